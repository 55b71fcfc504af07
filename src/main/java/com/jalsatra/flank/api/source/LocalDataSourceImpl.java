/*
 * Stores the signed-in user's profile, session tokens and agreement flags as key/value pairs
 * through the shared SPUtils store, behind a lazily created singleton. Each setter writes its
 * argument under a fixed string key, and the matching getter reads the same key back, so the
 * object itself holds no state besides the singleton reference. Two writers share one key:
 * saveToken and setAccessToken both write "accessToken", so getToken and getAccessToken always
 * return the same value. Keys are case-sensitive, so a getter must use exactly the spelling its
 * setter wrote.
 */
package com.jalsatra.flank.api.source;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes sure that a thread which sees a non-null reference in the unlocked check also
     * sees a fully constructed object.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the reference, and the next getInstance builds a new object; stored values
     * survive because they live in SPUtils, not in this object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so getInstance is the only way to obtain the object; there are no fields to set up.
     */
    private LocalDataSourceImpl() {
    }




    @Override
    public void saveUserName(String username) {
        // Written under "UserName", the same key getUserName reads.
        SPUtils.getInstance().put("UserName", username );
    }

    @Override
    public void saveAvatar(String username) {
        // Whatever string is passed is stored under "Avatar" and returned unchanged by getAvatar.
        SPUtils.getInstance().put("Avatar",username );
    }

    @Override
    public String getAvatar() {
        return SPUtils.getInstance().getString("Avatar");
    }

    @Override
    public void saveVip(int vip) {
        SPUtils.getInstance().put("Vip", vip);
    }

    @Override
    public int getVip() {
        return SPUtils.getInstance().getInt("Vip");
    }


    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("pwd", password);
    }

    @Override
    public void saveToken(String token) {
        // Same "accessToken" key as setAccessToken, so a call to either one overwrites the value
        // the other stored.
        SPUtils.getInstance().put("accessToken",token);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("pwd");
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("accessToken");
    }

    @Override
    public boolean getRemind() {
        return SPUtils.getInstance().getBoolean("remind");
    }

    @Override
    public void setRemind(boolean remind) {
        SPUtils.getInstance().put("remind",remind);
    }

    /**
     * 存储accessToken
     *
     * @param accessToken
     */
    @Override
    public void setAccessToken(String accessToken) {
        SPUtils.getInstance().put("accessToken", accessToken);
    }

    /**
     * 获取accessToken
     *
     * @return
     */
    @Override
    public String getAccessToken() {
        return SPUtils.getInstance().getString("accessToken");
    }

    /**
     * 存储tokenType
     *
     * @param tokenType
     */
    @Override
    public void setTokenType(String tokenType) {
        SPUtils.getInstance().put("tokenType", tokenType);
    }

    /**
     * 获取tokenType
     *
     * @return
     */
    @Override
    public String getTokenType() {
        return SPUtils.getInstance().getString("tokenType");
    }

    /**
     * 存储refreshToken
     *
     * @param refreshToken
     */
    @Override
    public void setRefreshToken(String refreshToken) {
        // The key starts with a capital letter, "RefreshToken", and getRefreshToken must use the
        // same spelling to find it.
        SPUtils.getInstance().put("RefreshToken", refreshToken);
    }

    /**
     * 获取refreshToken
     *
     * @return
     */
    @Override
    public String getRefreshToken() {
        return SPUtils.getInstance().getString("RefreshToken");
    }

    /**
     * 存储expiresIn
     *
     * @param expiresIn
     */
    @Override
    public void setExpiresIn(int expiresIn) {
        // Stored under the snake_case key "expires_in", unlike the camelCase method name.
        SPUtils.getInstance().put("expires_in", expiresIn);
    }

    /**
     * 获取expiresIn
     *
     * @return
     */
    @Override
    public int getExpiresIn() {
        // Passes an explicit default of 0, which is returned when no expiry has been stored yet.
        return SPUtils.getInstance().getInt("expires_in", 0);
    }

    /**
     * 存储scope
     *
     * @param scope
     */
    @Override
    public void setScope(String scope) {
        SPUtils.getInstance().put("scope", scope);
    }

    /**
     * 获取scope
     *
     * @return
     */
    @Override
    public String getScope() {
        return SPUtils.getInstance().getString("scope");
    }

    /**
     * 存储userID
     *
     * @param userID
     */
    @Override
    public void setUserID(int userID) {
        SPUtils.getInstance().put("UserID", userID);
    }

    /**
     * 获取userID
     *
     * @return
     */
    @Override
    public int getUserID() {
        return SPUtils.getInstance().getInt("UserID");
    }

    /**
     * 存储userType
     *
     * @param userType
     */
    @Override
    public void setUserType(int userType) {
        SPUtils.getInstance().put("UserType", userType);
    }

    /**
     * 获取userType
     *
     * @return
     */
    @Override
    public int getUserType() {
        return SPUtils.getInstance().getInt("UserType");
    }

    /**
     * 存储jti
     *
     * @param jti
     */
    @Override
    public void setJti(String jti) {
        SPUtils.getInstance().put("jti", jti);
    }

    /**
     * 获取jti
     *
     * @return
     */
    @Override
    public String getJti() {
        return SPUtils.getInstance().getString("jti");
    }

    /**
     * 是否同意使用协议
     *
     * @param agreed
     */
    @Override
    public void setUseragreement(String agreed) {
        // The agreement flag is kept as a String rather than a boolean, so callers compare the
        // text they stored.
        SPUtils.getInstance().put("useragreement", agreed);
    }

    @Override
    public String useragreement() {
        return SPUtils.getInstance().getString("useragreement");
    }

    /**
     * 是否同意隐私协议
     *
     * @param agreed
     */
    @Override
    public void setPrivacy(String agreed) {
        // Stored as a String under "Privacy", in the same way as the user-agreement flag.
        SPUtils.getInstance().put("Privacy", agreed);
    }

    @Override
    public String getPrivacy() {
        return SPUtils.getInstance().getString("Privacy");
    }

    @Override
    public String getClineId() {
        // No method in this class writes "GTClientId"; the explicit empty default is returned when
        // nothing is stored under that key.
        return SPUtils.getInstance().getString("GTClientId","");
    }

    @Override
    public void saveSex(int sex) {
        SPUtils.getInstance().put("Sex",sex);
    }

    @Override
    public int getSex() {
        // Returns 0 when no sex value has been saved.
        return SPUtils.getInstance().getInt("Sex",0);
    }

    @Override
    public void saveLevel(int Level) {
        SPUtils.getInstance().put("Level",Level);
    }

    @Override
    public int getLevel() {
        // Returns 0 when no level has been saved.
        return SPUtils.getInstance().getInt("Level",0);
    }

    @Override
    public void saveStatus(int status) {
        SPUtils.getInstance().put("status", status);
    }

    @Override
    public int getStatus() {
        // Returns 0 when no status has been saved, through the explicit default.
        return SPUtils.getInstance().getInt("status",0);
    }
    @Override
    public void savePhone(String phone) {
        SPUtils.getInstance().put("phone",phone);
    }

    @Override
    public String getPhone() {
        return SPUtils.getInstance().getString("phone");
    }
}
