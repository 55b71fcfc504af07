/* Stand-in for the TRTC call demo's UserModel (a demo source module, not served). */
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
}
