/*
 * Shows another user's profile page for the id passed in the fragment arguments. It turns the view
 * model's LiveData flags into on-screen state: like, VIP and sex badges, the photo strip, the
 * dynamics list and a large family of dialogs. Those dialogs unlock private chat, voice, the album
 * or the WeChat number through free chances, daily VIP quotas, coin payment, authentication or a
 * VIP upgrade. initParam reads userID; initData styles the status bar, wires the clicks and
 * scrolling, subscribes to RxBus and then loads the profile, while initViewObservable attaches the
 * observers. Many dialogs set the flag that opened them back to false on submit or dismiss, and
 * the RxBus subscription kept in mSubscription is released in onDestroy.
 */
package com.jalsatra.flank.ui.home.info;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentHomeInfoBinding;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.BlackListDialog;
import com.jalsatra.flank.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.NewCommonAndCancelEventDialog;
import com.jalsatra.flank.expand.dialog.NotSufficientDialog;
import com.jalsatra.flank.expand.dialog.PayConbfirmDialog;
import com.jalsatra.flank.expand.dialog.base.OnCall;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.report.ReportFragment;
import com.jalsatra.flank.ui.home.photomanager.PhotosManagerFragment;
import com.jalsatra.flank.ui.home.photomanager.multiple.MultiplePhotoFragment;
import com.jalsatra.flank.ui.home.photomanager.view.SinglePhotoFragment;
import com.jalsatra.flank.ui.myself.DynamicManagerTools;
import com.jalsatra.flank.ui.myself.MySelfPhotoHeper;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.ui.myself.wallet.WalletFragment;
import com.jun.utils.DisplayUtil;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binds FragmentHomeInfoBinding to HomeInfoViewModel through the base fragment's hooks. All UI
 * state is read from viewModel and its uc holder, and every dialog and navigation starts from
 * here.
 */
public class HomeInfoFragment extends BaseFragment<FragmentHomeInfoBinding, HomeInfoViewModel> {
    /**
     * Request code passed to Matisse in openPhoto and matched again in onActivityResult; both
     * places must use the same value or the picked photo is never handled.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;
    /**
     * Holds the RxBus string subscription created in registerRxBus so that onDestroy can remove
     * the same instance from RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * Profile id of the user being shown. It starts as an empty string so the refresh listener's
     * TextUtils.isEmpty check works when no arguments were passed. It is reused by getInfo on load
     * and refresh, and by delBlack when unblocking.
     */
    private String userID = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment, which generates the binding fields used throughout
        // this class.
        return R.layout.fragment_home_info;
    }

    @Override
    public int initVariableId() {
        // Value handed to the base fragment as the data-binding variable id under which the view
        // model is bound into the layout.
        return 3;
    }

    @Override
    public HomeInfoViewModel initViewModel() {
        // Gets the view model from the app-wide factory, scoped to this fragment so it survives
        // configuration changes. getActivity() must already be attached at this point.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeInfoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments userID keeps its empty default. If the bundle exists but lacks
        // Config.DATA, Bundle.getString returns null and replaces that default.
        if(getArguments() != null){
                userID = getArguments().getString(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts with dark status-bar icons over a transparent window, the same state the scroll
        // listener restores while the page is above the 40dp threshold.
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setTransparentForWindow(getActivity());
        // Listeners and the RxBus subscription are set up before getInfo so any data or refresh
        // event arriving afterwards already has its handlers. Unlike pull-to-refresh, this first
        // load does not check userID for emptiness.
        setEvent();
        registerRxBus();
        viewModel.getInfo(userID);
    }

    //设置事件
    private void setEvent() {
        // Switches the back and more-icon backgrounds at a 100-pixel scroll offset. It is not
        // attached to the scroll view itself; the main scroll listener calls it on every scroll
        // change, because NestedScrollView keeps only one OnScrollChangeListener.
        final NestedScrollView.OnScrollChangeListener buttonScrollListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Offsets from 0 to 99 px leave the buttons bare over the header image; 100 px or
                // more gives them the selector_button_more backdrop so they stay visible over
                // content. A negative scrollY also falls into the else branch.
                if (scrollY >= 0 && scrollY < 100) {
                    binding.ivBack.setBackground(null);
                    binding.ivRightIcon.setBackground(null);
                } else {
                    binding.ivBack.setBackgroundResource(R.drawable.selector_button_more);
                    binding.ivRightIcon.setBackgroundResource(R.drawable.selector_button_more);
                }
            }
        };
        //右侧三点
        binding.ivRightIcon.setOnClickListener(v->{

            // The three-dot icon opens the dialog offering block or unblock and report.
            showBackList();
        });
        binding.imgAvator.setOnClickListener(v -> {
            // Opens the full-screen single-photo viewer only when the avatar URL is non-empty,
            // passing the avatar view along with the URL.
            if(!TextUtils.isEmpty(viewModel.imgUrl.get())){
                SinglePhotoFragment.toFragment(HomeInfoFragment.this,viewModel.imgUrl.get(), binding.imgAvator);
            }
        });

        // Chat goes straight through when the profile has IM chat open (getOpenImChat() == 1).
        // Otherwise showDialog(1) picks the free-chance, authentication, VIP or pay route. This
        // needs userInfo to have been loaded already.
        binding.imgChat.setOnClickListener(v -> {
            //判断是否开启私聊或者语音
            if (viewModel.userInfo.get().getOpenImChat() == 1) {
                viewModel.toChat();
            } else {
                showDialog(1);
            }
        });
        // Same gate as chat but for voice, using getOpenVoiceChat() and dialog type 2; when open
        // it places the call at once through startCallSomeone.
        binding.imgVoice.setOnClickListener(v -> {
            //判断是否开启私聊或者语音
            if (viewModel.userInfo.get().getOpenVoiceChat() == 1) {
                viewModel.startCallSomeone();
            } else {
                showDialog(2);
            }
        });
        binding.llAskManager.setOnClickListener(v -> {
        });

        // Pull-to-refresh reloads the profile only when an id is known. finishRefresh is called
        // straight after issuing getInfo, so the spinner stops before the new data arrives.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            if(!TextUtils.isEmpty(userID)){
                viewModel.getInfo(userID);
            }
            binding.refresh.finishRefresh();
        });
        // Fades the toolbar and title in as the page scrolls past a 40dp threshold, and first
        // forwards each event to buttonScrollListener so both effects run from the single listener
        // NestedScrollView allows.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                buttonScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                // Toolbar height is read on every scroll event, so it reflects the laid-out size.
                // Before layout it is 0 and the fade range shrinks to just apph.
                int tollbarHeight = binding.toolbar.getHeight();
                // Threshold of 40dp in pixels; at density 3.0 this is 120 px.
                int apph = DisplayUtil.dip2px(getActivity(), 40f);
                if (scrollY >= apph) {
                    // Fade ratio is scrollY / (toolbarHeight + apph), computed by formatting both
                    // numbers as strings and parsing them back as floats. Example: toolbar 150 px,
                    // apph 120 px, scrollY 135 gives 135 / 270 = 0.5.
                    String f = tollbarHeight + apph + "";
                    String f2 = scrollY + "";
                    Float ft = Float.parseFloat(f2) / Float.parseFloat(f);
                    // Clamps the ratio to 1 so the alpha never exceeds 255. Example: scrollY 300
                    // with the 270 px range gives 1.11, which is capped at 1.
                    if (ft > 1) {
                        ft = 1f;
                    }
                    // Maps the ratio to an alpha of 0 to 255; a ratio of 0.5 becomes (int) 127.5 =
                    // 127.
                    int mainColor = (int) (255 * ft);
                    // White toolbar background and dark grey (51,51,51) title text fade in with
                    // the same alpha, so the title becomes readable as the bar turns opaque.
                    binding.toolbar.setBackgroundColor(Color.argb(mainColor, 255, 255, 255));
                    binding.tvTitle.setTextColor(Color.argb(mainColor, 51, 51, 51));
                    binding.tvTitle.setVisibility(View.VISIBLE);

                    // Once past the threshold the status bar becomes solid white with dark icons
                    // to match the toolbar. This runs again on every scroll event above the
                    // threshold.
                    StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
                    StatusBarUtil.setDarkMode(getActivity());
                } else {
                    // Below the threshold the toolbar background is removed, the title hidden and
                    // the status bar returned to transparent, the same state initData sets at
                    // start.
                    binding.toolbar.setBackground(null);
                    binding.tvTitle.setVisibility(View.GONE);
                    StatusBarUtil.setDarkMode(getActivity());
                    StatusBarUtil.setTransparentForWindow(getActivity());
                }
            }
        });
    }


    /**
     * Listens to every String posted on the default RxBus. Only the literal "刷新" (refresh) reloads
     * the photos and hides the empty-state view; other strings are logged and ignored.
     */
    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String d) throws Exception {
                        Log.e("tt","等待执行");
                        // RxJava 2 does not emit null items, so d can be dereferenced here. The
                        // comparison is exact and case-sensitive, so only the precise "刷新" text
                        // triggers the refresh.
                        if(d.equals("刷新")){
                            viewModel.refreshPhotos();
                            // Hides the empty-state view that the isViewCountNo observer shows
                            // when the viewing quota is used up.
                            viewModel.isEmpty.set(View.GONE);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the same size. The view must already be laid
     * out, because Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    public Bitmap captureView(View occuredView) {
        Bitmap bitmap = Bitmap.createBitmap(occuredView.getWidth(), occuredView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        occuredView.draw(canvas);//将绘制的内容回执到画布上
        return bitmap;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听喜欢
        viewModel.uc.likeStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aBoolean) {
                //1喜欢 2互相喜欢 其他不喜欢
                if (aBoolean == 2) {
                    binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_all, 0, 0);
                    binding.tvLike.setText("相互喜欢");
                } else if (aBoolean == 1) {
                    binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_sel, 0, 0);
                    binding.tvLike.setText("喜欢");
                } else {
                    binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_bg, 0, 0);
                    binding.tvLike.setText("喜欢");
                }
            }
        });

        // VIP badge by grade: 20, 30 and 40 each get their own icon. Any other value leaves
        // whatever image ivVip already had, so a drop to a lower grade does not clear the badge
        // here.
        viewModel.uc.authVip.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aBoolean) {
                switch (aBoolean) {
                    case 20:
                        binding.ivVip.setImageResource(R.drawable.ic_myself_famale_vip);
                        break;
                    case 30:
                        binding.ivVip.setImageResource(R.mipmap.goldvip);
                        break;
                    case 40:
                        binding.ivVip.setImageResource(R.mipmap.diamondvip);
                        break;
                }
            }
        });

        // A non-empty photo list rebuilds the photo strip through a new MySelfPhotoHeper on each
        // change; an empty list clears the container. The list must not be null, since size() is
        // called first.
        viewModel.uc.photos.observe(this, new Observer<List<MyPhototModel>>() {
            @Override
            public void onChanged(@Nullable List<MyPhototModel> aBoolean) {
                if (aBoolean.size() > 0) {
                    // Photos are shown in detail when the viewer's request to view was granted
                    // (getApplyViewStatus() == 1), when the gold-VIP privilege is 2, or when the
                    // viewer's own VIP grade is 40; any one condition is enough.
                    boolean detail = (viewModel.userInfo.get().getApplyViewStatus() == 1 || viewModel.userInfo.get().getGoldVipPrivilege() == 2
                            || viewModel.getMyVipGradle() == 40);

                    binding.photoManagerLayout.setVisibility(View.VISIBLE);
                    new MySelfPhotoHeper(binding.photoManagerLayout, aBoolean, detail).setData(aBoolean,false).setOnCall(new MySelfPhotoHeper.OnCall() {
                        @Override
                        public void onOpenPhoto(List<MyPhototModel> data, int pos) {

                            // Tapping a photo opens the gallery directly only when
                            // getApplyViewStatus() == 1. Every other case goes through
                            // showDialog(3). For example, a grade-40 viewer with apply status 0
                            // sees detailed thumbnails, and the tap then opens the gallery through
                            // the grade-40 branch of showDialog.
                            if (viewModel.userInfo.get().getApplyViewStatus() == 1) {
                                toPhoto(data,pos);
                            } else {
                                showDialog(3);
                            }

                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the container's space in the layout after
                    // its child views are removed.
                    binding.photoManagerLayout.removeAllViews();
                    binding.photoManagerLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each Boolean flag below opens one dialog when it becomes true and is ignored when false.
        // This is why the dialogs write false back, so the same flag can trigger again later.
        viewModel.uc.askPhotos.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskPhotos();
                }
            }
        });
        // Offer to use one of the day's VIP contact chances for private chat.
        viewModel.uc.askVipChat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskChat();
                }
            }
        });

        viewModel.uc.askChat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskChat();
                }
            }
        });

        // Shown when the daily VIP chat quota is exhausted; the dialog offers coin payment
        // instead.
        viewModel.uc.askVipNoCountChat.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountChat();
                }
            }
        });

        // A VIP call request opens the same chat-worded VIP dialog as askVipChat, and that dialog
        // resets askVipChat.
        viewModel.uc.askVipCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskChat();
                }
            }
        });

        // Voice counterpart of the VIP quota offer; on confirm it calls askVipChat(2).
        viewModel.uc.askVipVoiceCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskVoiceChat();
                }
            }
        });

        // A non-member call request opens the same upgrade-or-pay chat dialog as askChat.
        viewModel.uc.askCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskChat();
                }
            }
        });

        // Non-member voice request: upgrade-or-pay dialog whose pay path uses type 3 in
        // showPayConfirm.
        viewModel.uc.askVoiceCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskVoiceChat();
                }
            }
        });

        // A call with no VIP quota left opens the same no-count chat dialog as askVipNoCountChat.
        viewModel.uc.askVipNoCountCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountChat();
                }
            }
        });


        // No VIP quota left for voice: the dialog offers coin payment through showPayConfirm(3).
        viewModel.uc.askVipNoCountVoiceCall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountVoiceChat();
                }
            }
        });


        // Offer to use a VIP chance to view the WeChat number.
        viewModel.uc.askVipWechatNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskWeChatNo();
                }
            }
        });

        // No VIP quota left for the WeChat number: coin payment through showPayConfirm(2).
        viewModel.uc.askVipNoCountWechatNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountWeChatNo();
                }
            }
        });

        // WeChat number hidden or locked for a non-member: authenticate or upgrade, or pay for
        // chat.
        viewModel.uc.askWechatNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskWeChatNo();
                }
            }
        });

        // Copies the WeChat number held in viewModel.wechatInfo once the view model signals it is
        // unlocked.
        viewModel.uc.copyWxNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    copyWxNo();
                }
            }
        });

        // Coin balance too low; the dialog leads to the wallet.
        viewModel.uc.noSufficient.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showNoSufficient();
                }
            }
        });

        // Sex label styling: true gives the female icon, pink text and the shape_label_01
        // background; false gives the male icon, blue text and shape_label_04.
        viewModel.uc.isFaMale.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    binding.tvSex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips, 0, 0, 0);
                    binding.tvSex.setBackgroundResource(R.drawable.shape_label_01);
                    binding.tvSex.setTextColor(Color.parseColor("#B9146D"));
                } else {
                    binding.tvSex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips, 0, 0, 0);
                    binding.tvSex.setBackgroundResource(R.drawable.shape_label_04);
                    binding.tvSex.setTextColor(Color.parseColor("#2C6BFE"));
                }
            }
        });

        //是否隐藏照片
        viewModel.uc.isHidden.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });
        //显示聊天弹框
        viewModel.uc.famaleChat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskFamaleChat();
                }
            }
        });

        viewModel.uc.famaleChatVoice.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAskFamaleVoiceChat();
                }
            }
        });

        viewModel.uc.famaleWeChat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showFamaleAskWeChatNo();
                }
            }
        });

        // The remaining-views reminder appears only when viewModel.sex is 1, even if the flag is
        // true.
        viewModel.uc.isViewCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean && viewModel.sex.get() == 1) {
                    showCountView();
                }
            }
        });

        // The empty-state view is shown before the quota-exhausted dialog. That dialog finishes
        // the host activity when dismissed, so the profile stays hidden meanwhile.
        viewModel.uc.isViewCountNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.isEmpty.set(View.VISIBLE);
                    showCountViewNo();
                }
            }
        });
        //显示是否认证
        viewModel.uc.isAuth.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAuth();
                }
            }
        });

        // Same badge explanation, but with a button leading to the user's own authentication page.
        viewModel.uc.isAuthNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showAuthNo();
                }

            }
        });


        // WeChat number status: 1 and 2 both open the non-member hidden-number dialog. For 3, a
        // positive vipContactCount offers to spend a VIP chance, and a count of 0 or less offers
        // paid chat. Any other status shows nothing.
        viewModel.uc.isWechatNoStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                switch (s){
                    case 1:
                        showAskWeChatNo();
                        break ;

                    case 2:
                        showAskWeChatNo();
                        break ;
                    case 3:
                        if(viewModel.vipContactCount.get()>0){
                            showWeChatNoVip();
                        }else{
                            showVipNoCountChatNo();
                        }
                        break ;
                }
            }
        });
        // The exact text "已填写,点击查看" (with an ASCII comma) is redrawn with a full-width comma and a
        // blue "点击查看" (tap to view) span through Html.fromHtml. Any other text is shown as is. s
        // must not be null.
        viewModel.uc.iswechatNoStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.equals("已填写,点击查看")){
                    String s1="<font color='#1677FF'>点击查看</font>";
                    s="已填写，"+s1;
                    binding.tvWechat.setText(Html.fromHtml(s));
                }else{
                    binding.tvWechat.setText(s);
                }
            }
        });

        // Free-chance offers given to the viewer, each consuming one of getFreeContactCount().
        viewModel.uc.freeOneChat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneAskChat();
                }
            }
        });

        // Free chance spent on voice; on confirm it calls the no-argument askVoiceChat().
        viewModel.uc.freeOneChatVoice.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneVoiceChat();
                }
            }
        });

        // Free chance spent on viewing the WeChat number.
        viewModel.uc.freeOneChatNoHide.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneChatNoHide();
                }
            }
        });

        // WeChat number hidden; a free chance is offered for private chat instead.
        viewModel.uc.freeOneChatNo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneChatNo();
                }
            }
        });

        // A non-empty dynamics list is drawn into llMangerDynamic by constructing a
        // DynamicManagerTools, which is not stored; an empty list clears the container.
        viewModel.uc.dynamics.observe(this, dynamicBeans -> {
            if(dynamicBeans.size()>0){
                 new DynamicManagerTools(dynamicBeans, binding.llMangerDynamic, getActivity());
            } else {
                binding.llMangerDynamic.removeAllViews();
            }
        });
    }

    /**
     * 跳转至相册
     *
     * @param data 数据
     * @param pos  位置
     */
    private void toPhoto(List<MyPhototModel> data, int pos) {
        // Wraps the whole list and the tapped position into a serializable event, so the gallery
        // page receives the photos through the bundle.
        MyUserPhotoEvent myUserPhotoEvent=new MyUserPhotoEvent(data,pos);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA,myUserPhotoEvent);
        // Position 5 with more than six photos opens the multi-photo grid; everything else opens
        // the regular photo pager. Example: eight photos tapped at index 5 opens
        // MultiplePhotoFragment; six photos tapped at index 5, or any photo at index 0 to 4, opens
        // PhotosManagerFragment.
        if(pos==5&&data.size()>6){
            startContainerActivity(MultiplePhotoFragment.class.getCanonicalName(),bundle);
        }else{
            startContainerActivity(PhotosManagerFragment.class.getCanonicalName(),bundle);
        }
    }

    /**
     * Picks how a locked action (1 chat, 2 voice, 3 album) can be unlocked. Checks run in order:
     * remaining free chances first, then female viewers (sex 2) who must authenticate or pay, then
     * the viewer's VIP grade of 20, 30, 40 or anything else. Some grades skip the dialog and act
     * directly.
     */
    public void showDialog(int type) {
        //私聊 type=1
        //语音 type=2
        //相册 type=3
        NewCommonAndCancelEventDialog cancelEventDialog = new NewCommonAndCancelEventDialog(getActivity());
        // The empty title and the VIP image header are shared by every branch; each branch then
        // fills in content, buttons and callbacks before show().
        cancelEventDialog.setTitle("");
        cancelEventDialog.setImagerTitleResource(R.drawable.ic_dialog_vip);
        // Free chances take priority over sex and VIP grade; the text names the action through
        // getTypeString and shows the number of chances left.
        if (viewModel.userInfo.get().getFreeContactCount() > 0) {
            cancelEventDialog.setContent(getString(R.string.free_unlock, getTypeString(type), viewModel.userInfo.get().getFreeContactCount()));
            cancelEventDialog.setBottomText("使用一次机会");
            cancelEventDialog.setBtnNum(false);
            cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                @Override
                public void onSubmit() {
                    switch (type) {
                        case 1:
                            // On the free path voice passes "3" to askVoiceChat and the album
                            // passes "3" to unlockViewAlbum. The VIP-quota path passes "1" and
                            // payunLock passes "2", so these strings select the unlock route in
                            // the view model.
                            viewModel.askFreeOneChat(1);
                            break;

                        case 2:
                            viewModel.askVoiceChat("3");
                            break;

                        case 3:
                            viewModel.unlockViewAlbum("3");
                            break;
                    }
                    cancelEventDialog.dismiss();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void share() {

                }
            });
            cancelEventDialog.show();
            // Returning here keeps the authentication and VIP branches from replacing this
            // dialog's callbacks when free chances remain.
            return;
        }
        //女性用户需先认证
        if (viewModel.sex.get() == 2) {
            if(type==3){
                cancelEventDialog.setContent("认证你的真实性后，才能查看");
                cancelEventDialog.setBottomText("马上认证，解锁相册");
            }else{
                cancelEventDialog.setContent("认证你的真实性后，才能私聊");
                cancelEventDialog.setBottomText("马上认证，主动私聊");
            }
            // The pay button text is formatted from the action phrase and contactProductPrice.
            cancelEventDialog.setBottomCancelText(getString(R.string.pay_unlock, getTypeString(type), viewModel.contactProductPrice.get()));
            cancelEventDialog.setBtnNum(true);
            cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                @Override
                public void onSubmit() {
                    startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                }

                @Override
                public void onCancel() {
                    payunLock(type);
                }

                @Override
                public void share() {
                    startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                }
            });
            cancelEventDialog.show();
        } else {
            // The viewer's own VIP grade decides the rest; its values 20, 30 and 40 match the
            // badge values used in the authVip observer.
            int gradle = viewModel.getMyVipGradle();
            switch (gradle) {
                case 20:
                    // Grade 20 with quota left spends one VIP contact chance. With no quota left
                    // it offers to pay the contact price, with upgrading as the second button.
                    if (viewModel.userInfo.get().getVipContactCount() > 0) {
                        cancelEventDialog.setContent(getString(R.string.vip_unlock, getTypeString(type), viewModel.userInfo.get().getVipContactCount()));
                        cancelEventDialog.setBottomText("使用一次机会");
                        cancelEventDialog.setBtnNum(false);
                        cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                            @Override
                            public void onSubmit() {
                                switch (type) {
                                    case 1:
                                        viewModel.askVipChat(1);
                                        break;

                                    case 2:
                                        viewModel.askVoiceChat("1");
                                        break;

                                    case 3:
                                        viewModel.unlockViewAlbum("1");
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void share() {

                            }
                        });
                    } else {
                        cancelEventDialog.setContent(getString(R.string.vip_not_count, getTypeString(type)));
                        cancelEventDialog.setBottomText(getString(R.string.pay_unlock, getTypeString(type), viewModel.contactProductPrice.get()));
                        cancelEventDialog.setBottomCancelText("升级VIP");
                        cancelEventDialog.setBtnNum(true);
                        cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                            @Override
                            public void onSubmit() {
                                payunLock(type);
                            }

                            @Override
                            public void onCancel() {
                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                            }

                            @Override
                            public void share() {
                                startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                            }
                        });
                    }
                    cancelEventDialog.show();
                    break;

                // Grade 30 (gold): the gold privilege value decides whether the action is already
                // unlocked, can be chosen as a permanent privilege, or must be paid for.
                case 30:


                    // Privilege 1 unlocks chat and voice without any dialog. Example: a gold
                    // viewer with privilege 1 tapping the album skips this block and the next one,
                    // and reaches the pay-or-upgrade dialog because privilege is not 0.
                    if ((type == 1 || type == 2) && viewModel.userInfo.get().getGoldVipPrivilege() == 1) {
                        if (type == 1) {
                            viewModel.toChat();
                        } else {
                            viewModel.startCallSomeone();
                        }
                        return;
                    }
                    // Privilege 2 unlocks the album directly. toPhoto reads the list size, so
                    // uc.photos must already hold a value.
                    if (type == 3 && viewModel.userInfo.get().getGoldVipPrivilege() == 2) {
                        toPhoto(viewModel.uc.photos.getValue(), 0);
                        return;
                    }


                    // Privilege 0 means no permanent privilege has been chosen yet. The dialog
                    // offers choosing the album or the chat-and-voice privilege, depending on
                    // type, and passes the raw type to askVipOneChat.
                    if (viewModel.userInfo.get().getGoldVipPrivilege() == 0) {
                        cancelEventDialog.setTitle("您是尊贵的黄金会员");
                        cancelEventDialog.setContent("黄金VIP可选择永久特权钻石VIP不限次数");
                        cancelEventDialog.setBottomText((type == 3) ? "选择解锁相册永久特权" : "选择私聊和语音永久特权");
                        cancelEventDialog.setBtnNum(false);
                        cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                            @Override
                            public void onSubmit() {
                                viewModel.askVipOneChat(type);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void share() {

                            }
                        });
                    } else {
                        cancelEventDialog.setContent(getString(R.string.vip_count, (type == 3) ? "永久解锁语音私聊" : "永久解锁相册", getTypeString(type)));
                        cancelEventDialog.setBottomText(getString(R.string.pay_unlock, getTypeString(type), viewModel.contactProductPrice.get()));
                        cancelEventDialog.setBottomCancelText("升级VIP");
                        cancelEventDialog.setBtnNum(true);
                        cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                            @Override
                            public void onSubmit() {
                                payunLock(type);
                            }

                            @Override
                            public void onCancel() {
                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                            }

                            @Override
                            public void share() {
                                startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                            }
                        });

                    }
                    cancelEventDialog.show();
                    break;


                // Grade 40 never shows the dialog: chat, voice and album are opened directly, and
                // an unknown type does nothing.
                case 40:

                    if (type == 1) {
                        viewModel.toChat();
                    } else if (type == 2) {
                        viewModel.startCallSomeone();
                    } else if (type == 3) {
                        toPhoto(viewModel.uc.photos.getValue(), 0);
                    }
                    break;
                // Any other grade, including non-members: become a member as the main button, pay
                // the contact price as the second, and share opens the invitation page.
                default:
                    cancelEventDialog.setContent("是否" + getTypeString(type));
                    cancelEventDialog.setBottomText("成为会员，免费" + getTypeString(type));
                    cancelEventDialog.setBottomCancelText(getString(R.string.pay_unlock, getTypeString(type), viewModel.contactProductPrice.get()));
                    cancelEventDialog.setBtnNum(true);
                    cancelEventDialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
                        @Override
                        public void onSubmit() {
                            startContainerActivity(VipManagerFragment.class.getCanonicalName());
                        }

                        @Override
                        public void onCancel() {
                            payunLock(type);
                        }

                        @Override
                        public void share() {
                            startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                        }
                    });
                    cancelEventDialog.show();
                    break;

            }

        }
    }

    /**
     * Coin payment confirmation used by showDialog. On confirm, type 1 calls askCoinChat(1), type
     * 2 calls askVoiceChat("2") and type 3 calls unlockViewAlbum("2"). Its numbering differs from
     * showPayConfirm, where 2 is the WeChat number and 3 is voice.
     */
    private void payunLock(int type) {
        PayConbfirmDialog dialog = new PayConbfirmDialog(getActivity());
        // In this file CommonDialog, CommonAndCancelEventDialog and PayConbfirmDialog are shown
        // before their setters run, while NewCommonAndCancelEventDialog is fully configured before
        // show().
        dialog.show();
        dialog.setContent(String.format("%dCM币", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                switch (type) {
                    case 1:
                        viewModel.askCoinChat(1);
                        break;

                    case 2:
                        viewModel.askVoiceChat("2");
                        break;

                    case 3:
                        viewModel.unlockViewAlbum("2");
                        break;
                }

            }
        });

    }

    //真人认证
    public void showAuth() {
        // Information-only dialog about the real-person badge; the single button just dismisses
        // it.
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setContent("这是【真人认证】标识，仅表示Ta已通过人脸识别认证真实性");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Badge explanation with a call to action: the main button sends female viewers (sex 2) to the
     * female authentication page and others to the male one; the second button only closes the
     * dialog.
     */
    public void showAuthNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setContent("这是【真人认证】标识，仅表示Ta已通过人脸识别认证真实性");
        dialog.setBottomText("我也要认证");
        dialog.setBottomCancelText("好的");
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                if (viewModel.sex.get() == 2) {
                    startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(AuthenticationMaleFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    /**
     * The first menu entry reads "移出黑名单" (remove from blacklist) or "拉黑" (block), depending on
     * isHasBack. Either choice goes through the confirmation in showBackAbout, while report opens
     * ReportFragment.
     */
    public void showBackList() {
        BlackListDialog dialog=new BlackListDialog(getActivity());
        dialog.show();
        if(viewModel.isHasBack.get()){
            dialog.setTvCall("移出黑名单");
        }else{
            dialog.setTvCall("拉黑");
        }
        dialog.setOnCall(new BlackListDialog.OnCall() {
            @Override
            public void onCall() {
                showBackAbout();
            }

            @Override
            public void onReport() {
                startContainerActivity(ReportFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Confirms blocking or unblocking based on isHasBack as read when the dialog opens.
     */
    public void showBackAbout(){
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_brack_list);
        dialog.setTitle("");
        if(viewModel.isHasBack.get()){
            dialog.setContent("是否移出黑名单？");
            dialog.setBottomText("确定");
        }else{
            dialog.setContent("是否拉黑对方？拉黑后对方将无法查看你的主页和动态");
            dialog.setBottomText("确定拉黑");
        }
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                // isHasBack is read again on submit. Unblocking needs userID through delBlack,
                // while addBlacklist takes no argument and relies on the view model's own state.
                if(viewModel.isHasBack.get()){
                    viewModel.delBlack(userID);
                }else{
                    viewModel.addBlacklist();
                }


            }
        });
    }

    //索要照片
    public void showAskPhotos() {
        // Asking to view photos requires sending one photo of your own. The burn-after-2-seconds
        // wording is replaced by a shorter text when App.isSettingImgFire is true.
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setContent("申请查看需给对方发一张你的照片。放心，你的照片会在对方长按屏幕查看的2秒后焚毁");
        if(App.getInstance().isSettingImgFire){
            dialog.setContent("申请查看需给对方发一张你的照片");
        }
        dialog.setTitle("");
        dialog.setBottomText("选择照片");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                // The flag is reset before the picker opens. LiveData keeps its last value, and an
                // observer registered later, for example after the fragment is recreated, would
                // otherwise receive true again and reopen this dialog.
                viewModel.uc.askPhotos.setValue(false);
                openPhoto();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Also resets on any dismissal, so backing out has the same effect as confirming.
                viewModel.uc.askPhotos.setValue(false);
            }
        });
    }

    /**
     * Offers one free chance for private chat. The pronoun switches on userInfo's gender value 2,
     * and the remaining count comes from getFreeContactCount().
     */
    public void showFreeOneAskChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.userInfo.get().getGender() == 2) {
            dialog.setContent(String.format("是否使用1次赠送机会与他私聊，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("是否使用1次赠送机会与她私聊，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askFreeOneChat(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Voice variant of the free-chance offer; on confirm it calls the no-argument askVoiceChat
     * overload.
     */
    public void showFreeOneVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.userInfo.get().getGender() == 2) {
            dialog.setContent(String.format("是否使用1次赠送机会与他语音，同时解锁私聊和微信, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("是否使用1次赠送机会与她语音，同时解锁私聊和微信, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askVoiceChat();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Free-chance offer worded for viewing the WeChat number; on confirm it goes through
     * askFreeOneChat(1) like the chat offer.
     */
    public void showFreeOneChatNoHide() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次赠送机会查看微信号，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askFreeOneChat(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }

    /**
     * Hidden-WeChat variant: it offers the free chance for private chat and confirms through
     * askFreeOneChat(1).
     */
    public void showFreeOneChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.userInfo.get().getGender() == 2) {
            dialog.setContent(String.format("他隐藏了微信号，是否使用1次赠送机会与他私聊了解更多, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("她隐藏了微信号，是否使用1次赠送机会与她私聊了解更多, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askFreeOneChat(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }

    /**
     * VIP-quota chat offer showing vipContactCount as the chances left today; submit and dismiss
     * both reset askVipChat.
     */
    public void showVipAskChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次机会与她私聊，同时解锁微信和语音（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipChat.setValue(false);
                viewModel.askVipChat(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipChat.setValue(false);
            }
        });
    }

    /**
     * Voice version of the VIP-quota offer: it calls askVipChat(2) and resets askVipVoiceCall.
     */
    public void showVipAskVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次机会与她语音，同时解锁微信和私聊（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipVoiceCall.setValue(false);
                viewModel.askVipChat(2);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipVoiceCall.setValue(false);
            }
        });
    }

    /**
     * Daily VIP chat quota used up: the button shows the coin price and leads to
     * showPayConfirm(1), the coin chat path.
     */
    public void showVipNoCountChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent("你今天的免费私聊机会已用完，你可以付费私聊，同时解锁微信和语音");
        dialog.setBottomText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipNoCountChat.setValue(false);
                showPayConfirm(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipNoCountChat.setValue(false);
            }
        });
    }

    /**
     * Daily VIP voice quota used up: the button leads to showPayConfirm(3), the coin voice path.
     */
    public void showVipNoCountVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent("你今天的免费语音机会已用完，你可以付费语音，同时解锁微信和私聊");
        dialog.setBottomText(String.format("付费语音（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipNoCountVoiceCall.setValue(false);
                showPayConfirm(3);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipNoCountVoiceCall.setValue(false);
            }
        });
    }

    /**
     * Non-member chat dialog. The main button text depends on sex (authenticate for 2, join for
     * others), but the button opens the VIP page; the second button opens coin payment type 1.
     * Both buttons and dismissal reset askChat.
     */
    public void showAskChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(viewModel.sex.get() == 2 ? "是否与他私聊，同时解锁微信和语音" : "是否与她私聊，同时解锁微信和语音");
        if (viewModel.sex.get() == 2)
            dialog.setBottomText("马上认证，免费私聊");
        else
            dialog.setBottomText("成为会员，免费私聊");
        dialog.setBottomCancelText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askChat.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.askChat.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }

            @Override
            public void onCancel() {
                viewModel.uc.askChat.setValue(false);
                showPayConfirm(1);
            }
        });
    }

    /**
     * Voice counterpart of showAskChat; payment uses showPayConfirm(3) and the reset flag is
     * askVoiceCall.
     */
    public void showAskVoiceChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(viewModel.sex.get() == 2 ? "是否与他语音，同时解锁微信和私聊" : "是否与她语音，同时解锁微信和私聊");
        if (viewModel.sex.get() == 2)
            dialog.setBottomText("马上认证，免费语音");
        else
            dialog.setBottomText("成为会员，免费语音");
        dialog.setBottomCancelText(String.format("付费语音（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVoiceCall.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.askVoiceCall.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());

            }

            @Override
            public void onCancel() {
                viewModel.uc.askVoiceCall.setValue(false);
                showPayConfirm(3);
            }
        });
    }

    /**
     * Female viewers must authenticate before starting a chat. The main button opens female
     * authentication and the second pays through showPayConfirm(1).
     */
    public void showAskFamaleChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("认证你的真实性后，才能私聊");
        dialog.setBottomText("马上认证，主动私聊");
        dialog.setBottomCancelText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.famaleChat.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.famaleChat.setValue(false);
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
            }

            @Override
            public void onCancel() {
                viewModel.uc.famaleChat.setValue(false);
                showPayConfirm(1);
            }
        });
    }

    /**
     * Same authentication-or-pay dialog, raised from the voice flag; payment goes through
     * showPayConfirm(3), the coin voice path.
     */
    public void showAskFamaleVoiceChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("认证你的真实性后，才能私聊");
        dialog.setBottomText("马上认证，主动私聊");
        dialog.setBottomCancelText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.famaleChatVoice.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.famaleChatVoice.setValue(false);
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
            }

            @Override
            public void onCancel() {
                viewModel.uc.famaleChatVoice.setValue(false);
                showPayConfirm(3);
            }
        });
    }


    /**
     * VIP-quota offer for the WeChat number; confirm calls askVipOrCoinWeChatNo(1), while the coin
     * route in showPayConfirm passes 2 to the same method.
     */
    public void showVipAskWeChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent(String.format("是否使用1次机会查看她的微信号，同时解锁私聊和语音（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipWechatNo.setValue(false);
                viewModel.askVipOrCoinWeChatNo(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipWechatNo.setValue(false);
            }
        });
    }

    /**
     * WeChat quota used up; payment goes through showPayConfirm(2), which calls
     * askVipOrCoinWeChatNo(2).
     */
    public void showVipNoCountWeChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("你今天的免费查看微信号机会已用完，你可以付费查看，同时解锁私聊和语音");
        dialog.setBottomText(String.format("付费查看（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipNoCountWechatNo.setValue(false);
                showPayConfirm(2);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipNoCountWechatNo.setValue(false);
            }
        });
    }

    /**
     * Hidden WeChat number for a viewer without access. The main button opens female
     * authentication when sex is 2 and the VIP page otherwise; the second button pays for chat
     * through showPayConfirm(1).
     */
    public void showAskWeChatNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent(viewModel.sex.get() == 2 ? "她隐藏了微信号,与她私聊了解更多" : "他隐藏了微信号,与他私聊了解更多");
        dialog.setBottomText(viewModel.sex.get() == 2 ? "成马上认证，主动私聊" : "成为会员，免费查看");
        dialog.setBottomCancelText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askWechatNo.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.askWechatNo.setValue(false);
                if (viewModel.sex.get() == 2) {
                    startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onCancel() {
                viewModel.uc.askWechatNo.setValue(false);
                showPayConfirm(1);
            }
        });
    }

    /**
     * Unauthenticated female viewers: authenticate to see the WeChat number, or pay through
     * showPayConfirm(2).
     */
    public void showFamaleAskWeChatNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("你还没进行认证");
        dialog.setContent("认证你的真实性后，才能查看微信号");
        dialog.setBottomText("马上认证，免费查看");
        dialog.setBottomCancelText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.famaleWeChat.setValue(false);
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.famaleWeChat.setValue(false);
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
            }

            @Override
            public void onCancel() {
                viewModel.uc.famaleWeChat.setValue(false);
                showPayConfirm(2);
            }
        });
    }

    /**
     * Status-3 path with quota left: it spends a VIP chance on private chat through askVipChat(1),
     * and no flag is reset.
     */
    public void showWeChatNoVip() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("她隐藏了微信号。是否使用1次机会与她私聊了解更多（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askVipChat(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Status-3 path with no quota: it resets askVipNoCountChat and offers coin chat through
     * showPayConfirm(1).
     */
    public void showVipNoCountChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("你今天的免费查看微信号机会已用完，你可以付费查看，同时解锁微信和语音");
        dialog.setBottomText(String.format("付费私聊（%dCM币）", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.askVipNoCountChat.setValue(false);
                showPayConfirm(1);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.askVipNoCountChat.setValue(false);
            }
        });
    }


    /**
     * Insufficient-balance dialog; confirm opens the wallet, and both confirm and dismiss reset
     * noSufficient.
     */
    private void showNoSufficient() {
        NotSufficientDialog dialog = new NotSufficientDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                viewModel.uc.noSufficient.setValue(false);
                startContainerActivity(WalletFragment.class.getCanonicalName());

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.noSufficient.setValue(false);
            }
        });
    }


    //打开相册
    public void openPhoto() {
        // Opens the Matisse picker for exactly one image, portrait only, with Glide thumbnails at
        // 0.87 scale. The result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .showSingleMediaType(true)//只显示单一媒体类型
                .countable(true)//有序选择图片
                .maxSelectable(1)//最大选择数量为1
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .thumbnailScale(0.87f)//缩放比例
                .imageEngine(new GlideEngine())//用Gilde加载图片
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. With maxSelectable(1) the path list holds the
        // single chosen image, which is sent as the photo attached to the view request.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
                List<String> list = Matisse.obtainPathResult(data);
                viewModel.askPhotos(list.get(0));
            }
        }
    }

    /**
     * Reminder of how many profiles can still be viewed today, from viewModel.viewCount. The main
     * button opens the VIP page; "继续查看" (keep viewing) only closes the dialog.
     */
    public void showCountView() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);
        if(viewModel.sex.get()==2){
            dialog.setContent("你今天还能查看"+String.valueOf(viewModel.viewCount.get())+"位男士\n非认证用户每只能查看15位男士");
        }else{
            dialog.setContent("你今天还能查看"+String.valueOf(viewModel.viewCount.get())+"位女士\n非会员用户每只能查看15位女士");
        }

        if (viewModel.sex.get() == 2)
            dialog.setBottomText("真人认证，免费查看");
        else
            dialog.setBottomText("成为会员，免费查看");
        dialog.setBottomCancelText("继续查看");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Daily viewing quota exhausted. Dismissing finishes the host activity, so the profile cannot
     * be viewed, and it resets isViewCountNo so the dialog does not reappear.
     */
    public void showCountViewNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);
        dialog.setContent(String.format("你今天的查看次数已用完\n非会员用户每只能查看15位女士"));
        dialog.setBottomText("成为会员，免费查看");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isViewCountNo.setValue(false);
                getActivity().finish();
            }
        });
        dialog.setOnCall(new CommonDialog.OnCall() {

            @Override
            public void onSubmit() {
                // dismiss() runs before the navigation, so the dismiss listener also fires and
                // finishes the current activity while the VIP page is being started.
                dialog.dismiss();
                viewModel.uc.isViewCountNo.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
    }


    /**
     * Coin payment confirmation for the flag-driven dialogs. Type 1 calls askCoinChat(1), type 2
     * calls askVipOrCoinWeChatNo(2) for the WeChat number and type 3 calls askCoinChat(2) for
     * voice; other types do nothing.
     */
    private void showPayConfirm(int type) {
        PayConbfirmDialog dialog = new PayConbfirmDialog(getActivity());
        dialog.show();
        // The price is formatted with %d, so contactProductPrice must hold an integer value.
        dialog.setContent(String.format("%dCM币", viewModel.contactProductPrice.get()));
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                switch (type) {
                    case 1:
                        viewModel.askCoinChat(1);
                        break;

                    case 2:
                        viewModel.askVipOrCoinWeChatNo(2);
                        break;

                    case 3:
                        viewModel.askCoinChat(2);
                        break;
                }

            }
        });

    }

    //复制微信号
    public void copyWxNo() {
        // Puts the unlocked WeChat number on the system clipboard through the text-based
        // ClipboardManager API, then confirms with a long toast.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(viewModel.wechatInfo.get());
        ToastUtils.showLong("复制成功!");
    }

    /**
     * Releases the RxBus subscription registered in initData so refresh events stop reaching this
     * fragment's view model after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }


    /**
     * 1私聊
     * 2语音
     * 3相册
     */
    private String getTypeString(int type) {
        // Action phrase placed into dialog texts and string resources. Any unknown type falls back
        // to the private-chat phrase, the same as type 1.
        switch (type) {
            case 1:
                return "与Ta私聊";
            case 2:
                return "与Ta语音";

            case 3:
                return "解锁相册";

            default:
                return "与Ta私聊";
        }
    }


}
