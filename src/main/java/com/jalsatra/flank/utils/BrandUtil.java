/*
 * Tells whether the device comes from a maker by comparing fixed lowercase names, ignoring case,
 * with Build.BRAND or Build.MANUFACTURER; sub-brands count as their parent maker.
 */
package com.jalsatra.flank.utils;

import android.os.Build;

/**
 * Device maker checks, used to pick the maker's push channel.
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
