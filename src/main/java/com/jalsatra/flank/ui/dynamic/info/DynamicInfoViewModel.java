/*
 * Backs the screen that shows one dynamic (a post) with its media, like and follow state and its
 * comment thread, exposing ObservableFields for data binding and one-shot SingleLiveEvents in uc
 * for things the view must act on once. Callers set id, and replyId/replyType when a comment is
 * targeted, then call getInfo, which loads the detail, fills the bound fields through setInfo and
 * only then calls getComment. Each action method sends one Repository request through the same
 * scheduler and exception transformers, updates info and the matching count strings on success,
 * and otherwise toasts the server message; most of them also treat code 401 by blanking the stored
 * access token, closing all activities and opening VideoActivity. commentIds is state shared
 * across calls: getComment and commentDynamic append to it, and getComment sends it back as the
 * exclusion list.
 */
package com.jalsatra.flank.ui.dynamic.info;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicCommentBean;
import com.jalsatra.flank.entity.DynamicInfoModel;
import com.jalsatra.flank.entity.DynamicShareBean;
import com.jalsatra.flank.entity.MmsCommentReplyListBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.UserInfoTools;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The inherited model field is the Repository every request here goes through, and
 * startContainerActivity, startActivity and finish used below are reached through the
 * ToolbarViewModel parent rather than declared in this class.
 */
public class DynamicInfoViewModel extends ToolbarViewModel<Repository> {


    //马甲标识的显示状态
    public ObservableField<Integer> isNm = new ObservableField<>(View.GONE);
    //判断是否是自己的动态
    public ObservableField<Boolean> isMyDynamic = new ObservableField<>();
    //认证标识的显示状态
    public ObservableField<Integer> isAuth = new ObservableField<>(View.GONE);

    /**
     * Copied once from the repository when the view model is built and never refreshed here;
     * setInfo asks model.getUserID() again instead of reading this field.
     */
    public ObservableField<Integer> userId = new ObservableField<>();
    //传过来是发表评论还是回复评论  回复  1是对动态评论   2是对回复进行回复
    public ObservableField<Integer> replyType = new ObservableField<>();

    //发布地址的显示状态  默认隐藏
    public ObservableField<Integer> islocation = new ObservableField<>(View.GONE);
    //关注按钮的显示状态
    public ObservableField<Integer> isShowUserLike = new ObservableField<>(View.GONE);
    //当前的动态id
    public ObservableField<Integer> id = new ObservableField<>();

    //回复id
    public ObservableField<Integer> replyId = new ObservableField<>();
    //动态详情
    public ObservableField<DynamicInfoModel> info = new ObservableField<>();
    //用户名字
    public ObservableField<String> nickName = new ObservableField<>();
    //用户头像
    public ObservableField<String> avatar = new ObservableField<>();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //内容
    public ObservableField<String> content = new ObservableField<>();
    //发布地址
    public ObservableField<String> address = new ObservableField<>();
    //发布时间
    public ObservableField<String> date = new ObservableField<>();
    //评论数量
    public ObservableField<String> commentCount = new ObservableField<>();
    //底部点赞数量
    public ObservableField<String> bottonLikeCount = new ObservableField<>();
    //底部评论数量
    public ObservableField<String> bottoncommentCount = new ObservableField<>();

    //已读评论数量
    public ObservableField<Integer> readCommentCount = new ObservableField<>();
    //排序类型
    public ObservableField<Integer> sortType = new ObservableField<>(1);

    //是否允许评论
    public ObservableField<Boolean> enableComment = new ObservableField<>();

    /**
     * Holds the last share payload from getShareInfo for binding, while the same object is also
     * pushed once through uc.dynamicShareBean.
     */
    public ObservableField<DynamicShareBean> dynamicShareBean = new ObservableField<>();

    /**
     * Ids of comments the list already holds, in the order they arrived; getComment appends every
     * loaded record and commentDynamic appends a newly posted comment, and getCommentIds joins
     * them into excludeCommentIdStr. Nothing in this class removes an id, so deleted comments and
     * their ids stay in the list.
     */
    public List<Integer> commentIds = new ArrayList<>();

    //封装一个界面发生改变的观察者
    public UichangeObservable uc = new UichangeObservable();

    /**
     * Runs the parent constructor first so the repository is stored before it is queried for the
     * user id on the next line.
     */
    public DynamicInfoViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        userId.set(model.getUserID());
    }

    /**
     * Groups the events the view observes; a SingleLiveEvent hands each setValue to its observer
     * once, so a like toggle, an added comment or the anonymous prompt is not replayed when the
     * view re-subscribes.
     */
    public class UichangeObservable {

        //图片或视频列表
        public SingleLiveEvent<List<MyPhototModel>> entity = new SingleLiveEvent<>();
        //点赞状态
        public SingleLiveEvent<Integer> isLike = new SingleLiveEvent<>();
        //分享的对象
        public SingleLiveEvent<DynamicShareBean> dynamicShareBean = new SingleLiveEvent<>();
        //设置默认头像
        public SingleLiveEvent<Integer> avatarRes = new SingleLiveEvent<>();
        //关注发生了改变
        public SingleLiveEvent<Integer> likeStatus = new SingleLiveEvent<>();
        //询问是否申请马甲身份
        public SingleLiveEvent<Boolean> askAnonymous = new SingleLiveEvent<>();
        //评论列表
        public SingleLiveEvent<List<DynamicCommentBean>> comments = new SingleLiveEvent<>();
        //添加一条评论
        public SingleLiveEvent<DynamicCommentBean> addComment = new SingleLiveEvent<>();
        //添加回复评论
        public SingleLiveEvent<MmsCommentReplyListBean> addReplyComment = new SingleLiveEvent<>();
        //删除评论
        public SingleLiveEvent<Boolean> delComment = new SingleLiveEvent<>();
        //是否解锁评论
        public SingleLiveEvent<Boolean> isUnlockComments = new SingleLiveEvent<>();
    }

    //关注监听
    public BindingCommand onLikeUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The click is ignored until getInfo has stored a detail, because the author id comes
            // from info.
            if (info.get() != null) {
                // The author's numeric memberId is turned into a String by concatenation, which is
                // the form changeFollow puts into its request map.
                changeFollow("" + info.get().getMemberId());
            }

        }
    });
    //点赞
    public BindingCommand onLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (info.get() != null) {
                // markLike works as a toggle: with markLike 1 a tap sends the cancel request, and
                // with 0 or any other value it sends the like request. Each success handler then
                // flips markLike, so the next tap goes the other way.
                if (info.get().getMarkLike() == 1) {
                    unlikeAction();
                } else {
                    likeAction();
                }

            }
        }
    });
    //头像监听
    public BindingCommand onAvatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (info.get() != null) {
                // An anonymous post whose identity application status is 0 starts the anonymous
                // flow; status 1, which setInfo also treats as showing the real name, and every
                // non-anonymous post go to the author's profile.
                if (info.get().getUseAnonymous() == 1 && info.get().getIdentityApplyStatus() == 0) {
                    toAnonymous();
                } else {
                    toUserInfo();
                }

            }
        }
    });

    //点击马甲头像  校验通过后询问是否申请马甲身份
    private void toAnonymous() {
        // The checks run in a fixed order and each one ends the flow with its own toast: the post
        // is the user's own, then the author has turned off anonymous applications, then both
        // users have the same gender. Only when all three pass is the prompt raised.
        if (info.get().getMemberId() == UserInfoTools.getUserId()) {
            ToastUtils.showLong("这是你的马甲～");
            return;
        }
        //对方关闭了马甲身份申请
        if (info.get().getAllowAnonymousChat() == 0) {
            ToastUtils.showLong("他/她关闭了马甲身份申请~");
            return;
        }

        // Genders are compared as raw ints from the stored user info and the post; equal values
        // count as the same sex.
        int sex = UserInfoTools.getUserStatusSex();
        //同性别不能查看
        if (sex == info.get().getMemberGender()) {
            // A value of 1 selects the message for men, any other value the message for women.
            ToastUtils.showLong(sex == 1 ? "男士无法查看马甲男士身份~" : "女士无法查看马甲女士身份~");
            return;
        }
        // Only emits true; no request is sent here, so whatever observes askAnonymous has to start
        // the application itself, for which askNm exists.
        uc.askAnonymous.setValue(true);
    }

    //跳转到个人详情界面
    private void toUserInfo() {
        // Same self-check as the anonymous path, since there is no profile to open for the user's
        // own post.
        if (UserInfoTools.getUserId() == info.get().getMemberId()) {
            ToastUtils.showLong("这是你本尊～");
            return;
        }
        int sex = UserInfoTools.getUserStatusSex();
        //同性别不能查看
        if (sex == info.get().getMemberGender()) {
            // Here the test is reversed from toAnonymous: 2 selects the message for women and any
            // other value the message for men.
            ToastUtils.showLong(sex == 2 ? "女士无法查看其他女士详情～" : "男士无法查看其他男士详情～");
            return;
        }

        // The author id travels as a String under Config.DATA, and HomeInfoFragment is named by
        // its canonical class name so the container activity can create it.
        Bundle data = new Bundle();
        data.putString(Config.DATA, "" + info.get().getMemberId());
        startContainerActivity(HomeInfoFragment.class.getCanonicalName(), data);
    }

    //动态详情
    public void getInfo() {
        // Everything else in this class depends on the detail loaded here: info must be set before
        // the buttons, the like toggle or the comment counters can work.
        model.getDetail(HttpsUtils.getHeaders(), id.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<DynamicInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<DynamicInfoModel> response) throws Exception {

                        if (response.isOk()) {
                            // info is stored before setInfo and getComment run, because later
                            // success handlers read and change counters through info.get() rather
                            // than through the bound strings.
                            info.set(response.getData());
                            // A stored int under the key Vip greater than 10 marks comments as
                            // unlocked right away; otherwise the flag stays false until
                            // unlockMomentComment succeeds.
                            uc.isUnlockComments.setValue(SPUtils.getInstance().getInt("Vip") > 10);
                            setInfo(info.get());
                            // Chaining the comment load here means the first page is fetched only
                            // after a successful detail response; a failed or 401 detail leaves
                            // the comment list unrequested.
                            getComment();
                        } else if (response.getCode() == 401) {
                            // The 401 path clears the token, finishes every open activity and then
                            // starts VideoActivity, in that order; the same three steps repeat in
                            // most handlers below.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other throwable
                        // reaching this consumer ends the request silently.
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }

    /**
     * Decides how the author is shown from two flags. A non-anonymous post, or an anonymous one
     * with application status 1, shows the real name and portrait and the follow button. Any other
     * anonymous status shows the placeholder name, the vest badge and a gendered default drawable
     * sent through uc.avatarRes; the avatar field is left as it was and the follow button is
     * hidden.
     */
    private void setInfo(DynamicInfoModel data) {
        if (data.getUseAnonymous() == 1) {
            //申请了
            int anonymousApplyStatus = data.getIdentityApplyStatus();
            if (anonymousApplyStatus == 1) {
                nickName.set(data.getMemberName());
                isNm.set(View.GONE);
                avatar.set(data.getMemberPortrait());
                isShowUserLike.set(View.VISIBLE);
            } else {
                nickName.set("马甲用户");
                isNm.set(View.VISIBLE);
                // Gender 2 picks the female default drawable; 1, 0 or any other value falls to the
                // male one.
                if (data.getMemberGender() == 2) {
                    uc.avatarRes.setValue(R.drawable.ic_dynamic_female_avator);
                } else {
                    uc.avatarRes.setValue(R.drawable.ic_dynamic_male_avator);
                }
                isShowUserLike.set(View.GONE);
            }
        } else {
            //未申请不需要显示模糊
            avatar.set(data.getMemberPortrait());
            nickName.set(data.getMemberName());
            isNm.set(View.GONE);
            isShowUserLike.set(View.VISIBLE);
        }

        title.set(data.getTitle());
        content.set(data.getContent());
        address.set(data.getLocation());
        // createTime from the server is turned into display text by DateTools before binding, so
        // the raw value never reaches the view.
        date.set(DateTools.convertBaseToDateString(data.getCreateTime()));
        // Both comment labels start from the same server count; later handlers keep them in step
        // with info's commentCount, e.g. 10 becomes 11 after commentDynamic and 10 again after a
        // delete.
        commentCount.set(data.getCommentCount() + "");
        bottonLikeCount.set(data.getLikeCount() + "");
        bottoncommentCount.set(data.getCommentCount() + "");
        // TextUtils.isEmpty is true for both null and an empty string, so a post without a
        // location hides the address row.
        if (TextUtils.isEmpty(data.getLocation())) {
            islocation.set(4);
        } else {
            islocation.set(View.VISIBLE);
        }
        // The badge is shown for auth level 2 only; any other level, including higher ones, hides
        // it.
        if (data.getMemberAuthLevel() == 2) {
            isAuth.set(View.VISIBLE);
        } else {
            isAuth.set(View.GONE);
        }

        // Ownership is decided against the repository's current user id each time a detail is
        // applied.
        if (data.getMemberId() == model.getUserID()) {
            isMyDynamic.set(true);
        } else {
            isMyDynamic.set(false);
        }
        // Follow state, the media list and the like flag go out as one-shot events, so the view
        // applies each of them once per successful detail load.
        uc.likeStatus.setValue(data.getMemberLike());
        uc.entity.setValue(data.getUmsMultiMediaVOList());

        uc.isLike.setValue(data.getMarkLike());
        // Only mirrors the server flag into the binding; the comment methods below do not check
        // enableComment before sending.
        enableComment.set(data.isEnableComment());
    }


    //关注
    public void changeFollow(String memberId) {

        // The server answers with the new follow status as numeric text, which is parsed and sent
        // on likeStatus, e.g. data "1" emits 1. This handler has no 401 branch, so an expired
        // session here only shows the server message.
        Map<String, String> params = new HashMap<>();
        params.put("followId", memberId);
        model.changeFollow(HttpsUtils.getHeaders(), params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            uc.likeStatus.setValue(Integer.parseInt(response.getData()));
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }


    //解锁评论
    public void unlockMomentComment(String unlockType) {
        Map<String, String> map = new HashMap<>();
        // Reads the author id from info, so this must not run before getInfo has succeeded;
        // unlockType is passed to the server as given, and success only flips isUnlockComments to
        // true, without reloading the comments.
        map.put("memberId", String.valueOf(info.get().getMemberId()));
        map.put("type", unlockType);
        model.unlockMomentComment(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            uc.isUnlockComments.setValue(true);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });
    }


    //点赞
    public void likeAction() {
        // The request is keyed by the dynamic id, not the author id.
        model.markLike(HttpsUtils.getHeaders(), id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // The count is updated locally instead of reloading the detail:
                            // likeCount 7 becomes 8, markLike becomes 1, the view gets isLike 1
                            // and the bottom label shows "8". The RxBus string then lets any
                            // subscriber listening for it refresh its own copy of the feed.
                            int count = info.get().getLikeCount();
                            info.get().setLikeCount(++count);
                            info.get().setMarkLike(1);
                            uc.isLike.setValue(1);
                            bottonLikeCount.set("" + count);
                            //刷新动态
                            RxBus.getDefault().post("刷新动态");
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });
    }

    //取消点赞
    public void unlikeAction() {

        // Mirror of likeAction, undone on success in the same local way.
        model.cancelMarkLike(HttpsUtils.getHeaders(), id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // Pre-decrement keeps model and label equal: likeCount 8 becomes 7,
                            // markLike 0, label "7", and isLike 0 is emitted after the label is
                            // set.
                            int count = info.get().getLikeCount();
                            info.get().setLikeCount(--count);
                            info.get().setMarkLike(0);
                            bottonLikeCount.set("" + count);
                            uc.isLike.setValue(0);
                            //刷新动态
                            RxBus.getDefault().post("刷新动态");
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }


    /**
     * 分享
     */
    public void getShareInfo() {

        // The returned payload is both stored for binding and emitted once, so the view can open a
        // share sheet from the event while still reading the field later.
        model.shareDynamic(HttpsUtils.getHeaders(), id.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<DynamicShareBean>>() {
                    @Override
                    public void accept(BaseResponse<DynamicShareBean> response) throws Exception {
                        if (response.isOk()) {
                            dynamicShareBean.set(response.getData());
                            uc.dynamicShareBean.setValue(response.getData());
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }

    /**
     * 分享成功 分享次数增加
     */
    public void getShareIncrease() {

        // Meant to run after a share completes; success changes nothing on screen, so only
        // failures surface, as a toast or the 401 path.
        model.shareIncrease(HttpsUtils.getHeaders(), id.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }

    /**
     * 删除动态
     */
    public void dynamicDel() {
        // On success it posts two RxBus strings so subscribers for either can reload their lists,
        // and then closes this screen with finish(); a failure keeps the screen open.
        model.deleteDynamic(HttpsUtils.getHeaders(), id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            RxBus.getDefault().post("刷新动态");
                            RxBus.getDefault().post("我的动态");
                            finish();
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });

    }


    /**
     * 申请马甲匿名身份
     */
    public void askNm() {
        // The application is keyed by the dynamic id rather than by a member id; success only
        // shows a toast and does not change isNm or reload the detail.
        model.applyIdentity(HttpsUtils.getHeaders(), id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            ToastUtils.showLong("已提交");
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable response) throws Exception {
                        if (response instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) response).message);
                        }
                    }
                });
    }


    //获取动态评论列表
    public void getComment() {
        // The request always carries the exclusion list, the dynamic id and the sort type; a
        // targeted comment adds more keys below.
        Map<String, String> map = new HashMap<>();
        map.put("excludeCommentIdStr", "" + getCommentIds());
        map.put("momentsId", "" + id.get());
        map.put("sortType", "" + sortType.get());
        // replyId -1 means no target, so replyId and replyType must both be set before this runs.
        // With replyType 1 and replyId 15 the map gets commentId=15; with replyType 2 and replyId
        // 15 it gets replyType=1 and replyId=15, since the server's reply type is the local value
        // minus one.
        if (replyId.get() != -1) {
            if (replyType.get() == 1) {
                map.put("commentId", "" + replyId.get());
            } else {
                map.put("replyType", "" + (replyType.get() - 1));
                map.put("replyId", "" + replyId.get());
            }
        }

        model.getCommentList(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicCommentBean>>>() {
                               @Override
                               public void accept(BaseResponse<RecordsModel<DynamicCommentBean>> response) throws Exception {

                                   if (response.isOk()) {
                                       // readCommentCount takes the server's total, not the size
                                       // of the page just received.
                                       readCommentCount.set(response.getData().getTotal());
                                       List<DynamicCommentBean> list = response.getData().getRecords();

                                       // The page is emitted before its ids are recorded; each id
                                       // is then appended so the next getComment call excludes
                                       // everything already shown. An empty page adds nothing, and
                                       // the next call repeats the same exclusion list.
                                       uc.comments.setValue(list);
                                       for (int i = 0; i < list.size(); i++) {
                                           DynamicCommentBean bean = list.get(i);
                                           commentIds.add(bean.getId());
                                       }


                                   } else if (response.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );


    }

    //拼接已加载的评论id
    private String getCommentIds() {
        // Guards against commentIds being set to null, since the field is public and not final; a
        // null list gives an empty exclusion string.
        if (null == commentIds) {
            return "";
        } else {
            // Joins ids with commas and no trailing comma: [3, 7, 12] gives "3,7,12", [3] gives
            // "3", and an empty list gives an empty string. The single-element branch produces the
            // same text as the last-element branch would.
            int chatListSize = commentIds.size();
            //拼接参数
            String strCids = "";
            for (int i = 0; i < chatListSize; i++) {
                if (commentIds.size() == 1) {
                    strCids = strCids + commentIds.get(i);
                } else {
                    if (i == chatListSize - 1) {
                        strCids = strCids + commentIds.get(i);
                    } else {
                        strCids = strCids + commentIds.get(i) + ",";
                    }
                }
            }
            Log.e("tt", "commentIds = " + strCids);

            return strCids;
        }
    }

    //对动态进行评论
    public void commentDynamic(String comment, boolean isNm) {
        // Posts a top-level comment; the isNm argument becomes useAnonymous "1" or "0" and is
        // unrelated to the isNm field of this class.
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", "" + id.get());
        map.put("content", comment);
        if (isNm) {
            map.put("useAnonymous", "1");
        } else {
            map.put("useAnonymous", "0");
        }

        model.releaseComment(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<DynamicCommentBean>>() {
                               @Override
                               public void accept(BaseResponse<DynamicCommentBean> response) throws Exception {
                                   if (response.isOk()) {
                                       // On success the new comment is emitted, the shared count
                                       // rises by one (10 to 11) in info and in both labels, and
                                       // its id joins commentIds so a later page will not bring
                                       // the same comment back.
                                       uc.addComment.setValue(response.getData());
                                       int count = info.get().getCommentCount();
                                       info.get().setCommentCount(++count);
                                       bottoncommentCount.set("" + count);
                                       commentCount.set("" + count);
                                       commentIds.add(response.getData().getId());
                                       ToastUtils.showLong("评论成功");

                                   } else if (response.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );

    }

    //回复一条评论
    public void replyRelease(int cmsId, int replyId, int replyType, String replyContw, boolean isNm) {
        // cmsId is the top-level comment the reply belongs to, while replyId and replyType name
        // what is being answered; here replyType is sent as given, without the minus-one mapping
        // used in getComment. fromUseAnonymous encodes the anonymity choice as "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", "" + id.get());
        map.put("replyId", "" + replyId);
        map.put("replyType", "" + replyType);
        map.put("content", replyContw);
        map.put("commentId", "" + cmsId);
        if (isNm) {
            map.put("fromUseAnonymous", "1");
        } else {
            map.put("fromUseAnonymous", "0");
        }


        model.replyRelease(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MmsCommentReplyListBean>>() {
                               @Override
                               public void accept(BaseResponse<MmsCommentReplyListBean> response) throws Exception {
                                   if (response.isOk()) {

                                       // createTime is stamped with the current local time before
                                       // the bean is emitted, so the new reply shows a time right
                                       // away.
                                       MmsCommentReplyListBean bean = response.getData();
                                       bean.setCreateTime(DateTools.getDateLongNow());

                                       // A reply counts toward the dynamic's total comments; only
                                       // the bottom label is refreshed here, not commentCount.
                                       int count = info.get().getCommentCount();
                                       info.get().setCommentCount(++count);
                                       bottoncommentCount.set("" + count);

                                       uc.addReplyComment.setValue(bean);
                                       ToastUtils.showLong("回复成功");
                                       Log.e("tt", "MmsCommentReplyListBean = " + bean.toString());

                                   } else if (response.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );

    }

    //删除动态下的评论
    public void delDynamicComment(int commentId) {
        // delComment carries only true, not the id, so the observer must already know which row
        // was removed; commentIds keeps the deleted id.
        model.deleteDynamicComment(HttpsUtils.getHeaders(), commentId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   if (response.isOk()) {
                                       uc.delComment.setValue(true);
                                       // The total drops by one in info and in both labels, e.g.
                                       // 11 becomes 10.
                                       int count = info.get().getCommentCount();
                                       info.get().setCommentCount(--count);
                                       bottoncommentCount.set("" + count);
                                       commentCount.set("" + count);
                                   } else if (response.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );
    }

    //删除评论回复
    public void replyDelete(int id) {
        // The parameter named id shadows the dynamic id field, so the request is keyed by the
        // reply id passed in, not by the current dynamic.
        model.replyDelete(HttpsUtils.getHeaders(), id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   if (response.isOk()) {
                                       uc.delComment.setValue(true);
                                       // A deleted reply lowers the same total as a deleted
                                       // comment, and the view gets the same delComment event, so
                                       // it cannot tell the two apart from the event alone.
                                       int count = info.get().getCommentCount();
                                       info.get().setCommentCount(--count);
                                       bottoncommentCount.set("" + count);
                                       commentCount.set("" + count);
                                   } else if (response.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );
    }


}
