/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each call returns an RxJava 2 Observable that emits one BaseResponse wrapping the decoded
 * body. Every method takes a header map first, so callers supply per-request headers such as
 * session data on every call. Parameters go out in one of three ways: as query strings (@Query,
 * @QueryMap), as url-encoded form fields (@FieldMap together with @FormUrlEncoded), or as
 * multipart parts (@Part, @PartMap together with @Multipart). Most paths are built from one of
 * five service prefix constants. The two token endpoints instead use a leading slash, so Retrofit
 * resolves them against the host root, not against the base URL path.
 */
package com.jalsatra.flank.api.service;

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

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    String oss_api = "oss-api";
    String ume_api = "ume-api";
    /**
     * The prefix for moments (posting, detail, likes, shares, deletion) and for their comments and
     * replies. This includes the /es/moments recommend, nearby and liked-members feeds, which
     * return ContentModel pages. The other list calls under this prefix return RecordsModel pages.
     * Like and unlike use different verbs on related paths: PUT on markLike and DELETE on
     * cancelMarkLike, for moments, comments and replies alike.
     */
    String mms_api = "mms-api";
    /**
     * The prefix for message-centre lists and deletions, unread counts and banners. It also covers
     * the platform lookup data under /not-auth/platform: labels, provinces, cities, hobbies, coin
     * plans, about and profession categories. Even the not-auth calls still require a non-null
     * header map, because of how the methods are declared.
     */
    String cms_api = "cms-api";
    /**
     * The prefix for the home recommend list, member detail and image viewing, unlock and chat
     * checks, and IM signatures. Two methods, getRecommendList and getIndex, map the same GET
     * /index/recommendList path. The first asks Retrofit to decode the body as
     * BaseResponse<String>, while the second asks for
     * BaseResponse<ContentModel<HomeUserInfoModel>>. Which one works depends on the converter and
     * on the shape of the JSON returned.
     */
    String ums_api = "ums-api";

    /**
     * 退出登录
     *
     * @return
     */
    @GET(ume_api + "/setting/layout")
    Observable<BaseResponse<String>> logout(@HeaderMap() Map<String, String> options);

    /**
     * 清除消息红点
     *
     * @return
     */
    @POST(cms_api + "/message/clearPoint")
    Observable<BaseResponse<String>> clearPointMessage(@HeaderMap() Map<String, String> options);

    /**
     * 支付宝开通vip
     *
     * @param planId   套餐id
     * @param memberId 会员id
     * @return
     */
    @POST(ume_api + "/alipay/openVip")
    Observable<BaseResponse<String>> alipayopenVip(@HeaderMap() Map<String, String> options,
                                                   @Query("planId") int planId,
                                                   @Query("memberId") int memberId);

    /**
     * 支付宝充值金币
     *
     * @param planId   套餐ID
     * @param memberId 会员ID
     * @return
     */
    @POST(ume_api + "/alipay/rechargeCoin")
    Observable<BaseResponse<String>> alipayrechargeCoin(@HeaderMap() Map<String, String> options,
                                                        @Query("planId") int planId,
                                                        @Query("memberId") int memberId);

    /**
     * 获取我的相册
     *
     * @return 相册
     */
    @GET(ume_api + "/member/photoAlbums")
    Observable<BaseResponse<List<MyPhototModel>>> getMyPhotos(@HeaderMap() Map<String, String> options);

    /**
     * 获取系统标签
     *
     * @return 系统标签
     */
    @GET(cms_api + "/not-auth/platform/label/page")
    Observable<BaseResponse<LabelDataModel>> getLabel(@HeaderMap() Map<String, String> options);

    /**
     * 获取Message列表
     *
     * @return Message
     */
    @GET(cms_api + "/message/index")
    Observable<BaseResponse<List<BaseMessageModel>>> getMessage(@HeaderMap() Map<String, String> options);

    /**
     * 获取喜欢的会员的动态
     *
     * @return 动态列表
     */
    @GET(mms_api + "/es/moments/listByLikeMemberIds")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(@HeaderMap() Map<String, String> options,
                                                                               @QueryMap Map<String, String> params);

    /**
     * 获取好友列表
     *
     * @return 好友列表
     */
    @GET(ume_api + "/member/friend")
    Observable<BaseResponse<List<FriendModel>>> getfriendData(@HeaderMap() Map<String, String> options,
                                                              @QueryMap Map<String, String> params);

    /**
     * 获取推荐列表
     *
     * @return 推荐列表
     */
    @GET(ums_api + "/index/recommendList")
    Observable<BaseResponse<String>> getRecommendList(@HeaderMap() Map<String, String> options,
                                                      @QueryMap Map<String, String> params);

    /**
     * 获取个人信息
     *
     * @return 个人信息
     */
    @GET(ume_api + "/member/center")
    Observable<BaseResponse<MyUserInfoModel>> getUserInfo(@HeaderMap() Map<String, String> options);

    /**
     * 获取个人信息
     *
     * @return 个人信息
     */
    @GET(ume_api + "/member/detail")
    Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(@HeaderMap() Map<String, String> options);

    /**
     * 获取粉丝列表
     *
     * @return 粉丝列表
     */
    @GET(ume_api + "/follow/fans")
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(@HeaderMap() Map<String, String> options,
                                                                    @QueryMap Map<String, String> params);

    /**
     * 获取关注列表
     *
     * @return 关注列表
     */
    @GET(ume_api + "/follow/follows")
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(@HeaderMap() Map<String, String> options,
                                                                       @QueryMap Map<String, String> params);

    /**
     * 谁看我的列表
     *
     * @return 谁看我
     */
    @GET(ume_api + "/visitor-logs/visitors")
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(@HeaderMap() Map<String, String> options,
                                                                       @QueryMap Map<String, String> params);

    /**
     * 我看谁的列表
     *
     * @return 我看谁
     */
    @GET(ume_api + "/visitor-logs/reverseVisitors")
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(@HeaderMap() Map<String, String> options,
                                                                       @QueryMap Map<String, String> params);

    /**
     * 动态详情
     */
    @GET(mms_api + "/not-auth/moments/detail/{momentsId}")
    Observable<BaseResponse<String>> getNotAuthDetail(@HeaderMap() Map<String, String> options, @Path("momentsId") int momentsId);

    /**
     * 我看谁的数量
     *
     * @return 我看谁
     */
    @GET(ume_api + "/visitor-logs/viewHimCount")
    Observable<BaseResponse<ViewCountModel>> getViewHimCount(@HeaderMap() Map<String, String> options);

    /**
     * 谁看我的数量
     *
     * @return 谁看我
     */
    @GET(ume_api + "/visitor-logs/viewMeCount")
    Observable<BaseResponse<ViewCountModel>> getWiewMeCount(@HeaderMap() Map<String, String> options);

    /**
     * 提交审核
     *
     * @param options
     * @return
     */
    @POST(ums_api + "/member/audit")
    Observable<BaseResponse<String>> setAudit(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> params);

    @POST(ume_api + "/wallet/setPayAccount")
    Observable<BaseResponse<String>> setPayAccount(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> params);

    /**
     * 删除评论
     *
     * @param options
     * @return 删除评论
     */
    @DELETE(mms_api + "/comment/delete/{commentId}")
    Observable<BaseResponse<String>> deleteDynamicComment(@HeaderMap() Map<String, String> options,
                                                          @Path("commentId") int commentId);

    /**
     * 验证码
     *
     * @param options
     * @param params
     * @return
     */
    @POST(ume_api + "/not-auth/member/resetPwd/verifyCode")
    Observable<BaseResponse<String>> verifyCode(@HeaderMap() Map<String, String> options,
                                                @QueryMap Map<String, String> params);

    /**
     * 获取推荐列表
     *
     * @param options
     * @param params
     * @return 推荐列表
     */
    @GET(ums_api + "/index/recommendList")
    Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(@HeaderMap() Map<String, String> options,
                                                                       @QueryMap Map<String, String> params);

    /**
     * 获取主页个人信息
     *
     * @return 主页个人信息
     */
    @GET(ums_api + "/member/detail/{memberId}")
    Observable<BaseResponse<HomeUserInfoDatailModel<MyPhototModel>>> getUserInfo(@HeaderMap() Map<String, String> options,
                                                                                 @Path("memberId") String memberId);

    /**
     * 获取我的信息
     *
     * @param options
     * @return
     */
    @GET(ums_api + "/member/upInfo")
    Observable<BaseResponse<String>> getMember(@HeaderMap() Map<String, String> options);

    /**
     * 获取Banner
     *
     * @param location
     * @return Banner列表
     */
    @GET(cms_api + "/banner/list/{position}")
    Observable<BaseResponse<List<BannerModel>>> getBanner(@HeaderMap() Map<String, String> options,
                                                          @Path("position") int location);

    /**
     * 注册数据
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/member/register/registrationData")
    Observable<BaseResponse<String>> registrationData(@HeaderMap() Map<String, String> options,
                                                      @FieldMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @param options
     * @return
     */
    @GET(ume_api+"/member/register/getCode")
    Observable<BaseResponse<String>> getCode(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> params);

    /**
     * 申请验证码
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/member/register/applyCode")
    Observable<BaseResponse<String>> askCode(@HeaderMap() Map<String, String> options,@FieldMap Map<String, String> map);

    /**
     * 修改资料
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/member/updateMember")
    Observable<BaseResponse<String>> updateMember(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> map);

    /**
     * 设置照片权限
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/member/setPhotoAlbumPermission")
    Observable<BaseResponse<String>> setPhotoAlbumPermission(@HeaderMap() Map<String, String> options, @Query("type") int type);

    /**
     * 反馈提交
     *
     * @param options
     * @return
     */
    @POST(ume_api + "/feedback/submit")
    Observable<BaseResponse<String>> feedbackSubmit(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> params);

    /**
     * 邀请码
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/member/promotion")
    Observable<BaseResponse<PromotionCodeModel>> getPromotionData(@HeaderMap() Map<String, String> options);

    /**
     * 预览
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/member/preview")
    Observable<BaseResponse<PreviewModel>> getPreviewData(@HeaderMap() Map<String, String> options);

    /**
     * 查询隐私
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/setting/getSetting")
    Observable<BaseResponse<SettingModel>> getSetting(@HeaderMap() Map<String, String> options);

    /**
     * 隐私
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/setting/settingUp")
    Observable<BaseResponse<String>> settingPrivacy(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> map);

    /**
     * 设置阅后即焚
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/member/setImgFire/{id}")
    Observable<BaseResponse<String>> setImgFire(@HeaderMap() Map<String, String> options, @Path("id") String id);

    /**
     * 获取阅后即焚设置
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/not-auth/member/imgFire/setting")
    Observable<BaseResponse<String>> getSettingImgFire(@HeaderMap() Map<String, String> options);


    /**
     * 更新密码
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/setting/updatePassword")
    Observable<BaseResponse<String>> updatePassword(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> map);


    /**
     * 重置密码
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/not-auth/member/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@HeaderMap() Map<String, String> options, @FieldMap HashMap<String, String> map);

    /**
     * 设置登录密码
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/setting/settingPassword")
    Observable<BaseResponse<String>> settingLoginPassword(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> map);

    /**
     * 更新手机号
     *
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/setting/updatePhone")
    Observable<BaseResponse<String>> updatePhone(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/setting/sendSmsByUpdatePhone")
    Observable<BaseResponse<String>> sendSmsByUpdatePhone(@HeaderMap() Map<String, String> options, @Query("oldPhone") String oldPhone, @Query("newPhone") String newPhone);

    /**
     * 发送验证码
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/setting/jyPassword/sendSms")
    Observable<BaseResponse<String>> sendPwdSms(@HeaderMap() Map<String, String> options);


    /**
     * 更新密码
     *
     * @param options
     * @return
     */
    @POST(ume_api + "/setting/jyPassword/save")
    Observable<BaseResponse<String>> saveJyPassword(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 检查密码是否设置
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/setting/checkSettingPassword")
    Observable<BaseResponse<String>> getCheckSettingPassword(@HeaderMap() Map<String, String> options);

    /**
     * 获取版本
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/not-auth/app/version/latest/android")
    Observable<BaseResponse<VersionBean>> getVersion(@HeaderMap() Map<String, String> options);

    /**
     * 获取提现设置
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/wallet/withdrawSetting")
    Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(@HeaderMap() Map<String, String> options);

    /**
     * 提现记录
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/wallet/withdrawRecord")
    Observable<BaseResponse<String>> getWithdrawRecord(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 提现申请
     *
     * @param options
     * @return
     */
    @POST(ume_api + "/wallet/withdrawApply")
    Observable<BaseResponse<String>> withdrawApply(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 兑换
     *
     * @param options
     * @return
     */
    @POST(ume_api + "/wallet/exchangeCm")
    Observable<BaseResponse<String>> exchangeCm(@HeaderMap() Map<String, String> options, @Query("money") String money);

    /**
     * 兑换红包余额
     *
     * @param options
     * @return
     */
    @POST(ume_api + "/wallet/exchangeBalance")
    Observable<BaseResponse<String>> exchangeBalance(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 添加黑名单
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/black/addBlacklist/{memberId}")
    Observable<BaseResponse<String>> addBlacklist(@HeaderMap() Map<String, String> options, @Path("memberId") String memberId);

    /**
     * 解除拉黑
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/black/relieve/{memberId}")
    Observable<BaseResponse<String>> relieve(@HeaderMap() Map<String, String> options, @Path("memberId") String memberId);

    /**
     * 黑名单
     *
     * @param options
     * @return
     */
    @GET(ume_api + "/black/blacklist")
    Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 点赞
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindLike/list")
    Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessgae(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 评论
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindComment/list")
    Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessgae(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 钱包
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindWallet/list")
    Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessgae(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 申请
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindApply/list")
    Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessgae(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 系统
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindSystem/list")
    Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessgae(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 身份
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/remindIdentity/list")
    Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 消息中心 删除身份消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindIdentity/delete/{id}")
    Observable<BaseResponse<String>> deleteRemindIdentity(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 消息中心 删除点赞消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindLike/delete/{id}")
    Observable<BaseResponse<String>> delLikeMessge(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 消息中心 删除评论消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindComment/delete/{id}")
    Observable<BaseResponse<String>> delCommentMessge(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 消息中心 删除钱包消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindWallet/delete/{id}")
    Observable<BaseResponse<String>> delWalletMessge(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 消息中心 删除申请消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindApply/delete/{id}")
    Observable<BaseResponse<String>> delAskMessge(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 消息中心 删除系统消息
     *
     * @param options
     * @return
     */
    @DELETE(cms_api + "/remindSystem/delete/{id}")
    Observable<BaseResponse<String>> delSystemMessge(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 获取动态消息
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/message/mms/unread/count")
    Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(@HeaderMap() Map<String, String> options);


    /**
     * 删除照片
     *
     * @return 删除照片
     */
    @GET(ume_api + "/member/deletePicById/{id}")
    Observable<BaseResponse<String>> deletePicById(@HeaderMap() Map<String, String> options, @Path("id") int id);

    /**
     * 获取全部省份
     *
     * @return 省份
     */
    @GET(cms_api + "/not-auth/platform/getAllProvince")
    Observable<BaseResponse<List<ProveinceModel>>> getAllProvince(@HeaderMap() Map<String, String> options);

    /**
     * 根据参数获取
     *
     * @param areaCode
     * @return 城市信息
     */
    @GET(cms_api + "/not-auth/platform/getChildrenCity/{areaCode}")
    Observable<BaseResponse<List<CityModel>>> getChildrenCity(@HeaderMap() Map<String, String> options, @Path("areaCode") String areaCode);

    /**
     * 获取兴趣爱好
     *
     * @return 兴趣爱好
     */
    @GET(cms_api + "/not-auth/platform/hobby/page")
    Observable<BaseResponse<String>> getHobby(@HeaderMap() Map<String, String> options);

    /**
     * 钱包支付开通VIP
     *
     * @return 钱包支付开通VIP
     */
    @GET(ume_api + "/walletpay/openVip/{planId}")
    Observable<BaseResponse<String>> walletpayVip(@HeaderMap() Map<String, String> options, @Path("planId") int planId);

    /**
     * 申请动态身份
     *
     * @param momentsId 动态Id
     * @return
     */
    @POST(mms_api + "/moments/identity/apply/{momentsId}")
    Observable<BaseResponse<String>> applyIdentity(@HeaderMap() Map<String, String> options,
                                                   @Path("momentsId") int momentsId);

    /**
     * Set the current following state
     *
     * @return
     */
    @FormUrlEncoded
    @POST(ume_api + "/follow/changeFollow")
    Observable<BaseResponse<String>> changeFollow(@HeaderMap() Map<String, String> options,
                                                  @FieldMap Map<String, String> map);

    /**
     * 获取金币套餐列表
     *
     * @return 套餐列表
     */
    @GET(cms_api + "/not-auth/platform/coinPlans")
    Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(@HeaderMap() Map<String, String> options);

    /**
     * 获取会员套餐信息
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/vipPlans/list")
    Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(@HeaderMap() Map<String, String> options,
                                                                           @Query("vipGrade") String vipGrade);

    /**
     * vip充值弹窗提示
     *
     * @param options
     * @return
     */
    @GET(cms_api + "/vipPlans/alert")
    Observable<BaseResponse<String>> getVipTips(@HeaderMap() Map<String, String> options);

    /**
     * 发动态
     *
     * @param options 参数
     * @return
     */
    @Multipart
    @POST(mms_api + "/moments/release")
    Observable<BaseResponse<String>> dynamicRelease(@HeaderMap() Map<String, String> options,
                                                    @PartMap Map<String, RequestBody> params,
                                                    @Part List<MultipartBody.Part> parts);

    /**
     * 获取动态价格
     *
     * @param options 参数
     * @return
     */
    @GET(mms_api + "/moments/price")
    Observable<BaseResponse<String>> getDynamicPrice(@HeaderMap() Map<String, String> options);

    /**
     * 清除查看图片记录
     *
     * @param options
     * @return
     */
    @DELETE(ume_api + "/member/viewImg/clear")
    Observable<BaseResponse<String>> viewImgClear(@HeaderMap() Map<String, String> options);

    /**
     * 点赞动态
     *
     * @param options 参数
     * @return
     */
    @PUT(mms_api + "/moments/markLike/{momentsId}")
    Observable<BaseResponse<String>> markLike(@HeaderMap() Map<String, String> options, @Path("momentsId") int momentsId);

    /**
     * 取消点赞动态
     *
     * @param options 参数
     * @return
     */
    @DELETE(mms_api + "/moments/cancelMarkLike/{momentsId}")
    Observable<BaseResponse<String>> cancelMarkLike(@HeaderMap() Map<String, String> options, @Path("momentsId") int momentsId);


    /**
     * 解锁相册
     *
     * @param options 参数
     * @return
     */
    @POST(ums_api + "/member/unlockViewAlbum")
    Observable<BaseResponse<String>> unlockViewAlbum(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 解锁动态评论
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/comment")
    Observable<BaseResponse<String>> unlockMomentComment(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 查看微信
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/viewWxNo")
    Observable<BaseResponse<String>> viewWxNo(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 我的动态
     *
     * @param options 参数
     * @return
     */
    @GET(mms_api + "/moments/mine")
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);


    /**
     * 检测语音聊天
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/checkVoiceChat")
    Observable<BaseResponse<String>> checkVoiceChat(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 检测IM聊天
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/checkImChat")
    Observable<BaseResponse<String>> checkImChat(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 查看阅后即焚图片
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/viewFireImg")
    Observable<BaseResponse<String>> viewFireImg(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 销毁已查看的图片
     *
     * @param options 参数
     * @return
     */
    @POST(ums_api + "/member/apply/img/destroy")
    Observable<BaseResponse<String>> viewDestroyImg(@HeaderMap() Map<String, String> options, @Query("applyId") int applyId);

    /**
     * 获取会员图片
     *
     * @param options 参数
     * @return
     */
    @GET(ums_api + "/member/viewImages")
    Observable<BaseResponse<List<MyPhototModel>>> getViewImager(@HeaderMap() Map<String, String> options, @Query("memberId") String memberId);

    /**
     * 身份审核
     *
     * @param options 参数
     * @return
     */
    @POST(mms_api + "/moments/identity/audit")
    Observable<BaseResponse<String>> auditIdentity(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map);

    /**
     * 获取动态详情
     *
     * @param options
     * @return 动态详情
     */
    @GET(mms_api + "/moments/detail/{momentsId}")
    Observable<BaseResponse<DynamicInfoModel>> getDetail(@HeaderMap() Map<String, String> options,
                                                         @Path("momentsId") int momentsId);


    /**
     * 获取会员动态列表
     *
     * @param options
     * @return DynamicBean
     */
    @GET(mms_api + "/moments/listByMemberId")
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(@HeaderMap() Map<String, String> options,
                                                                          @QueryMap Map<String, String> map);

    /**
     * 根据条件查询评论
     *
     * @param options
     * @return DynamicCommentBean
     */
    @GET(mms_api + "/comment/list")
    Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(@HeaderMap() Map<String,
            String> options, @QueryMap Map<String, String> parm);

    /**
     * 免登录获取评论列表
     *
     * @param options
     * @return
     */
    @GET(mms_api + "/not-auth/moments/comment/list")
    Observable<BaseResponse<String>> getNotAuthCommentList(@HeaderMap() Map<String,
            String> options, @QueryMap Map<String, String> parm);

    /**
     * 根据动态id分享动态
     *
     * @param options
     * @return DynamicShareBean
     */
    @GET(mms_api + "/moments/share/{momentsId}")
    Observable<BaseResponse<DynamicShareBean>> shareDynamic(@HeaderMap() Map<String, String> options, @Path("momentsId") int momentsId);

    /**
     * 根据动态id删除动态
     *
     * @param options
     * @return
     */
    @DELETE(mms_api + "/moments/delete/{momentsId}")
    Observable<BaseResponse<String>> deleteDynamic(@HeaderMap() Map<String, String> options,
                                                   @Path("momentsId") int momentsId);

    //根据条件查询推荐列表
    @GET(mms_api + "/es/moments/recommend")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> parm);

    //根据条件查询附近列表
    @GET(mms_api + "/es/moments/nearby")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> parm);

    //获取评论回复列表
    @GET(mms_api + "/reply/list")
    Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getRelyList(@HeaderMap() Map<String, String> options,
                                                                                @QueryMap Map<String, String> list);

    //获取评论回复列表---点赞回复
    @PUT(mms_api + "/reply/markLike/{replyId}")
    Observable<BaseResponse<String>> replyMarkLike(@HeaderMap() Map<String, String> options,
                                                   @Path("replyId") int replyId);

    //获取评论回复列表---取消点赞
    @DELETE(mms_api + "/reply/cancelMarkLike/{replyId}")
    Observable<BaseResponse<String>> replayCancelMarkLike(@HeaderMap() Map<String, String> options,
                                                          @Path("replyId") int replyId);

    //删除动态回复
    @DELETE(mms_api + "/reply/delete/{replyId}")
    Observable<BaseResponse<String>> replyDelete(@HeaderMap() Map<String, String> options,
                                                 @Path("replyId") int replyId);


    //点赞评论
    @PUT(mms_api + "/comment/markLike/{commentId}")
    Observable<BaseResponse<String>> toMarkLike(@HeaderMap() Map<String, String> options,
                                                @Path("commentId") int commentId);

    //取消点赞评论
    @DELETE(mms_api + "/comment/cancelMarkLike/{commentId}")
    Observable<BaseResponse<String>> cancelDynamicCommentLike(@HeaderMap() Map<String, String> options,
                                                              @Path("commentId") int commentId);

    //发布评论
    @POST(mms_api + "/comment/release")
    Observable<BaseResponse<DynamicCommentBean>> releaseComment(@HeaderMap() Map<String, String> options,
                                                                @QueryMap Map<String, String> params);

    //发布回复
    @POST(mms_api + "/reply/release")
    Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(@HeaderMap() Map<String, String> options,
                                                                   @QueryMap Map<String, String> list);

    /**
     * ImSig
     *
     * @param options
     * @return 响应
     */
    @GET(ums_api + "/member/getImSig")
    Observable<BaseResponse<String>> getImSig(@HeaderMap() Map<String, String> options,
                                              @QueryMap Map<String, String> params);

    /**
     * ImSig
     *
     * @param options
     * @return 响应
     */
    @GET(ums_api + "/member/registerImSig")
    Observable<BaseResponse<String>> registerImSig(@HeaderMap() Map<String, String> options);


    /**
     * 会员提交
     *
     * @return
     */
    @Multipart
    @POST(ums_api + "/member")
    Observable<BaseResponse<String>> member(@HeaderMap() Map<String, String> options, @Part MultipartBody.Part file, @Query("viewMemberId") String viewMemberId);

    /**
     * 绑定手机号注册
     *
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST(ume_api + "/not-auth/member/register/phone")
    Observable<BaseResponse<UserInfoModel>> registerPhone(@HeaderMap() Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * 绑定邀请码
     *
     * @return 邀请信息
     */
    @FormUrlEncoded
    @POST(ume_api + "/member/register/bindInvitationCode")
    Observable<BaseResponse<InvitationModel>> bindInvitationCode(@HeaderMap() Map<String, String> options, @FieldMap HashMap<String, String> params);

    /**
     * 加载图片
     *
     * @param options
     * @return 响应
     */
    @POST(oss_api + "/loadImage/{memberId}/{imageId}/{xOssProcess}")
    Observable<BaseResponse<String>> getImager(@HeaderMap() Map<String, String> options,
                                               @Path("memberId") String memberId,
                                               @Path("imageId") String imageId,
                                               @Path("xOssProcess") String x_oss_process);

    /**
     * 上传认证图片
     *
     * @return 图片
     */
    @Headers({"CONNECT_TIMEOUT:50", "READ_TIMEOUT:50", "WRITE_TIMEOUT:50"})   //设置保存超时拦截
    @Multipart
    @POST(oss_api + "/upload/authImg")
    Observable<BaseResponse<String>> uploadAuthImg(@HeaderMap() Map<String, String> options, @Part MultipartBody.Part file);


    /**
     * 上传相册图片
     *
     * @return 图片
     */
    @Multipart
    @POST(oss_api + "/upload/oss/image")
    Observable<BaseResponse<String>> uploadAlbum(@HeaderMap() Map<String, String> options, @Part List<MultipartBody.Part> file, @Query("permission") int permission);

    /**
     * 增加分享次数
     *
     * @return
     */
    @POST(mms_api + "/moments/share/increase/{momentsId}")
    Observable<BaseResponse<String>> shareIncrease(@HeaderMap() Map<String, String> options, @Path("momentsId") int momentsId);

    /**
     * 保存头像
     *
     * @return 头像
     */
    @Multipart
    @POST(ume_api + "/member/register/uploadHeadImg")
    Observable<BaseResponse<String>> uploadHeadImg(@HeaderMap() Map<String, String> options, @QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * 上传人脸认证图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST(oss_api + "/upload/auth/face/base64")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})   //设置保存超时拦截
    Observable<BaseResponse<Integer>> uploadAuthFaceImg(@HeaderMap() Map<String, String> options,
                                                        @FieldMap Map<String, String> map);

    /**
     * 上传头像
     *
     * @return 头像
     */
    @Multipart
    @Headers({"CONNECT_TIMEOUT:50", "READ_TIMEOUT:50", "WRITE_TIMEOUT:50"})   //设置保存超时拦截
    @POST(oss_api + "/upload/oss/headImg")
    Observable<BaseResponse<String>> uploadUserImg(@HeaderMap() Map<String, String> options, @Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @Headers({"CONNECT_TIMEOUT:90", "READ_TIMEOUT:90", "WRITE_TIMEOUT:90"})   //设置保存超时拦截
    @POST(oss_api + "/rpc/upload/oss/file")
    Observable<BaseResponse<String>> uploadFile(@HeaderMap() Map<String, String> options, @Part MultipartBody.Part file);

    /**
     * 账号密码登录
     *
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("/auth/user/token")
    Observable<BaseResponse<LoginEntity>> login(@HeaderMap() Map<String, String> options,
                                                @FieldMap Map<String, String> params);

    /**
     * 验证码登录
     *
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("/auth/mobile/token")
    Observable<BaseResponse<LoginEntity>> loginCode(@HeaderMap() Map<String, String> options,
                                                    @FieldMap Map<String, String> params);

    /**
     * 举报文件接口
     */
    @Multipart
    @Headers({"CONNECT_TIMEOUT:90", "READ_TIMEOUT:90", "WRITE_TIMEOUT:90"})   //设置保存超时拦截
    @POST(ume_api + "/complain/save")
    Observable<BaseResponse<String>> report(@HeaderMap() Map<String, String> options,
                                            @Part List<MultipartBody.Part> parts,
                                            @QueryMap Map<String, String> params);

    /**
     * 发送注册验证码
     */
    @GET(ume_api + "/not-auth/member/send-sms/register/{phone}")
    Observable<BaseResponse<String>> sendSms(@HeaderMap() Map<String, String> options,
                                             @Path("phone") String phone);


    /**
     * 发送重置密码验证码
     */
    @FormUrlEncoded
    @POST(ume_api + "/setting/sendSmsByResetPassword")
    Observable<BaseResponse<String>> sendSmsByResetPassword(@HeaderMap() Map<String, String> options,
                                                            @FieldMap Map<String, String> param);

    /**
     * 发送重置密码验证码
     */
    @GET(ume_api + "/not-auth/member/send-sms/reset-password/{phone}")
    Observable<BaseResponse<String>> sendresetSms(@HeaderMap() Map<String, String> options,
                                                  @Path("phone") String phone);

    /**
     * 发送登陆验证码
     */
    @GET(ume_api + "/not-auth/member/send-sms/regOrLogin/{phone}")
    Observable<BaseResponse<String>> sendLoginSms(@HeaderMap() Map<String, String> options,
                                                  @Path("phone") String phone);


    /**
     * 微信充值金币
     */
    @POST(ume_api + "/wxpay/rechargeCoin")
    Observable<BaseResponse<WxApiModel>> rechargeCoin(@HeaderMap() Map<String, String> options,
                                                      @Query("planId") int planId,
                                                      @Query("memberId") int memberId);

    /**
     * 微信开通VIP
     */
    @POST(ume_api + "/wxpay/openVip")
    Observable<BaseResponse<WxApiModel>> openVip(@HeaderMap() Map<String, String> options,
                                                 @Query("planId") int planId,
                                                 @Query("memberId") int memberId);

    /**
     * 获取收益
     *
     * @return 收益
     */
    @GET(ume_api + "/wallet/balance")
    Observable<BaseResponse<BalanceModel>> getBalance(@HeaderMap() Map<String, String> options);

    /**
     * 获取金币交易记录
     *
     * @return 金币交易记录
     */
    @POST(ume_api + "/wallet/coinTransaction")
    Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(@HeaderMap() Map<String, String> options,
                                                                                 @QueryMap Map<String, String> param);

    /**
     * 获取钱包交易记录
     *
     * @return 钱包交易记录
     */
    @POST(ume_api + "/wallet/walletTransaction")
    Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(@HeaderMap() Map<String, String> options,
                                                                                   @QueryMap Map<String, String> param);

    /**
     * 获取认证数据
     *
     * @return 认证数据
     */
    @GET(ume_api + "/approve/authInfo")
    Observable<BaseResponse<AuthInfoModel>> getAuthInfo(@HeaderMap() Map<String, String> options);

    /**
     * 获取支付账户
     *
     * @return 支付账户
     */
    @GET(ume_api + "/wallet/payAccounts")
    Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(@HeaderMap() Map<String, String> options);

    /**
     * 关于「花千」
     *
     * @return 关于「花千」
     */
    @GET(cms_api + "/not-auth/platform/about")
    Observable<BaseResponse<AboutModel>> getAbout(@HeaderMap() Map<String, String> options);

    /**
     * 获取职位信息
     *
     * @return 获取职位信息
     */
    @GET(cms_api + "/not-auth/platform/profession/category/page")
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(@HeaderMap() Map<String, String> options);

    /**
     * 获取职业分类详情
     *
     * @return 获取职业分类详情
     */
    @GET(cms_api + "/not-auth/platform/profession/item/page")
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(@HeaderMap() Map<String, String> options, @Query("parentId") int parentId);

    /**
     * 设置收款账户
     */
    @Multipart
    @POST(ume_api + "/wallet/setPayAccount")
    Observable<BaseResponse<String>> setPayAccount(@HeaderMap() Map<String, String> options,
                                                   @QueryMap Map<String, String> map,
                                                   @Part MultipartBody.Part file);

}
