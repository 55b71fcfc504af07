package com.jalsatra.flank.utils;

/**
 * The app's own entry to the key-value store. It hands every call to MVVMHabit's SPUtils, so
 * both names read and write the same preferences file.
 */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put(key, value);
    }

    public String getString(String key) {
        return me.goldze.mvvmhabit.utils.SPUtils.getInstance().getString(key);
    }

    public void remove(String key) {
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().remove(key);
    }
}
