/*
 * Declares the remote operations the data layer can call, one method per server action, covering
 * login and SMS codes, profile and album edits, dynamics with comments and likes, follows,
 * visitors, messages, wallet, coin and VIP payments, and identity checks. Every method takes a
 * header map as its first argument and returns an RxJava Observable of BaseResponse holding the
 * typed payload, so callers subscribe and then unwrap the response. Lists come back as a plain
 * List, as RecordsModel or as ContentModel depending on the call, and the declared payload type,
 * not the method name, tells a caller which wrapper to unpack.
 */
package com.jalsatra.flank.api.source;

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

import retrofit2.http.FieldMap;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface HttpDataSource {

    /**
     * loginCode and login both yield a LoginEntity and differ only in the params map the caller
     * fills, so one success handler can process either result.
     */
    Observable<BaseResponse<LoginEntity>> loginCode(Map<String, String> headers, Map<String, String> params);

    /**
     * sendSms and sendresetSms take only a phone string beyond the headers and return a String
     * payload; sendLoginSms further down has the same shape.
     */
    Observable<BaseResponse<String>> sendSms(Map<String, String> headers, String phone);

    Observable<BaseResponse<String>> sendresetSms(Map<String, String> headers, String phone);

    Observable<BaseResponse<LoginEntity>> login(Map<String, String> headers, Map<String, String> params);

    /**
     * Unlike registrationData, which returns only a String, registerPhone answers with a typed
     * UserInfoModel.
     */
    Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> headers, Map<String, String> params);

    /**
     * resetPassword and bindInvitationCode declare HashMap rather than Map, so a caller holding
     * only a Map reference must copy it into a HashMap before calling.
     */
    Observable<BaseResponse<String>> resetPassword(Map<String, String> headers, HashMap<String, String> params);

    /**
     * uploadHeadImg sends one multipart file together with string params, whereas uploadUserImg
     * and uploadAuthImg send a file with no params.
     */
    Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> headers, Map<String, String> params, MultipartBody.Part file);

    /**
     * getUserInfo is overloaded: with headers alone it returns a MyUserInfoModel, and with a
     * userId it returns a HomeUserInfoDatailModel parameterised by MyPhototModel, the element type
     * that getMyPhotos and getViewImager return in lists.
     */
    Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> headers);

    Observable<BaseResponse<HomeUserInfoDatailModel<MyPhototModel>>> getUserInfo(Map<String, String> headers, String userId);

    Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> headers);

    /**
     * getChildrenCity is keyed by an adcode string and returns a flat List of CityModel, while
     * getAllProvince takes no key and returns a List of ProveinceModel.
     */
    Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> headers, String adcode);

    Observable<BaseResponse<String>> updateMember(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> updatePassword(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> uploadUserImg(Map<String, String> headers, MultipartBody.Part file);

    Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> headers);

    Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> headers);

    Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> headers);

    Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> headers);

    /**
     * rechargeCoin and alipayrechargeCoin take the same plan id and payway ints, but the first
     * yields a WxApiModel and the alipay variant only a String, so callers handle the two results
     * differently.
     */
    Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> headers, int id, int payway);

    Observable<BaseResponse<String>> alipayrechargeCoin(Map<String, String> headers, int id, int payway);

    Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> headers);

    /**
     * getMine and getListByMemberId wrap DynamicBean in RecordsModel, whereas getNearby,
     * getRecommend and getListByLikeMemberIds wrap it in ContentModel, so code shared between
     * these lists must unpack two different wrappers.
     */
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> headers);

    /**
     * getWiewMeCount and getViewHimCount both return a ViewCountModel from headers alone; the
     * matching visitor lists come from getSeeMeData and getMySeeData as RecordsModel of
     * VisitorsModel.
     */
    Observable<BaseResponse<ViewCountModel>> getWiewMeCount(Map<String, String> headers);

    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> headers);

    Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> headers);

    /**
     * getBanner selects by an int type, whereas getVipPlans selects by a String type and returns
     * its plans inside BasePaidPlansList.
     */
    Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> headers, int type);

    Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> headers, String type);

    /**
     * openVip and alipayopenVip mirror the coin recharge pair, taking id and payway and returning
     * a WxApiModel or a String; walletpayVip takes only the id.
     */
    Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> headers, int id, int payway);

    Observable<BaseResponse<String>> alipayopenVip(Map<String, String> headers, int id, int payway);

    Observable<BaseResponse<String>> member(Map<String, String> headers, MultipartBody.Part file, String id);

    /**
     * Only a few parameters here carry Retrofit annotations such as FieldMap, HeaderMap and Path;
     * on this interface they are just parameter metadata, and callers pass values positionally
     * like everywhere else.
     */
    Observable<BaseResponse<String>> getCode(Map<String, String> headers, @FieldMap Map<String, String> params);

    Observable<BaseResponse<String>> verifyCode(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> registrationData(Map<String, String> headers, Map<String, String> params);

    /**
     * dynamicRelease is the only call whose params map holds RequestBody values instead of
     * strings, so each text field must be wrapped as a RequestBody before being sent alongside the
     * multipart list.
     */
    Observable<BaseResponse<String>> dynamicRelease(Map<String, String> headers, Map<String, RequestBody> params, List<MultipartBody.Part> part);

    Observable<BaseResponse<String>> getMember(@HeaderMap Map<String, String> headers);

    Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> headers);

    /**
     * getCategoryItem narrows by an int id and getCategory takes no key, yet both return a
     * RecordsModel of CategoryModel.
     */
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> headers, int id);

    Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> headers);

    Observable<BaseResponse<String>> settingPrivacy(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> headers, Map<String, String> params);

    /**
     * getDetail and getNotAuthDetail are both keyed by dynamicId, but only getDetail returns a
     * typed DynamicInfoModel; the other yields a String payload.
     */
    Observable<BaseResponse<DynamicInfoModel>> getDetail(Map<String, String> headers, int dynamicId);

    /**
     * releaseComment returns a DynamicCommentBean, the same element type getCommentList returns
     * inside RecordsModel, so the result matches the data of that list.
     */
    Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> headers);

    Observable<BaseResponse<String>> changeFollow(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> saveJyPassword(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> logout(Map<String, String> headers);

    Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> headers);

    Observable<BaseResponse<String>> sendPwdSms(Map<String, String> headers);

    Observable<BaseResponse<String>> updatePhone(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> viewWxNo(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> viewFireImg(Map<String, String> headers, Map<String, String> params);

    /**
     * relieve takes a bare phone string rather than a params map.
     */
    Observable<BaseResponse<String>> relieve(Map<String, String> headers, String phone);

    Observable<BaseResponse<String>> exchangeBalance(Map<String, String> headers, Map<String, String> params);

    /**
     * exchangeCm takes months as a String, so a numeric month count must be converted by the
     * caller.
     */
    Observable<BaseResponse<String>> exchangeCm(Map<String, String> headers, String months);

    Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> headers, MultipartBody.Part file);

    /**
     * uploadAuthFaceImg is the only call in this interface whose payload is an Integer.
     */
    Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> headers);

    Observable<BaseResponse<String>> setAudit(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<List<ProveinceModel>>> getAllProvince(Map<String, String> headers);

    Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> headers);

    /**
     * setPayAccount is overloaded with and without a multipart file, so the same params map can be
     * sent with or without an attached image.
     */
    Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String, String> params, MultipartBody.Part file);

    Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> withdrawApply(Map<String, String> headers, Map<String, String> params);

    /**
     * getWithdrawRecord takes a params map but returns a String payload rather than a typed list.
     */
    Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> headers, Map<String, String> params);

    /**
     * Wallet and coin transactions share one signature and the RecordsModel of WalletModel
     * payload, so one list renderer can display either.
     */
    Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> headers, Map<String, String> params);

    /**
     * Each message kind, system, wallet, comment, ask and like, has a getter returning a
     * RecordsModel of its own model and a delete call that takes a single int id and returns a
     * String.
     */
    Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessgae(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> delSystemMessge(Map<String, String> headers, int id);

    Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessgae(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> delWalletMessge(Map<String, String> headers, int id);

    Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessgae(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> delCommentMessge(Map<String, String> headers, int id);

    Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessgae(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> delAskMessge(Map<String, String> headers, int id);

    Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessgae(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> delLikeMessge(Map<String, String> headers, @Path("id") int id);

    /**
     * getNearby and getRecommend have identical signatures, so only the method chosen decides
     * which feed the params map is sent to.
     */
    Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> headers, Map<String, String> params);

    /**
     * shareDynamic and shareIncrease take the same int id, but only shareDynamic returns a typed
     * DynamicShareBean.
     */
    Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> shareIncrease(Map<String, String> headers, int id);

    /**
     * getRelyList returns a RecordsModel of MmsCommentReplyListBean, and replyRelease returns a
     * single bean of that same type.
     */
    Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getRelyList(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<List<MyPhototModel>>> getMyPhotos(Map<String, String> headers);

    Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> headers, Map<String, String> params);

    /**
     * Like operations are split per target by name, markLike with cancelMarkLike and replyMarkLike
     * with replayCancelMarkLike, plus toMarkLike and cancelDynamicCommentLike; each takes one int
     * id, so that id alone must identify the liked item.
     */
    Observable<BaseResponse<String>> toMarkLike(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> replyMarkLike(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> replyDelete(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> replayCancelMarkLike(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> markLike(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> cancelMarkLike(Map<String, String> headers, int id);

    Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> headers, Map<String, String> params);

    /**
     * getBlackList returns a RecordsModel of BlackListModel, while addBlacklist takes the userId
     * as a String.
     */
    Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> addBlacklist(Map<String, String> headers, String userId);

    /**
     * sendSmsByResetPassword carries its values in a params map, whereas sendSmsByUpdatePhone
     * takes phone and code as two separate strings.
     */
    Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> headers, String phone, String code);

    Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> headers, int id);

    /**
     * getRemindIdentity returns a RecordsModel of DynamicAskModel, and deleteRemindIdentity
     * removes an entry by its int id.
     */
    Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> headers, int id);

    Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> headers, HashMap<String, String> params);

    Observable<BaseResponse<String>> applyIdentity(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> askCode(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> auditIdentity(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> sendLoginSms(@HeaderMap Map<String, String> headers, @Path("phone") String phone);

    Observable<BaseResponse<String>> setImgFire(@HeaderMap Map<String, String> headers, @Path("id") String id);

    Observable<BaseResponse<String>> viewImgClear(Map<String, String> headers);

    Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> unlockViewAlbum(Map<String, String> headers, Map<String, String> params);

    /**
     * setPhotoAlbumPermission sends the privacy setting as an int, and uploadAlbum pairs a list of
     * multipart files with an int type.
     */
    Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> headers, int privacy);

    Observable<BaseResponse<List<MyPhototModel>>> getViewImager(Map<String, String> headers, String id);

    Observable<BaseResponse<String>> uploadAlbum(Map<String, String> headers, List<MultipartBody.Part> file, int type);

    Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> walletpayVip(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> headers, int id);

    /**
     * getImSig takes a params map and returns the signature as a String, while registerImSig sends
     * headers only.
     */
    Observable<BaseResponse<String>> getImSig(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> settingLoginPassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    Observable<BaseResponse<String>> getCheckSettingPassword(@HeaderMap Map<String, String> headers);

    Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(@HeaderMap Map<String, String> headers);

    /**
     * report takes the multipart list before the params map, the reverse of the order
     * dynamicRelease uses, so arguments must follow each signature exactly.
     */
    Observable<BaseResponse<String>> report(Map<String, String> headers, List<MultipartBody.Part> part, Map<String, String> params);

    Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> deleteDynamic(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> registerImSig(Map<String, String> headers);

    /**
     * getIndex wraps HomeUserInfoModel in ContentModel, the same wrapper used by the ContentModel
     * dynamic feeds.
     */
    Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> headers, Map<String, String> params);

    /**
     * checkVoiceChat and checkImChat share one signature and both return only a String payload.
     */
    Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> checkImChat(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> headers, int dynamicId);

    Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> headers, Map<String, String> params);

    /**
     * The remaining getters here take headers alone, and their whole result is the String payload
     * inside BaseResponse.
     */
    Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> headers);

    Observable<BaseResponse<String>> unlockMomentComment(Map<String, String> headers, Map<String, String> params);

    Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> headers);

    Observable<BaseResponse<String>> deletePicById(Map<String, String> headers, int id);

    Observable<BaseResponse<String>> clearPointMessage(Map<String, String> headers);

    Observable<BaseResponse<String>> getVipTips(Map<String, String> headers);
}
