package com.jalsatra.flank.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks. A null or empty value never passes.
 */
public class VerifyTools {

    // mainland mobile numbers: 11 digits starting 13-19
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // WeChat ID: 6-20 letters, digits, "_" or "-", starting with a letter
    private static final Pattern WX_NO = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
    // bank card number: 12-19 digits
    private static final Pattern CARD_NO = Pattern.compile("^\\d{12,19}$");

    public static boolean CheckMobilePhoneNum(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean checkWxNo(String wxNo) {
        return matches(WX_NO, wxNo);
    }

    public static boolean checkIdNumberWord(String cardNo) {
        return matches(CARD_NO, cardNo);
    }

    private static boolean matches(Pattern pattern, String value) {
        return !TextUtils.isEmpty(value) && pattern.matcher(value).matches();
    }
}
