/*
 * Adapts the HttpDataSource interface onto an ApiService. Each call except getBanner is forwarded,
 * with its arguments in the same order, to the ApiService method of the same name, and the
 * resulting RxJava Observable is returned untouched. No request building, caching, retrying or
 * error mapping happens here. getBanner alone replaces the caller's header map with
 * HttpsUtils.getHeaders(). One shared instance is created lazily by getInstance and keeps the
 * ApiService it was first given. destroyInstance drops that instance so a later getInstance can
 * build a new one around a different service.
 */
package com.jalsatra.flank.api.source;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.service.ApiService;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state besides the ApiService reference and never subscribes or attaches schedulers.
 * Which thread a request runs on, and how its failures are delivered, is therefore decided by
 * ApiService and by whoever subscribes to the returned Observable.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * The volatile modifier is what makes the double-checked test in getInstance sound. Without
     * it, a thread could read a non-null reference before the constructor's write to apiService is
     * visible to it. A null value means either "not yet created" or "destroyed".
     */
    private static volatile HttpDataSourceImpl INSTANCE=null;
    /**
     * Assigned only in the private constructor and never changed afterwards. Every forwarded call
     * therefore goes to the service passed to the getInstance call that built this instance.
     */
    private ApiService  apiService;
    /**
     * The first null test runs outside the lock so that calls made after creation do not pay for
     * synchronization. The second test, inside the lock, stops two threads that both saw null from
     * each constructing an instance. The argument is used only when an instance is actually built.
     * For example, getInstance(a) followed by getInstance(b) returns the instance wrapping a, and
     * b is ignored.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {  //Single Pattern
            synchronized (HttpDataSourceImpl.class){
                if(INSTANCE == null){
                    // If apiService is null on this creating call, the null is stored. Every later
                    // forwarded call then throws NullPointerException when it dereferences the
                    // field.
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // Returns the field as read after the checks, which may be an instance that another thread
        // created while this one waited for the lock.
        return INSTANCE;
    }

    /**
     * destroy instance
     */
    public static void destroyInstance() {
        // After this reset, the next getInstance builds a new instance with whatever service it
        // receives. Code still holding the old reference keeps calling the old ApiService.
        INSTANCE = null;
    }
    /**
     * Being private, the constructor forces creation through getInstance. It does not check its
     * argument.
     */
    private HttpDataSourceImpl( ApiService apiService ) {
        this.apiService=apiService;
    }

    /**
     * Both maps go to ApiService as given. Any checks on required keys, such as credentials,
     * happen outside this class.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(Map<String, String> header, Map<String, String> map) {
        return apiService.login(header,map);
    }

    /**
     * The parameter is typed as HashMap rather than Map to match the interface. A caller that
     * holds only a Map must copy it into a HashMap before calling.
     */
    @Override
    public Observable<BaseResponse<String>> resetPassword(Map<String, String> header, HashMap<String, String> map) {
        return apiService.resetPassword(header,map);
    }

    /**
     * Unlike registrationData below, this call yields a UserInfoModel payload rather than a
     * String, so the caller gets a typed user object back.
     */
    @Override
    public Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> header, Map<String, String> map) {
        return apiService.registerPhone(header,map);
    }

    /**
     * The payload type is String. Whatever the server returns in the data field reaches the caller
     * without further typing.
     */
    @Override
    public Observable<BaseResponse<String>> registrationData(Map<String, String> header, Map<String, String> map) {
        return apiService.registrationData(header,map);
    }

    /**
     * This method and the other senders that take a bare phone string receive only the phone
     * number. Which SMS flow runs is decided solely by which method is called.
     */
    @Override
    public Observable<BaseResponse<String>> sendSms(Map<String, String> header, String phone) {
        return apiService.sendSms(header,phone);
    }

    /**
     * Produces the same LoginEntity payload as login, so callers can handle both sign-in routes
     * with one code path.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> loginCode(Map<String, String> header, Map<String, String> map) {
        return apiService.loginCode(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> sendLoginSms(Map<String, String> header, String phone) {
        return apiService.sendLoginSms(header,phone);
    }

    /**
     * Has the same shape as sendSms and sendLoginSms. Only the ApiService endpoint differs.
     */
    @Override
    public Observable<BaseResponse<String>> sendresetSms(Map<String, String> header, String phone) {
        return apiService.sendresetSms(header,phone);
    }

    /**
     * Like resetPassword, this takes a HashMap, so plain Map instances must be copied first.
     */
    @Override
    public Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> header, HashMap<String, String> map) {
        return apiService.bindInvitationCode(header,map);
    }

    /**
     * Takes no arguments beyond the headers, so the result depends only on what those headers
     * identify.
     */
    @Override
    public Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> header) {
        return apiService.getLabel(header);
    }

    /**
     * The map is forwarded as given; its keys are whatever ApiService.askCode expects.
     */
    @Override
    public Observable<BaseResponse<String>> askCode(Map<String, String> header, Map<String, String> map) {
        return apiService.askCode(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> unlockMomentComment(Map<String, String> header, Map<String, String> map) {
        return apiService.unlockMomentComment(header,map);
    }

    /**
     * Returns the whole province list at once as a List, without RecordsModel paging.
     */
    @Override
    public Observable<BaseResponse<List<ProveinceModel>>> getAllProvince(Map<String, String> header) {
        return apiService.getAllProvince(header);
    }

    /**
     * The code string is passed through unchecked. An empty or null code reaches ApiService as it
     * is.
     */
    @Override
    public Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> header, String code) {
        return apiService.getChildrenCity(header,code);
    }

    /**
     * Shares its return type with getCategoryItem below. The two differ only in the int categoryId
     * that getCategoryItem adds.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> header) {
        return apiService.getCategory(header);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> header, int categoryId) {
        return apiService.getCategoryItem(header,categoryId);
    }

    /**
     * The caller must build the MultipartBody.Part. The map travels alongside it as a separate
     * argument.
     */
    @Override
    public Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> header, Map<String, String> map, MultipartBody.Part file) {
        return apiService.uploadHeadImg(header,map,file);
    }

    @Override
    public Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> header) {
        return apiService.getUserDetailInfo(header);
    }

    /**
     * This header-only overload yields a MyUserInfoModel. The overload that also takes an id
     * string, further down, yields a HomeUserInfoDatailModel instead. Java chooses between them by
     * the number of arguments.
     */
    @Override
    public Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> header) {
        return apiService.getUserInfo(header);
    }

    @Override
    public Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> header) {
        return apiService.getSetting(header);
    }

    @Override
    public Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> header) {
        return apiService.getPromotionData(header);
    }

    /**
     * Unlike the phone-string senders above, this one takes a map. The caller supplies every field
     * it needs.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> header, Map<String, String> map) {
        return apiService.sendSmsByResetPassword(header,map);
    }

    /**
     * Both phone and type are forwarded unchanged. The type string selects nothing here.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> header, String phone, String type) {
        return apiService.sendSmsByUpdatePhone(header,phone,type);
    }

    @Override
    public Observable<BaseResponse<String>> updatePhone(Map<String, String> header, Map<String, String> map) {
        return apiService.updatePhone(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(Map<String, String> header, Map<String, String> map) {
        return apiService.updatePassword(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> settingPrivacy(Map<String, String> header, Map<String, String> map) {
        return apiService.settingPrivacy(header,map);
    }

    /**
     * Returns a String payload from headers alone; any interpretation of that string is left to
     * the caller.
     */
    @Override
    public Observable<BaseResponse<String>> getCheckSettingPassword(Map<String, String> header) {
        return apiService.getCheckSettingPassword(header);
    }

    @Override
    public Observable<BaseResponse<String>> settingLoginPassword(Map<String, String> header, Map<String, String> map) {
        return apiService.settingLoginPassword(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> uploadUserImg(Map<String, String> header, MultipartBody.Part file) {
        return apiService.uploadUserImg(header,file);
    }

    /**
     * The whole list of parts goes in one call together with the int openStatus. An empty list is
     * forwarded as it is.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAlbum(Map<String, String> header, List<MultipartBody.Part> list, int openStatus) {
        return apiService.uploadAlbum(header,list,openStatus);
    }

    @Override
    public Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> header) {
        return apiService.getPreviewData(header);
    }

    @Override
    public Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> header) {
        return apiService.getBalance(header);
    }

    /**
     * The result is a plain List of FriendModel, while follows, fans and visitors further down
     * come wrapped in RecordsModel.
     */
    @Override
    public Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> header, Map<String, String> map) {
        return apiService.getfriendData(header,map);
    }

    @Override
    public Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> header) {
        return apiService.getPayAccounts(header);
    }

    /**
     * This two-map overload of setPayAccount is chosen when no file part is supplied. The
     * three-argument overload near the end adds a MultipartBody.Part.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> header, Map<String, String> map) {
        return apiService.setPayAccount(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> updateMember(Map<String, String> header, Map<String, String> map) {
        return apiService.updateMember(header,map);
    }

    /**
     * Uploads a single part. uploadAuthFaceImg below sends a map instead and yields an Integer
     * payload.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> header, MultipartBody.Part part) {
        return apiService.uploadAuthImg(header,part);
    }

    @Override
    public Observable<BaseResponse<String>> getMember(Map<String, String> header) {
        return apiService.getMember(header);
    }

    /**
     * The result is wrapped in ContentModel rather than RecordsModel. Callers must unwrap a
     * different container than the one used by the paged lists.
     */
    @Override
    public Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> header, Map<String, String> map) {
        return apiService.getIndex(header,map);
    }

    /**
     * This is one of the few calls whose payload is an Integer. Unboxing it when BaseResponse
     * carries null would throw NullPointerException in the caller.
     */
    @Override
    public Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> header, Map<String, String> map) {
        return apiService.uploadAuthFaceImg(header,map);
    }

    @Override
    public Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> header) {
        return apiService.getAuthInfo(header);
    }

    /**
     * This overload takes another member's id as a String. Its result is a HomeUserInfoDatailModel
     * parameterized with MyPhototModel, for that member's photos.
     */
    @Override
    public Observable<BaseResponse<HomeUserInfoDatailModel<MyPhototModel>>> getUserInfo(Map<String, String> header, String id) {
        return apiService.getUserInfo(header,id);
    }

    @Override
    public Observable<BaseResponse<String>> getCode(Map<String, String> header, Map<String, String> map) {
        return apiService.getCode(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> changeFollow(Map<String, String> header, Map<String, String> map) {
        return apiService.changeFollow(header,map);
    }

    /**
     * The int id is forwarded as-is. Nothing here checks that it belongs to the caller.
     */
    @Override
    public Observable<BaseResponse<String>> deletePicById(Map<String, String> header, int id) {
        return apiService.deletePicById(header,id);
    }

    /**
     * Registration sends headers only. getImSig below also takes a map, so the two must not be
     * swapped.
     */
    @Override
    public Observable<BaseResponse<String>> registerImSig(Map<String, String> header) {
        return apiService.registerImSig(header);
    }

    @Override
    public Observable<BaseResponse<String>> getImSig(Map<String, String> header, Map<String, String> map) {
        return apiService.getImSig(header,map);
    }

    /**
     * getFollowsData, getFansData, getMySeeData and getSeeMeData all return RecordsModel pages and
     * take a map. Paging keys therefore travel in the map.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> header, Map<String, String> map) {
        return apiService.getFollowsData(header,map);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> header, Map<String, String> map) {
        return apiService.getFansData(header,map);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> header, Map<String, String> map) {
        return apiService.getMySeeData(header,map);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> header, Map<String, String> map) {
        return apiService.getSeeMeData(header,map);
    }

    /**
     * The peerId string is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> setImgFire(Map<String, String> header, String peerId) {
        return apiService.setImgFire(header,peerId);
    }

    /**
     * addBlacklist takes a member string, while relieve takes an id string. Which identifier each
     * expects is defined by ApiService, not here.
     */
    @Override
    public Observable<BaseResponse<String>> addBlacklist(Map<String, String> header, String member) {
        return apiService.addBlacklist(header,member);
    }

    @Override
    public Observable<BaseResponse<String>> relieve(Map<String, String> header, String id) {
        return apiService.relieve(header,id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> header, Map<String, String> map) {
        return apiService.getBlackList(header,map);
    }

    /**
     * The open_from string is passed straight through. The result is a BasePaidPlansList rather
     * than a plain List, unlike getCoinPlans.
     */
    @Override
    public Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> header, String open_from) {
        return apiService.getVipPlans(header,open_from);
    }

    @Override
    public Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> header) {
        return apiService.getCoinPlans(header);
    }

    /**
     * The map is forwarded as given; no amounts are checked or converted here.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeBalance(Map<String, String> header, Map<String, String> map) {
        return apiService.exchangeBalance(header,map);
    }

    @Override
    public Observable<BaseResponse<List<MyPhototModel>>> getViewImager(Map<String, String> header, String id) {
        return apiService.getViewImager(header,id);
    }

    /**
     * viewWxNo, viewFireImg and unlockViewAlbum all pass their map unchanged and return a String
     * payload.
     */
    @Override
    public Observable<BaseResponse<String>> viewWxNo(Map<String, String> header, Map<String, String> map) {
        return apiService.viewWxNo(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> viewFireImg(Map<String, String> header, Map<String, String> map) {
        return apiService.viewFireImg(header,map);
    }

    @Override
    public Observable<BaseResponse<List<MyPhototModel>>> getMyPhotos(Map<String, String> header) {
        return apiService.getMyPhotos(header);
    }

    /**
     * The int id is forwarded without any range check.
     */
    @Override
    public Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> header, int id) {
        return apiService.setPhotoAlbumPermission(header,id);
    }

    @Override
    public Observable<BaseResponse<String>> checkImChat(Map<String, String> header, Map<String, String> map) {
        return apiService.checkImChat(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> unlockViewAlbum(Map<String, String> header, Map<String, String> map) {
        return apiService.unlockViewAlbum(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> logout(Map<String, String> header) {
        return apiService.logout(header);
    }

    /**
     * Sends one image part plus an openId string. The part is built by the caller.
     */
    @Override
    public Observable<BaseResponse<String>> member(Map<String, String> header, MultipartBody.Part headImg, String openId) {
        return apiService.member(header,headImg,openId);
    }

    /**
     * rechargeCoin and openVip return a WxApiModel, while the alipay variants below return a
     * String. Callers must pick the right method to get the payload type they can use.
     */
    @Override
    public Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> header, int id, int paySource) {
        return apiService.rechargeCoin(header,id,paySource);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> header, int id, int paySource) {
        return apiService.openVip(header,id,paySource);
    }

    /**
     * Takes the same id and paySource ints as rechargeCoin, but yields a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> alipayrechargeCoin(Map<String, String> header, int id, int paySource) {
        return apiService.alipayrechargeCoin(header,id,paySource);
    }

    @Override
    public Observable<BaseResponse<String>> alipayopenVip(Map<String, String> header, int id, int paySource) {
        return apiService.alipayopenVip(header,id,paySource);
    }

    /**
     * Needs only the plan id; no paySource is sent.
     */
    @Override
    public Observable<BaseResponse<String>> walletpayVip(Map<String, String> header, int id) {
        return apiService.walletpayVip(header,id);
    }

    @Override
    public Observable<BaseResponse<String>> getVipTips(Map<String, String> header) {
        return apiService.getVipTips(header);
    }

    /**
     * Coin and wallet transaction pages share the RecordsModel<WalletModel> type. Only the
     * endpoint differs.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> header, Map<String, String> map) {
        return apiService.getCoinTransactionWallet(header,map);
    }

    @Override
    public Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> header) {
        return apiService.getAbout(header);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> header, Map<String, String> map) {
        return apiService.getWalletTransactionWallet(header,map);
    }

    /**
     * The id is a String here, unlike the int ids used by the delete calls below.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeCm(Map<String, String> header, String id) {
        return apiService.exchangeCm(header,id);
    }

    /**
     * Returns a plain List of BaseMessageModel, without paging.
     */
    @Override
    public Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> header) {
        return apiService.getMessage(header);
    }

    @Override
    public Observable<BaseResponse<String>> clearPointMessage(Map<String, String> header) {
        return apiService.clearPointMessage(header);
    }

    /**
     * Each message kind has a paged getter taking a map and a deleter taking an int id. The pairs
     * are like/system/comment/wallet/ask.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessgae(Map<String, String> header, Map<String, String> map) {
        return apiService.getLikeMessgae(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> delLikeMessge(Map<String, String> header, int id) {
        return apiService.delLikeMessge(header,id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessgae(Map<String, String> header, Map<String, String> map) {
        return apiService.getSystemMessgae(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> delSystemMessge(Map<String, String> header, int id) {
        return apiService.delSystemMessge(header,id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessgae(Map<String, String> header, Map<String, String> map) {
        return apiService.getCommentMessgae(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> delCommentMessge(Map<String, String> header, int id) {
        return apiService.delCommentMessge(header,id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessgae(Map<String, String> header, Map<String, String> map) {
        return apiService.getWalletMessgae(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> delWalletMessge(Map<String, String> header, int id) {
        return apiService.delWalletMessge(header,id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessgae(Map<String, String> header, Map<String, String> map) {
        return apiService.getAskMessgae(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> delAskMessge(Map<String, String> header, int id) {
        return apiService.delAskMessge(header,id);
    }

    /**
     * getWiewMeCount and getViewHimCount share the ViewCountModel type. Each sends headers only.
     */
    @Override
    public Observable<BaseResponse<ViewCountModel>> getWiewMeCount(Map<String, String> header) {
        return apiService.getWiewMeCount(header);
    }

    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> header) {
        return apiService.getViewHimCount(header);
    }

    @Override
    public Observable<BaseResponse<String>> withdrawApply(Map<String, String> header, Map<String, String> map) {
        return apiService.withdrawApply(header,map);
    }

    @Override
    public Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> header) {
        return apiService.getWithdrawSetting(header);
    }

    /**
     * Although this is a record query taking paging-style arguments in a map, its payload is typed
     * String rather than RecordsModel.
     */
    @Override
    public Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> header, Map<String, String> map) {
        return apiService.getWithdrawRecord(header,map);
    }

    /**
     * The files list and the configs map are forwarded together in one call. An empty files list
     * is passed on as it is.
     */
    @Override
    public Observable<BaseResponse<String>> report(Map<String, String> header, List<MultipartBody.Part> files, Map<String, String> configs) {
        return apiService.report(header,files,configs);
    }

    /**
     * The header parameter is never read. Each call sends a fresh HttpsUtils.getHeaders() result
     * instead, so a caller cannot change this request's headers through this method. The type
     * argument is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> header, int type) {
        return apiService.getBanner(HttpsUtils.getHeaders(),type);
    }

    @Override
    public Observable<BaseResponse<String>> setAudit(Map<String, String> header, Map<String, String> map) {
        return apiService.setAudit(header,map);
    }

    /**
     * The memberId int is forwarded without any checks.
     */
    @Override
    public Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> header, int memberId) {
        return apiService.viewDestroyImg(header,memberId);
    }

    /**
     * Sends headers only. The VersionBean payload is returned for the caller to compare.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> header) {
        return apiService.getVersion(header);
    }

    @Override
    public Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> header, Map<String, String> map) {
        return apiService.feedbackSubmit(header,map);
    }

    @Override
    public Observable<BaseResponse<String>> viewImgClear(Map<String, String> header) {
        return apiService.viewImgClear(header);
    }

    /**
     * The map is forwarded unchanged; verification itself is performed outside this class.
     */
    @Override
    public Observable<BaseResponse<String>> verifyCode(Map<String, String> header, Map<String, String> map) {
        return apiService.verifyCode(header,map);
    }

    /**
     * This overload is selected when a file part is passed alongside the map. Both overloads go to
     * ApiService methods named setPayAccount with the same argument lists.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> header, Map<String, String> map, MultipartBody.Part part) {
        return apiService.setPayAccount(header,map,part);
    }

    /**
     *获取点赞同城
     * @param header
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> header, Map<String, String> map) {
        return apiService.getListByLikeMemberIds(header, map);
    }

    /**
     *获取同城动态列表
     * @param header
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> header, Map<String, String> map) {
        return apiService.getNearby(header, map);
    }

    /**
     *获取推荐动态列表
     * @param header
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> header, Map<String, String> map) {
         return apiService.getRecommend(header, map);
    }

    /**
     *获取动态的详情
     * @param header
     * @param dynamicId
     * @return
     */
    @Override
    public Observable<BaseResponse<DynamicInfoModel>> getDetail(Map<String, String> header, int dynamicId) {
        return apiService.getDetail(header, dynamicId);
    }

    /**
     *获取某人的动态列表
     * @param header
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> header, Map<String, String> map) {
        return apiService.getListByMemberId(header, map);
    }

    /**
     *动态点赞
     * @param header
     * @param dynamicId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> markLike(Map<String, String> header, int dynamicId) {
        return apiService.markLike(header, dynamicId);
    }

    /**
     *动态取消点赞
     * @param header
     * @param dynamicId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>>  cancelMarkLike(Map<String, String> header, int dynamicId) {
        return apiService.cancelMarkLike(header, dynamicId);
    }

    /**
     *动态发布
     * @param header
     * @param param
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> dynamicRelease(Map<String, String> header, Map<String, RequestBody> param, List<MultipartBody.Part> map) {
        return apiService.dynamicRelease(header, param, map);
    }

    /**
     *删除动态
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> deleteDynamic(Map<String, String> header, int id) {
        return apiService.deleteDynamic(header, id);
    }

    /**
     *申请动态认证
     * @param header
     * @param movementId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> applyIdentity(Map<String, String> header, int movementId) {
        return apiService.applyIdentity(header, movementId);
    }

    /**
     *回复认证
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> auditIdentity(Map<String, String> header, Map<String, String> id) {
        return apiService.auditIdentity(header, id);
    }

    /**
     *动态分享
     * @param header
     * @param movementId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> shareIncrease(Map<String, String> header, int movementId) {
        return apiService.shareIncrease(header, movementId);
    }

    /**
     *动态获取分享图（生成链接）
     * @param header
     * @param movementId
     * @return
     */
    @Override
    public Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> header, int movementId) {
        return apiService.shareDynamic(header, movementId);
    }

    /**
     * 获取评论列表
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> header, Map<String, String> header2) {
        return apiService.getCommentList(header, header2);
    }

    /**
     * 评论点赞
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> toMarkLike(Map<String, String> header, int id) {
        return apiService.toMarkLike(header, id);
    }

    /**
     * 评论取消点赞
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> header, int id) {
        return apiService.cancelDynamicCommentLike(header, id);
    }

    /**
     * 动态评论发布
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> header, Map<String, String> header2) {
        return apiService.releaseComment(header, header2);
    }

    /**
     * 获取未登录评论列表
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> header, Map<String, String> header2) {
        return apiService.getNotAuthCommentList(header, header2);
    }

    /**
     *获取未登录动态的详情
     * @param header
     * @param dynamicId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> header, int dynamicId) {
        return apiService.getNotAuthDetail(header, dynamicId);
    }

    /**
     * 获取回复的评论列表
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getRelyList(Map<String, String> header, Map<String, String> header2) {
        return apiService.getRelyList(header, header2);
    }

    /**
     * 回复点赞
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> replyMarkLike(Map<String, String> header, int id) {
        return apiService.replyMarkLike(header, id);
    }

    /**
     * 回复评论
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> header, Map<String, String> header2) {
        return apiService.replyRelease(header, header2);
    }

    /**
     * 删除回复评论
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> replyDelete(Map<String, String> header, int id) {
        return apiService.replyDelete(header, id);
    }

    /**
     * 回复取消点赞
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> replayCancelMarkLike(Map<String, String> header, int id) {
        return apiService.replayCancelMarkLike(header, id);
    }

    /**
     * 获取提醒历史
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> header, Map<String, String> header2) {
        return apiService.getRemindIdentity(header, header2);
    }

    /**
     * 获取动态价格
     * @param header
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> header) {
        return apiService.getDynamicPrice(header);
    }

    /**
     * 获取我的动态列表
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> header, Map<String, String> header2) {
        return apiService.getMine(header, header2);
    }

    /**
     * 发送短信验证码
     * @param header
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> sendPwdSms(Map<String, String> header) {
        return apiService.sendPwdSms(header);
    }

    /**
     * 保存支付密码
     * @param header
     * @param header2
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> saveJyPassword(Map<String, String> header, Map<String, String> header2) {
        return apiService.saveJyPassword(header, header2);
    }

    /**
     * 动态评论删除
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> header, int id) {
        return apiService.deleteDynamicComment(header, id);
    }

    /**
     * 删除提醒
     * @param header
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> header, int id) {
        return apiService.deleteRemindIdentity(header, id);
    }

    /**
     * 获取免打扰状态
     * @param header
     * @return
     */
    @Override
    public Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(Map<String, String> header) {
        return apiService.getDynamicNotMessage(header);
    }

    /**
     * 获取阅后即焚的状态
     * @param header
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> header) {
        return apiService.getSettingImgFire(header);
    }

    /**
     * Like checkImChat, this forwards its map unchanged and returns a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> header, Map<String, String> map) {
        return apiService.checkVoiceChat(header,map);
    }
}
