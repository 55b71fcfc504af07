/*
 * Gives the presentation layer one object for both stored session values and remote server calls.
 * It implements both data-source interfaces and forwards each call to the matching injected
 * source. Instances come only from getInstance, which builds one shared object from the first pair
 * of sources it receives; destroyInstance drops it so the next getInstance call builds a new one.
 * Local getters and setters pass values straight through. Each remote method hands its headers,
 * form maps and multipart parts unchanged to the HTTP source and returns that source's Observable
 * as is. The class adds no caching, threading, retry or header building of its own.
 */
package com.jalsatra.flank.api;

import com.jalsatra.flank.api.source.HttpDataSource;
import com.jalsatra.flank.api.source.LocalDataSource;
import com.jalsatra.flank.entity.AboutModel;
import com.jalsatra.flank.entity.AskMessageModel;
import com.jalsatra.flank.entity.AuthInfoModel;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.BaseMessageModel;
import com.jalsatra.flank.entity.BasePaidPlansList;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.BlackListModel;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.CoinPlansModel;
import com.jalsatra.flank.entity.ContentModel;
import com.jalsatra.flank.entity.DynamicAskModel;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.DynamicCommentBean;
import com.jalsatra.flank.entity.DynamicInfoModel;
import com.jalsatra.flank.entity.DynamicShareBean;
import com.jalsatra.flank.entity.FollowModel;
import com.jalsatra.flank.entity.FriendModel;
import com.jalsatra.flank.entity.HomeUserInfoDatailModel;
import com.jalsatra.flank.entity.HomeUserInfoModel;
import com.jalsatra.flank.entity.InvitationModel;
import com.jalsatra.flank.entity.LabelDataModel;
import com.jalsatra.flank.entity.LikeMessageModel;
import com.jalsatra.flank.entity.LoginEntity;
import com.jalsatra.flank.entity.MessageCommentModel;
import com.jalsatra.flank.entity.MessageNoDynamicBean;
import com.jalsatra.flank.entity.MmsCommentReplyListBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserInfoDetailModel;
import com.jalsatra.flank.entity.MyUserInfoModel;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.entity.PreviewModel;
import com.jalsatra.flank.entity.PromotionCodeModel;
import com.jalsatra.flank.entity.ProveinceModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.entity.SettingModel;
import com.jalsatra.flank.entity.SystemModel;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.entity.VersionBean;
import com.jalsatra.flank.entity.ViewCountModel;
import com.jalsatra.flank.entity.VipPlansModel;
import com.jalsatra.flank.entity.VisitorsModel;
import com.jalsatra.flank.entity.WalletMessageModel;
import com.jalsatra.flank.entity.WalletModel;
import com.jalsatra.flank.entity.WithdrawSettingModel;
import com.jalsatra.flank.entity.WxApiModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 数据仓库，P层从此类获取数据
 */

public class Repository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * The shared instance, or null if none has been built yet or destroyInstance has cleared it.
     * The field is volatile, which is what makes the unlocked first null check in getInstance
     * valid under the Java memory model: a reader outside the lock cannot see the reference before
     * construction has finished.
     */
    private static volatile Repository INSTANCE = null;
    /**
     * Receives every Observable-returning call. It is final and set once per instance, so the only
     * way to switch to another remote source is destroyInstance followed by a new getInstance
     * call.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Receives every plain getter and setter. It is fixed for the life of this instance just like
     * mHttpDataSource, so both sources are always replaced together.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private so that instances come only through getInstance. The references are stored without a
     * null check, so a null source shows up as a NullPointerException only when the first call is
     * delegated to it.
     */
    private Repository(HttpDataSource httpDataSource,
                       LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    //单例模式，双重锁定
    public static Repository getInstance(HttpDataSource httpDataSource,
                                         LocalDataSource localDataSource) {
        // This first check runs without the lock, so once the instance exists every later call
        // returns it without synchronizing.
        if (INSTANCE == null) {
            // Locking on the class object serializes the threads that all saw null in the unlocked
            // check.
            synchronized (Repository.class) {
                // Second check inside the lock: if two threads both passed the first check, only
                // the first to enter builds the instance and the second finds it set. Arguments
                // from any later call are ignored. If call A passes sources (h1, l1) and call B
                // later passes (h2, l2), B still gets the object backed by h1 and l1.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(httpDataSource, localDataSource);
                }
            }
        }
        // Returns the same object to every caller until destroyInstance runs, whichever sources
        // they passed.
        return INSTANCE;
    }

    /**
     * Clears the shared reference so the next getInstance call builds a new repository from its
     * own arguments. Code that already holds the old repository keeps using it and its sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The methods from here through getPhone implement LocalDataSource by passing each value or
     * request straight to mLocalDataSource. How values are stored, and what is returned for a key
     * that was never saved, is decided by that source.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void saveAvatar(String userAvatar) {
        mLocalDataSource.saveAvatar(userAvatar);
    }

    @Override
    public String getAvatar() {
        return mLocalDataSource.getAvatar();
    }

    /**
     * The VIP value is forwarded as a raw int. Nothing here checks a range or maps it to a
     * meaning, so getVip returns whatever the local source holds.
     */
    @Override
    public void saveVip(int vip) {
        mLocalDataSource.saveVip(vip);
    }

    @Override
    public int getVip() {
        return mLocalDataSource.getVip();
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    /**
     * saveToken and setAccessToken forward to separate local methods. The repository does not link
     * them, so a caller that writes one must read it back through its own getter (getToken or
     * getAccessToken).
     */
    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    /**
     * No remote method here reads this value. A caller that needs the token on a request must put
     * it into the headers map it passes in.
     */
    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public boolean getRemind() {
        return mLocalDataSource.getRemind();
    }

    /**
     * The reminder flag is a boolean pass-through paired with getRemind. The repository keeps no
     * copy, so each read goes back to the local source.
     */
    @Override
    public void setRemind(boolean remind) {
        mLocalDataSource.setRemind(remind);

    }

    /**
     * The token fields (access token, token type, refresh token, expiry, scope, user id, user
     * type, jti) are each stored through their own call. To save a whole token response, a caller
     * must invoke each setter in turn. Nothing groups the writes, so a failure partway leaves the
     * earlier fields written.
     */
    @Override
    public void setAccessToken(String accessToken) {
        mLocalDataSource.setAccessToken(accessToken);

    }

    @Override
    public String getAccessToken() {
        return mLocalDataSource.getAccessToken();
    }

    @Override
    public void setTokenType(String tokenType) {
        mLocalDataSource.setTokenType(tokenType);

    }

    @Override
    public String getTokenType() {
        return mLocalDataSource.getTokenType();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mLocalDataSource.setRefreshToken(refreshToken);
    }

    @Override
    public String getRefreshToken() {
        return mLocalDataSource.getRefreshToken();
    }

    /**
     * The expiry is forwarded as the int it arrives as. The repository does not turn it into an
     * absolute time, so getExpiresIn returns the same raw number.
     */
    @Override
    public void setExpiresIn(int expiresIn) {
        mLocalDataSource.setExpiresIn(expiresIn);
    }

    @Override
    public int getExpiresIn() {
        return mLocalDataSource.getExpiresIn();
    }

    @Override
    public void setScope(String scope) {
        mLocalDataSource.setScope(scope);
    }

    @Override
    public String getScope() {
        return mLocalDataSource.getScope();
    }

    /**
     * User id and user type are stored as ints. The remote methods below take ids as strings or
     * ints from their callers, not from these values.
     */
    @Override
    public void setUserID(int userID) {
        mLocalDataSource.setUserID(userID);
    }

    @Override
    public int getUserID() {
        return mLocalDataSource.getUserID();
    }

    @Override
    public void setUserType(int userType) {
        mLocalDataSource.setUserType(userType);
    }

    @Override
    public int getUserType() {
        return mLocalDataSource.getUserType();
    }

    @Override
    public void setJti(String jti) {
        mLocalDataSource.setJti(jti);
    }

    @Override
    public String getJti() {
        return mLocalDataSource.getJti();
    }


    /**
     * Pairs with the useragreement() getter below, which has no "get" prefix. Both forward to the
     * local source under these exact names.
     */
    @Override
    public void setUseragreement(String useragreement) {
        mLocalDataSource.setUseragreement(useragreement);
    }

    @Override
    public String useragreement() {
        return mLocalDataSource.useragreement();
    }

    /**
     * The privacy text is stored and read through the local source only. No remote method in this
     * class fetches it automatically.
     */
    @Override
    public void setPrivacy(String privacy) {
        mLocalDataSource.setPrivacy(privacy);
    }

    @Override
    public String getPrivacy() {
        return mLocalDataSource.getPrivacy();
    }

    /**
     * A read-only pass-through. The repository declares no matching setter for this value.
     */
    @Override
    public String getClineId() {
        return mLocalDataSource.getClineId();
    }

    @Override
    public void saveSex(int sex) {
        mLocalDataSource.saveSex(sex);
    }

    @Override
    public int getSex() {
        return mLocalDataSource.getSex();
    }

    /**
     * The parameter named Level is forwarded unchanged. Like the VIP value and status, it is a
     * plain int with no range enforced here.
     */
    @Override
    public void saveLevel(int Level) {
        mLocalDataSource.saveLevel(Level);
    }

    @Override
    public int getLevel() {
        return mLocalDataSource.getLevel();
    }

    @Override
    public void saveStatus(int status) {
        mLocalDataSource.saveStatus(status);
    }

    @Override
    public int getStatus() {
        return mLocalDataSource.getStatus();
    }

    /**
     * The phone value and the value passed to updatePhone are separate: updating the phone on the
     * server does not call savePhone, so the caller must do both.
     */
    @Override
    public void savePhone(String phone) {
        mLocalDataSource.savePhone(phone);
    }

    @Override
    public String getPhone() {
        return mLocalDataSource.getPhone();
    }


    /**
     * Remote methods from here to the end return the HTTP source's Observable directly. The
     * repository does not subscribe or pick schedulers. When the request runs, on which thread,
     * and how a failed BaseResponse reaches the caller depend on that source and on the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.login(headers, body);
    }


    /**
     * Takes a HashMap rather than a Map, to match the interface signature. A caller holding only a
     * Map must copy it into a HashMap first. bindInvitationCode below has the same requirement.
     */
    @Override
    public Observable<BaseResponse<String>> resetPassword(Map<String, String> headers, HashMap<String, String> body) {
        return mHttpDataSource.resetPassword(headers, body);
    }

    @Override
    public Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.registerPhone(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> registrationData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.registrationData(headers, body);
    }

    /**
     * The phone number is passed as a bare string, unlike sendSmsByResetPassword, which takes a
     * map. sendLoginSms and sendresetSms use the same bare-string form.
     */
    @Override
    public Observable<BaseResponse<String>> sendSms(Map<String, String> headers, String phone) {
        return mHttpDataSource.sendSms(headers, phone);
    }

    /**
     * Returns the same LoginEntity payload as login, so code that handles a login result can serve
     * both the password flow and the code flow.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> loginCode(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.loginCode(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> sendLoginSms(Map<String, String> headers, String phone) {
        return mHttpDataSource.sendLoginSms(headers, phone);
    }

    @Override
    public Observable<BaseResponse<String>> sendresetSms(Map<String, String> headers, String phone) {
        return mHttpDataSource.sendresetSms(headers, phone);
    }

    @Override
    public Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> headers, HashMap<String, String> body) {
        return mHttpDataSource.bindInvitationCode(headers, body);
    }

    @Override
    public Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> headers) {
        return mHttpDataSource.getLabel(headers);
    }

    @Override
    public Observable<BaseResponse<String>> askCode(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.askCode(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> unlockMomentComment(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.unlockMomentComment(headers, body);
    }

    /**
     * The province list and the city list are separate requests. The repository does not link
     * them.
     */
    @Override
    public Observable<BaseResponse<List<ProveinceModel>>> getAllProvince(Map<String, String> headers) {
        return mHttpDataSource.getAllProvince(headers);
    }

    /**
     * areaid is forwarded as a string. Nothing here checks that it came from a getAllProvince
     * result.
     */
    @Override
    public Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> headers, String areaid) {
        return mHttpDataSource.getChildrenCity(headers, areaid);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> headers) {
        return mHttpDataSource.getCategory(headers);
    }

    /**
     * Returns the same paged category type as getCategory, narrowed by the int userId argument.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> headers, int userId) {
        return mHttpDataSource.getCategoryItem(headers, userId);
    }

    /**
     * Sends form fields and a single multipart image in one request. The text map and the part are
     * forwarded together, in this order, to the HTTP source.
     */
    @Override
    public Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> headers, Map<String, String> body, MultipartBody.Part imageList) {
        return mHttpDataSource.uploadHeadImg(headers, body, imageList);
    }

    @Override
    public Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> headers) {
        return mHttpDataSource.getUserDetailInfo(headers);
    }

    /**
     * Overloaded with the two-argument getUserInfo further down. This one returns MyUserInfoModel,
     * while adding a userId returns HomeUserInfoDatailModel<MyPhototModel>. Java picks the
     * overload by its arguments, so adding or dropping userId changes the result type.
     */
    @Override
    public Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> headers) {
        return mHttpDataSource.getUserInfo(headers);
    }

    @Override
    public Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> headers) {
        return mHttpDataSource.getSetting(headers);
    }

    @Override
    public Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> headers) {
        return mHttpDataSource.getPromotionData(headers);
    }

    /**
     * Unlike sendresetSms, which takes the phone as a string, this takes a map named phone. The
     * caller chooses which request shape it sends by picking the method.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> headers, Map<String, String> phone) {
        return mHttpDataSource.sendSmsByResetPassword(headers, phone);
    }

    /**
     * Phone and code are passed as separate strings rather than a map.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> headers, String phone, String code) {
        return mHttpDataSource.sendSmsByUpdatePhone(headers, phone, code);
    }

    /**
     * Changes the phone on the server only. The locally saved phone stays as it was unless the
     * caller also calls savePhone.
     */
    @Override
    public Observable<BaseResponse<String>> updatePhone(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.updatePhone(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.updatePassword(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> settingPrivacy(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.settingPrivacy(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> getCheckSettingPassword(Map<String, String> headers) {
        return mHttpDataSource.getCheckSettingPassword(headers);
    }

    @Override
    public Observable<BaseResponse<String>> settingLoginPassword(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.settingLoginPassword(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> uploadUserImg(Map<String, String> headers, MultipartBody.Part body) {
        return mHttpDataSource.uploadUserImg(headers, body);
    }

    /**
     * Forwards a list of image parts together with an int deleteId in one call. The list is passed
     * by reference, so changing it after the call can affect a request that has not run yet.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAlbum(Map<String, String> headers, List<MultipartBody.Part> body, int deleteId) {
        return mHttpDataSource.uploadAlbum(headers, body, deleteId);
    }

    @Override
    public Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> headers) {
        return mHttpDataSource.getPreviewData(headers);
    }


    @Override
    public Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> headers) {
        return mHttpDataSource.getBalance(headers);
    }

    @Override
    public Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getfriendData(headers, body);
    }


    @Override
    public Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> headers) {
        return mHttpDataSource.getPayAccounts(headers);
    }

    /**
     * Form-only form of setPayAccount. The overload further down adds a MultipartBody.Part file,
     * and which one runs depends on whether the caller supplies a file part.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.setPayAccount(headers, body);
    }


    @Override
    public Observable<BaseResponse<String>> updateMember(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.updateMember(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> headers, MultipartBody.Part body) {
        return mHttpDataSource.uploadAuthImg(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> getMember(Map<String, String> headers) {
        return mHttpDataSource.getMember(headers);
    }

    /**
     * The home index uses the ContentModel wrapper, while follow, fan and visitor lists use
     * RecordsModel. Paging code must unwrap the two types differently.
     */
    @Override
    public Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getIndex(headers, body);
    }

    /**
     * The only upload here whose payload is an Integer rather than a String. It sends a string
     * map, not a multipart part.
     */
    @Override
    public Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.uploadAuthFaceImg(headers, body);
    }

    @Override
    public Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> headers) {
        return mHttpDataSource.getAuthInfo(headers);
    }

    /**
     * The two-argument getUserInfo overload. userId is a string, and the result wraps
     * MyPhototModel entries, unlike the one-argument version above.
     */
    @Override
    public Observable<BaseResponse<HomeUserInfoDatailModel<MyPhototModel>>> getUserInfo(Map<String, String> headers, String userId) {
        return mHttpDataSource.getUserInfo(headers, userId);
    }

    @Override
    public Observable<BaseResponse<String>> getCode(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getCode(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> changeFollow(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.changeFollow(headers, body);
    }


    /**
     * Deletes by int id. getViewImager and setImgFire identify things by strings instead.
     */
    @Override
    public Observable<BaseResponse<String>> deletePicById(Map<String, String> headers, int id) {
        return mHttpDataSource.deletePicById(headers, id);
    }

    /**
     * registerImSig sends only headers, while getImSig also sends a body map. Both return the
     * server's answer as a String.
     */
    @Override
    public Observable<BaseResponse<String>> registerImSig(Map<String, String> headers) {
        return mHttpDataSource.registerImSig(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getImSig(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getImSig(headers, body);
    }

    /**
     * Follows and fans return the same RecordsModel<FollowModel> type, so one list adapter can
     * show either. Only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getFollowsData(headers, body);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getFansData(headers, body);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getMySeeData(headers, body);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getSeeMeData(headers, body);
    }

    /**
     * Takes the target id as a String, as addBlacklist and relieve do.
     */
    @Override
    public Observable<BaseResponse<String>> setImgFire(Map<String, String> headers, String id) {
        return mHttpDataSource.setImgFire(headers, id);
    }

    /**
     * addBlacklist and relieve are the add and remove pair for the blacklist. getBlackList reads
     * the result as paged BlackListModel records.
     */
    @Override
    public Observable<BaseResponse<String>> addBlacklist(Map<String, String> headers, String id) {
        return mHttpDataSource.addBlacklist(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> relieve(Map<String, String> headers, String id) {
        return mHttpDataSource.relieve(headers, id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getBlackList(headers, body);
    }

    /**
     * The plan type is passed as a string and forwarded unchanged. The result wraps VipPlansModel
     * entries in BasePaidPlansList.
     */
    @Override
    public Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> headers, String type) {
        return mHttpDataSource.getVipPlans(headers, type);
    }

    @Override
    public Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> headers) {
        return mHttpDataSource.getCoinPlans(headers);
    }

    /**
     * Balance exchange sends a body map. exchangeCm below sends only an amount string.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeBalance(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.exchangeBalance(headers, body);
    }

    @Override
    public Observable<BaseResponse<List<MyPhototModel>>> getViewImager(Map<String, String> headers, String userid) {
        return mHttpDataSource.getViewImager(headers, userid);
    }

    /**
     * viewWxNo, viewFireImg and unlockViewAlbum share one shape: body map in, server message
     * String out.
     */
    @Override
    public Observable<BaseResponse<String>> viewWxNo(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.viewWxNo(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> viewFireImg(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.viewFireImg(headers, body);
    }

    @Override
    public Observable<BaseResponse<List<MyPhototModel>>> getMyPhotos(Map<String, String> headers) {
        return mHttpDataSource.getMyPhotos(headers);
    }

    @Override
    public Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> headers, int status) {
        return mHttpDataSource.setPhotoAlbumPermission(headers, status);
    }

    /**
     * Chat permission check. checkVoiceChat near the end has the same shape but calls its own
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<String>> checkImChat(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.checkImChat(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> unlockViewAlbum(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.unlockViewAlbum(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> logout(Map<String, String> headers) {
        return mHttpDataSource.logout(headers);
    }

    /**
     * Sends userid as a multipart part and the password as a plain string. The caller must build
     * the part.
     */
    @Override
    public Observable<BaseResponse<String>> member(Map<String, String> headers, MultipartBody.Part userid, String password) {
        return mHttpDataSource.member(headers, userid, password);
    }

    /**
     * rechargeCoin and openVip return a WxApiModel, while the alipay variants below return a
     * String. payType is forwarded unchanged, so the repository does not route by it: the caller
     * picks the method that matches the payload it expects.
     */
    @Override
    public Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> headers, int coinPlanId, int payType) {
        return mHttpDataSource.rechargeCoin(headers, coinPlanId, payType);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> headers, int vipPlanId, int payType) {
        return mHttpDataSource.openVip(headers, vipPlanId, payType);
    }

    @Override
    public Observable<BaseResponse<String>> alipayrechargeCoin(Map<String, String> headers, int coinPlanId, int payType) {
        return mHttpDataSource.alipayrechargeCoin(headers, coinPlanId, payType);
    }

    @Override
    public Observable<BaseResponse<String>> alipayopenVip(Map<String, String> headers, int vipPlanId, int payType) {
        return mHttpDataSource.alipayopenVip(headers, vipPlanId, payType);
    }

    /**
     * Wallet payment takes only the plan id, with no payType argument.
     */
    @Override
    public Observable<BaseResponse<String>> walletpayVip(Map<String, String> headers, int vipPlanId) {
        return mHttpDataSource.walletpayVip(headers, vipPlanId);
    }

    @Override
    public Observable<BaseResponse<String>> getVipTips(Map<String, String> headers) {
        return mHttpDataSource.getVipTips(headers);
    }

    /**
     * Coin and wallet transactions both return RecordsModel<WalletModel>. Only the endpoint tells
     * them apart.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getCoinTransactionWallet(headers, body);
    }

    @Override
    public Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> headers) {
        return mHttpDataSource.getAbout(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getWalletTransactionWallet(headers, body);
    }

    /**
     * The amount is forwarded as a string without parsing. Any format check happens elsewhere.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeCm(Map<String, String> headers, String amount) {
        return mHttpDataSource.exchangeCm(headers, amount);
    }

    /**
     * getMessage returns a plain list without paging. clearPointMessage takes only headers and
     * returns a String.
     */
    @Override
    public Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> headers) {
        return mHttpDataSource.getMessage(headers);
    }

    @Override
    public Observable<BaseResponse<String>> clearPointMessage(Map<String, String> headers) {
        return mHttpDataSource.clearPointMessage(headers);
    }


    /**
     * Each message category (like, system, comment, wallet, ask) has a get method paged by a body
     * map and a matching del method that takes an int id.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessgae(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getLikeMessgae(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> delLikeMessge(Map<String, String> headers, int id) {
        return mHttpDataSource.delLikeMessge(headers, id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessgae(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getSystemMessgae(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> delSystemMessge(Map<String, String> headers, int id) {
        return mHttpDataSource.delSystemMessge(headers, id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessgae(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getCommentMessgae(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> delCommentMessge(Map<String, String> headers, int id) {
        return mHttpDataSource.delCommentMessge(headers, id);
    }



    @Override
    public Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessgae(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getWalletMessgae(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> delWalletMessge(Map<String, String> headers, int id) {
        return mHttpDataSource.delWalletMessge(headers, id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessgae(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getAskMessgae(headers, body);
    }

    @Override
    public Observable<BaseResponse<String>> delAskMessge(Map<String, String> headers, int id) {
        return mHttpDataSource.delAskMessge(headers, id);
    }

    /**
     * Both view-count methods return ViewCountModel and take only headers. The method names are
     * used exactly as declared by HttpDataSource.
     */
    @Override
    public Observable<BaseResponse<ViewCountModel>> getWiewMeCount(Map<String, String> headers) {
        return mHttpDataSource.getWiewMeCount(headers);
    }

    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> headers) {
        return mHttpDataSource.getViewHimCount(headers);
    }

    /**
     * The withdrawal request and getWithdrawSetting are separate calls. The repository does not
     * check an application against the settings.
     */
    @Override
    public Observable<BaseResponse<String>> withdrawApply(Map<String, String> headers, Map<String,String> body) {
        return mHttpDataSource.withdrawApply(headers,body);
    }

    @Override
    public Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> headers) {
        return mHttpDataSource.getWithdrawSetting(headers);
    }

    /**
     * The withdrawal record comes back as a String payload rather than a typed model.
     */
    @Override
    public Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> headers,Map<String, String>body) {
        return mHttpDataSource.getWithdrawRecord(headers,body);
    }

    /**
     * The image list comes before the body map here, the reverse of uploadHeadImg, so arguments
     * must follow this order.
     */
    @Override
    public Observable<BaseResponse<String>> report(Map<String, String> headers, List<MultipartBody.Part> imageList, Map<String, String> body) {
        return mHttpDataSource.report(headers, imageList,body);
    }

    /**
     * The int argument is forwarded as is to select the banners.
     */
    @Override
    public Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> headers, int i) {
        return mHttpDataSource.getBanner(headers,i);
    }

    @Override
    public Observable<BaseResponse<String>> setAudit(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.setAudit(headers,body);
    }

    /**
     * viewDestroyImg and viewImgClear form a pair: the first sends an image id, the second sends
     * only headers.
     */
    @Override
    public Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> headers, int id) {
        return mHttpDataSource.viewDestroyImg(headers,id);
    }

    /**
     * The version check returns a VersionBean. Comparing it with the installed version is up to
     * the caller.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> headers) {
        return mHttpDataSource.getVersion(headers);
    }

    @Override
    public Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> headers, Map<String,String> body) {
        return mHttpDataSource.feedbackSubmit(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> viewImgClear(Map<String, String> headers) {
        return mHttpDataSource.viewImgClear(headers);
    }

    @Override
    public Observable<BaseResponse<String>> verifyCode(Map<String, String> headers, Map<String,String> body) {
        return mHttpDataSource.verifyCode(headers,body);
    }

    /**
     * File-carrying form of setPayAccount. A text map and one file part go to the HTTP source in a
     * single call.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers,  Map<String,String> body,MultipartBody.Part file) {
        return mHttpDataSource.setPayAccount(headers,body,file);
    }

    /**
     * The liked-member, nearby and recommend feeds return ContentModel<DynamicBean>, while
     * getListByMemberId and getMine return RecordsModel<DynamicBean>. Feed code must unwrap these
     * two types differently.
     */
    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getListByLikeMemberIds(headers,body);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getNearby(headers,body);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getRecommend(headers,body);
    }

    /**
     * Fetches one dynamic by its int id. The result type is DynamicInfoModel, not the DynamicBean
     * used in the lists.
     */
    @Override
    public Observable<BaseResponse<DynamicInfoModel>> getDetail(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.getDetail(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getListByMemberId(headers,body);
    }

    /**
     * markLike and cancelMarkLike are the like and unlike pair for a dynamic. The repository does
     * not track which state is current.
     */
    @Override
    public Observable<BaseResponse<String>> markLike(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.markLike(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelMarkLike(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.cancelMarkLike(headers,dynamicId);
    }

    /**
     * Text fields must already be wrapped as RequestBody values, because they travel in the same
     * multipart request as the parts list.
     */
    @Override
    public Observable<BaseResponse<String>> dynamicRelease(Map<String, String> headers, Map<String, RequestBody> body, List<MultipartBody.Part> parts) {
        return mHttpDataSource.dynamicRelease(headers,body,parts);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamic(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.deleteDynamic(headers,dynamicId);
    }

    /**
     * applyIdentity takes an int, while auditIdentity takes a body map. They are separate calls.
     */
    @Override
    public Observable<BaseResponse<String>> applyIdentity(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.applyIdentity(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<String>> auditIdentity(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.auditIdentity(headers,body);
    }

    /**
     * shareIncrease returns only a String, while shareDynamic returns a DynamicShareBean. Both
     * take the dynamic's int id.
     */
    @Override
    public Observable<BaseResponse<String>> shareIncrease(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.shareIncrease(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.shareDynamic(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getCommentList(headers,body);
    }

    /**
     * Comment like and unlike. The parameter is named dynamicId but is forwarded to the
     * comment-like endpoints.
     */
    @Override
    public Observable<BaseResponse<String>> toMarkLike(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.toMarkLike(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> headers, int dynamicId) {
        return mHttpDataSource.cancelDynamicCommentLike(headers,dynamicId);
    }

    /**
     * Returns the new DynamicCommentBean, so a caller can add it to a list without reloading
     * getCommentList.
     */
    @Override
    public Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.releaseComment(headers,body);
    }

    /**
     * The not-auth comment list and detail return a raw String rather than a typed model.
     */
    @Override
    public Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getNotAuthCommentList(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> headers, int id) {
        return mHttpDataSource.getNotAuthDetail(headers,id);
    }

    /**
     * Replies are paged by body map. replyRelease returns the new MmsCommentReplyListBean, and
     * replyDelete takes its int id.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getRelyList(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getRelyList(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> replyMarkLike(Map<String, String> headers, int id) {
        return mHttpDataSource.replyMarkLike(headers,id);
    }

    @Override
    public Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.replyRelease(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> replyDelete(Map<String, String> headers, int id) {
        return mHttpDataSource.replyDelete(headers,id);
    }

    /**
     * Removes a reply like, pairing with replyMarkLike above. The id is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> replayCancelMarkLike(Map<String, String> headers, int id) {
        return mHttpDataSource.replayCancelMarkLike(headers,id);
    }

    /**
     * Paged identity reminders as DynamicAskModel records. deleteRemindIdentity below removes one
     * by int id.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getRemindIdentity(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> headers) {
        return mHttpDataSource.getDynamicPrice(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.getMine(headers,body);
    }

    /**
     * Sends a password SMS using only the headers. saveJyPassword below then submits the body map.
     */
    @Override
    public Observable<BaseResponse<String>> sendPwdSms(Map<String, String> headers) {
        return mHttpDataSource.sendPwdSms(headers);
    }

    @Override
    public Observable<BaseResponse<String>> saveJyPassword(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.saveJyPassword(headers,body);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> headers, int id) {
        return mHttpDataSource.deleteDynamicComment(headers,id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> headers, int id) {
        return mHttpDataSource.deleteRemindIdentity(headers,id);
    }

    /**
     * getDynamicNotMessage returns a MessageNoDynamicBean, while getSettingImgFire returns a
     * String. Both take only headers.
     */
    @Override
    public Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(Map<String, String> headers) {
        return mHttpDataSource.getDynamicNotMessage(headers);
    }
    @Override
    public Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> headers) {
        return mHttpDataSource.getSettingImgFire(headers);
    }

    /**
     * Voice-chat check, with the same body-map-in, String-out shape as checkImChat.
     */
    @Override
    public Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> headers, Map<String, String> body) {
        return mHttpDataSource.checkVoiceChat(headers,body);
    }

}
