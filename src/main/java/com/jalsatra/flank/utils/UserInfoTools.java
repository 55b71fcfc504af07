package com.jalsatra.flank.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The signed-in user's role, read from the profile keys saved by the Myself tab ("Sex", "Vip",
 * "Level") and at login ("UserID").
 */
public class UserInfoTools {

    // Also the values of HomeInfoViewModel.uc.isWechatNoStatus: 1 and 2 share a dialog, 3 is VIP.
    public static final int Male = 1;
    public static final int Female = 2;
    public static final int MaleVip = 3;
    public static final int FemaleAuth = 4;

    /**
     * Sex 2 is female, any other value male. A man with Vip 20 or more (member) is MaleVip; a
     * woman with Level 2 (real-person verified) is FemaleAuth.
     */
    public static int getUserStatus() {
        if (getUserStatusSex() == 2) {
            return SPUtils.getInstance().getInt("Level", 0) == 2 ? FemaleAuth : Female;
        }
        return SPUtils.getInstance().getInt("Vip", 0) >= 20 ? MaleVip : Male;
    }

    /**
     * 1 male, 2 female, 0 while the profile has not been loaded.
     */
    public static int getUserStatusSex() {
        return SPUtils.getInstance().getInt("Sex", 0);
    }

    public static int getUserId() {
        return SPUtils.getInstance().getInt("UserID");
    }
}
