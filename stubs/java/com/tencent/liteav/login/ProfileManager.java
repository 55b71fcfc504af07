/* Stand-in for the TRTC call demo's ProfileManager (a demo source module, not served): the profile of
   the logged-in user. */
package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();
    private UserModel userModel;

    public static ProfileManager getInstance() {
        return instance;
    }

    /** The profile set at login, or else one holding only the IM user's ID. */
    public UserModel getUserModel() {
        if (userModel != null) {
            return userModel;
        }
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        return model;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
