/*
 * Shows the detail screen for one dynamic post. It reads the post id and reply target from the
 * launching Intent, passes them to DynamicInfoViewModel, and renders what the view model publishes
 * through its uc LiveData fields: the banner and cover, like state, share data and the comment
 * list. Comments live in the data list that backs DynamicInfoCommentAdapter. Observers append each
 * page to it, put new comments at the front, and clear it when commentIds is empty, so
 * getReComment restarts loading from the first page after a delete or a sort change. Whether
 * comments appear, or a tap-to-unlock empty view appears instead, depends on a stored Vip value,
 * enableComment and the user's sex status. A RxBus subscription reloads the post when one exact
 * string arrives and is removed in onDestroy.
 */
package com.jalsatra.flank.ui.dynamic.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentDynamicInfoBinding;
import com.jalsatra.flank.entity.DynamicCommentBean;
import com.jalsatra.flank.entity.DynamicShareBean;
import com.jalsatra.flank.entity.MmsCommentReplyListBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.DynamicCommentDialog;
import com.jalsatra.flank.expand.dialog.DynamicCommentSelectDialog;
import com.jalsatra.flank.expand.dialog.NewCommonAndCancelEventDialog;
import com.jalsatra.flank.expand.dialog.PayConbfirmDialog;
import com.jalsatra.flank.expand.dialog.ShareDynamicDialog;
import com.jalsatra.flank.expand.dialog.ShareDynamicImageDialog;
import com.jalsatra.flank.expand.dialog.base.OnCall;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.adapter.DynamicInfoCommentAdapter;
import com.jalsatra.flank.ui.home.info.report.ReportFragment;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.DeviceUtil;
import com.jalsatra.flank.utils.ImageBlurTools;
import com.jalsatra.flank.utils.KeybordUtil;
import com.jalsatra.flank.utils.UserInfoTools;
import com.jalsatra.flank.utils.wx.ShareForScene;
import com.jalsatra.flank.utils.wx.WeChatShareTools;
import com.jun.utils.DisplayUtil;
import com.jun.utils.PopUtils;
import com.leaf.library.StatusBarUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicInfoActivity extends BaseActivity<FragmentDynamicInfoBinding, DynamicInfoViewModel> {
    /**
     * Draft text from the comment dialog. It seeds each new DynamicCommentDialog so an unsent
     * draft reappears, is mirrored into tvCommentContent, and is reset to "" once a comment or
     * reply is added.
     */
    private String content = "";
    /**
     * 评论数据
     */
    private List<DynamicCommentBean> data = new ArrayList<>();

    /**
     * Latest non-empty comment page from uc.comments, kept even when it was hidden behind the
     * unlock view. The field points at the list object the LiveData delivered, and
     * isUnlockComments copies it into data once comments are unlocked.
     */
    private List<DynamicCommentBean> data_update = new ArrayList<>();

    /**
     * Post id from Config.DATA_ID; it is 0 when the extra is missing or the screen was opened by
     * ACTION_VIEW.
     */
    private int id;
    /**
     * Cover image loaded by Glide in the uc.entity observer. It stays null until the load
     * finishes, and until then the app bar offset listener skips the blur and fade steps.
     */
    private Bitmap mBitmap;
    /**
     * Reply target from the launching Intent: -1 when the extra is absent, but 0 (the field
     * default) on an ACTION_VIEW launch. initData forwards it unchanged to the view model.
     */
    private int replyId;
    private int replyType;
    /**
     * 评论列表
     */
    private DynamicInfoCommentAdapter adapter;

    /**
     * Kept so onDestroy can remove exactly this subscription from RxSubscriptions.
     */
    private Disposable mSubscription;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_info;
    }

    @Override
    public int initVariableId() {
        // Returned to BaseActivity as the data-binding variable id under which the view model is
        // attached to the layout.
        return 3;
    }

    @Override
    public DynamicInfoViewModel initViewModel() {
        // The factory lets ViewModelProviders build DynamicInfoViewModel with the Application,
        // scoped to this activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(DynamicInfoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // Extras are read only for a normal launch. For ACTION_VIEW, id, replyId and replyType
            // keep their int default of 0.
            if (!Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                id = getIntent().getIntExtra(Config.DATA_ID, 0);
                replyId = getIntent().getIntExtra("replyId", -1);
                replyType = getIntent().getIntExtra("replyType", -1);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // All three ids are set before getInfo so the request is made with them.
        viewModel.id.set(id);
        viewModel.replyId.set(replyId);
        viewModel.replyType.set(replyType);
        viewModel.getInfo();
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTransparentForWindow(this);

        // setEvent and initAdapter only wire listeners and create the adapter. Their results are
        // used when observer callbacks and taps arrive later.
        setEvent();
        initAdapter();

        registerRxBus();
    }

    private void registerRxBus() {
        // Receives every String posted on the default RxBus. Only an exact match on the literal
        // reloads the post through getInfo, and any other string is ignored.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("刷新评论")) {
                    viewModel.getInfo();
                }
            }
        });
        // Registering with RxSubscriptions pairs with the remove in onDestroy, so the callback
        // stops once the activity is gone.
        RxSubscriptions.add(mSubscription);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
    }

    private void setEvent() {
        // alpha below is the part of the collapsible area still visible: totalScrollRange minus
        // the absolute offset. It equals the full range when expanded and 0 when fully collapsed.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset这个值的范围就是实际内容布局AppBarLayout的高度范围 vertical  负无穷=< verticalOffset  <=  0
                //进行数据筛选
                int alpha = appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset);

                FrameLayout.LayoutParams params = null;
                // Within the last toolbar-height of scrolling, v grows from 0 to 1. For example,
                // with toolbar height 150 and alpha 100, v = 1 - 100/150 = 0.333 (the *100/100.0f
                // leaves it unchanged). Padding becomes 15dp + (int)(0.333*20) = 15dp + 6dp, and
                // the white background alpha becomes 255 - 84 = 171. At alpha 0 this gives 35dp
                // padding and a fully transparent background.
                if (binding.toolbar.getHeight() >= alpha) {
                    //获取布局属性
                    params = (FrameLayout.LayoutParams) binding.llMangerUser.getLayoutParams();
                    //获得占比进行相应的处理
                    float v = (1.0f - (alpha * 1.0f) / (binding.toolbar.getHeight() * 1.0f)) * 100 / 100.0f;
                    //设置左右间距
                    int padding = DisplayUtil.dip2px(DynamicInfoActivity.this, 15) + DisplayUtil.dip2px(DynamicInfoActivity.this, (int) (v * 20));
                    binding.llMangerUser.setPadding(padding, 0, padding, 0);
                    binding.llMangerUser.setLayoutParams(params);
                    //设置背景
                    binding.llMangerUser.setBackground(null);
                    binding.tvName.setTextColor(Color.WHITE);

                    // 设置背景透明度
                    int value = 255 - (int) (v * 255);
                    binding.llMangerUser.setBackgroundColor(Color.argb(value, 255, 255, 255));
                } else {
                    //获取布局属性
                    params = (FrameLayout.LayoutParams) binding.llMangerUser.getLayoutParams();
                    // Above the toolbar-height band, the bar returns to its resting look: zero
                    // side margins on the existing params, 15dp padding, opaque white background
                    // and dark name text. This matches the v = 0 end of the band above.
                    params.leftMargin = 0;
                    params.rightMargin = 0;

                    //设置左右间距
                    int padding = DisplayUtil.dip2px(DynamicInfoActivity.this, 15);
                    binding.llMangerUser.setPadding(padding, 0, padding, 0);
                    //设置背景
                    binding.llMangerUser.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.tvName.setTextColor(Color.parseColor("#ff333333"));

                }

                // ratio is 1 when fully expanded and 0 when collapsed. If totalScrollRange is 0,
                // this is 0f/0f = NaN: the int cast then gives 0, so alpha is 255, and NaN < 0.9
                // is false, so the image is hidden.
                float ratio = (alpha * 1.0f) / (appBarLayout.getTotalScrollRange() * 1.0f);
                if (mBitmap != null) {
                    // Once the cover bitmap exists, it is blurred into binding.img on every offset
                    // callback.
                    ImageBlurTools.makeBlur(mBitmap, DynamicInfoActivity.this, binding.img);

                    // Fades the blurred image as the header expands. For example, ratio 0.5 gives
                    // 255 - (int)127.5 = 128.
                    binding.img.setAlpha(255 - (int) (255.0f * ratio));

                    // The blurred image is hidden once at least 90% of the scroll range is
                    // showing, so it appears only while the header is mostly collapsed.
                    if (ratio < 0.9) {
                        binding.img.setVisibility(View.VISIBLE);
                    } else {
                        binding.img.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Opens the comment dialog for a new top-level comment (no reply flag, hint or ids). The
        // info null check guards getDynamicNm and getAllowAnonymousComment, which both dereference
        // it.
        binding.tvCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.info.get() != null) {
                    if (getDynamicNm()){
                        showComment(true, viewModel.info.get().getAllowAnonymousComment(),false,"",0,0,0);

                    }else {
                        showComment(false, viewModel.info.get().getAllowAnonymousComment(),false,"",0,0,0);

                    }
                }
            }
        });
        // The bottom input bar opens the same top-level comment dialog as tvCommentContent, with
        // the same null guard.
        binding.llBottomInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.info.get() != null) {
                    if (getDynamicNm()){
                        showComment(true, viewModel.info.get().getAllowAnonymousComment(),false,"",0,0,0);

                    }else {
                        showComment(false, viewModel.info.get().getAllowAnonymousComment(),false,"",0,0,0);

                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicInfoActivity.this.finish();
            }
        });
        // Only asks the view model for share data. The dialog opens when uc.dynamicShareBean
        // delivers a non-null value.
        binding.ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.info.get() != null) {
                    viewModel.getShareInfo();
                }
            }
        });
        // Opens the sort popup built in showMore, but only after the post info has loaded.
        binding.btnScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.info.get() != null) {
                    showMore();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads viewModel.info.get() without a null check, so it expects info to be set by the
        // time this media list is posted. It gives the adapter the author id and anonymous flag,
        // builds the banner from each item's source URL, and then loads the cover bitmap.
        viewModel.uc.entity.observe(this, new Observer<List<MyPhototModel>>() {
            @Override
            public void onChanged(List<MyPhototModel> list) {
                if (adapter != null) {
                    adapter.setDynamicUserID(viewModel.info.get().getMemberId());
                    adapter.setIsDynamicNm(viewModel.info.get().getUseAnonymous());
                }

                if (list.size() > 0) {
                    List<String> Banneritems = new ArrayList<>();
                    //设置数据
                    if (Banneritems.size() == 0) {
                        if (list.size() > 0) {
                            for (MyPhototModel entity : list
                            ) {
                                Banneritems.add(entity.getSourceUrl());
                            }
                        }
                        // The banner keeps up to 20 pages off screen, does not autoplay, and loads
                        // images through PhotoImageLoader.
                        binding.banner.setImages(Banneritems).setOffscreenPageLimit(20)
                                .isAutoPlay(false).setImageLoader(new PhotoImageLoader()).start();
                        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                Log.e("tt", "setOnPageChangeListener = " + position);
                            }
                        });
                    }
                }
                // The cover is loaded as a Bitmap and only stored. The app bar offset listener is
                // what uses it to blur and fade binding.img.
                Glide.with(DynamicInfoActivity.this).asBitmap().load(viewModel.info.get().getCoverImageUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                    }
                });
            }
        });
        // A newly posted comment goes to index 0 so it shows first, and the draft is cleared. With
        // readCommentCount 25 and 11 items after the insert, the footer offers 14 more. When
        // nothing remains, an existing footer is left in place.
        viewModel.uc.addComment.observe(this, new Observer<DynamicCommentBean>() {
            @Override
            public void onChanged(DynamicCommentBean item) {

                data.add(0, item);
                adapter.notifyDataSetChanged();
                binding.tvCommentContent.setText("");
                content = "";
                int more = viewModel.readCommentCount.get() - data.size();
                if (more > 0) {
                    View header = View.inflate(DynamicInfoActivity.this, R.layout.layout_dynamic_load_more_item, null);
                    TextView tv_data = (TextView) header.findViewById(R.id.tv_more_data);
                    tv_data.setText(String.format("展开%d条回复", more));
                    tv_data.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.getComment();
                        }
                    });
                    // Any old footer is removed before the new one is added, so at most one
                    // load-more footer is shown.
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }
                    adapter.addFooterView(header);
                }

            }
        });
        // When true, the buffered page in data_update replaces the list, or the plain empty view
        // shows if nothing was buffered, and the input bar appears. When false, only the input bar
        // is hidden.
        viewModel.uc.isUnlockComments.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (data_update.size() == 0) {
                        View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        data.clear();
                        data.addAll(data_update);
                        adapter.notifyDataSetChanged();
                    }
                    binding.llBottomInput.setVisibility(View.VISIBLE);

                } else {
                    binding.llBottomInput.setVisibility(View.GONE);

                }
            }
        });
        // Values 1 and 2 both show the selected icon; any other value shows the unselected one.
        viewModel.uc.likeStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    binding.imgUserLike.setImageResource(R.drawable.ic_dynamic_attention_sel);
                } else if (integer == 1) {
                    binding.imgUserLike.setImageResource(R.drawable.ic_dynamic_attention_sel);
                } else {
                    binding.imgUserLike.setImageResource(R.drawable.ic_dynamic_attention_bg);
                }
            }
        });

        // Only the value 1 shows the selected like icon.
        viewModel.uc.isLike.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.imgDynamicLike.setImageResource(R.drawable.ic_dynamic_like_sel);
                } else {
                    binding.imgDynamicLike.setImageResource(R.drawable.ic_dynamic_like_bg);
                }
            }
        });


        // A null share result is ignored, so the share dialog opens only with real data.
        viewModel.uc.dynamicShareBean.observe(this, new Observer<DynamicShareBean>() {
            @Override
            public void onChanged(DynamicShareBean dynamicShareBean) {
                if (dynamicShareBean != null) {
                    showShare(dynamicShareBean);
                }
            }
        });

        // The value is a drawable resource id set directly on tvAvator.
        viewModel.uc.avatarRes.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvAvator.setImageResource(integer);
            }
        });

        // True opens the identity-request confirmation in shareAsk; false does nothing.
        viewModel.uc.askAnonymous.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    shareAsk();
                }
            }
        });

        // When data has items and commentIds is empty, the delivery counts as a first page: old
        // items are dropped before the new ones are appended. Otherwise each page is appended to
        // what is already shown.
        viewModel.uc.comments.observe(this, new Observer<List<DynamicCommentBean>>() {
            @Override
            public void onChanged(List<DynamicCommentBean> dynamicCommentBeans) {
                if (data.size() > 0 && viewModel.commentIds.size() == 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }


                // A non-empty page is always buffered in data_update. It is shown at once when the
                // stored Vip value is above 10, when enableComment is true, or when the sex status
                // is 2. Otherwise an unlock empty view is set whose tap opens showDialog, and data
                // is not extended.
                if (dynamicCommentBeans.size() > 0) {

                    data_update = dynamicCommentBeans;
                    Log.e("isUnlockComments", "isUnlockComments:-----------" + String.valueOf(viewModel.uc.isUnlockComments.getValue()));

                    if (SPUtils.getInstance().getInt("Vip") > 10) {
                        data.addAll(dynamicCommentBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (viewModel.enableComment.get()) {
                            binding.llBottomInput.setVisibility(View.VISIBLE);
                            data.addAll(dynamicCommentBeans);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (UserInfoTools.getUserStatusSex() == 2) {
                                binding.llBottomInput.setVisibility(View.VISIBLE);
                                data.addAll(dynamicCommentBeans);
                                adapter.notifyDataSetChanged();
                            } else {
                                View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                                adapter.setEmptyView(emptyView);
                                TextView tv = emptyView.findViewById(R.id.tv_content);
                                tv.setText("点击解锁查看");
                                emptyView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDialog();
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // For an empty page, sex status 1 with Vip at most 10 and comments not enabled
                    // gets the unlock empty view. Every other case sets the plain empty view only
                    // when data is already empty, so a populated list is not covered, and shows
                    // the input bar.
                    if (UserInfoTools.getUserStatusSex() == 1) {
                        if (SPUtils.getInstance().getInt("Vip") <= 10 && !viewModel.enableComment.get()) {
                            View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                            adapter.setEmptyView(emptyView);
                            TextView tv = emptyView.findViewById(R.id.tv_content);
                            tv.setText("点击解锁查看");
                            emptyView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showDialog();
                                }
                            });
                        } else {
                            if (data.size() == 0) {
                                View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                                adapter.setEmptyView(emptyView);
                            }

                            binding.llBottomInput.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (data.size() == 0) {
                            View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                            adapter.setEmptyView(emptyView);
                        }
                        binding.llBottomInput.setVisibility(View.VISIBLE);
                    }
                }

                // An empty page means nothing more to load, so the footer is removed and the count
                // step is skipped.
                if (dynamicCommentBeans.size() == 0) {
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }
                    return;
                }
                // Remaining count is the total from readCommentCount minus what is shown. For
                // example, 30 - 10 gives a footer for 20. Its tap calls getComment without
                // clearing commentIds, unlike getReComment.
                int more = viewModel.readCommentCount.get() - data.size();
                if (more > 0) {
                    View header = View.inflate(DynamicInfoActivity.this, R.layout.layout_dynamic_load_more_item, null);
                    TextView tv_data = (TextView) header.findViewById(R.id.tv_more_data);
                    tv_data.setText(String.format("展开%d条回复", more));
                    Log.e("tt", String.format("展开%d条回复", more));
                    tv_data.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.getComment();
                        }
                    });
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }
                    adapter.addFooterView(header);
                } else {
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }
                }
            }
        });
        // A null reply or an adapter that is not yet built is ignored. Otherwise the draft is
        // cleared and the reply is handed to the adapter.
        viewModel.uc.addReplyComment.observe(this, new Observer<MmsCommentReplyListBean>() {
            @Override
            public void onChanged(MmsCommentReplyListBean bean) {
                if (bean != null) {
                    if (adapter == null)
                        return;
                    binding.tvCommentContent.setText("");
                    content = "";
                    adapter.addReplyComment(bean);

                }
            }
        });
        // Only true triggers the reload; false leaves the list as it is.
        viewModel.uc.delComment.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a deletion the list is emptied and fetched again from the first page.
                if (aBoolean) {
                    if (data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    getReComment();
                }
            }
        });


    }

    /**
     * Clearing commentIds before getComment makes the next comments result count as a fresh load,
     * so the observer empties data first.
     */
    private void getReComment() {
        viewModel.commentIds.clear();
        viewModel.getComment();
    }

    /**
     * Popup of 120x100 dp shown below btnScreen, shifted 80 px left. Each option updates the
     * button's icon and label, sets sortType (1 for tv_hot, 2 for tv_time), closes the popup and
     * reloads from the first page.
     */
    private void showMore() {
        new PopUtils(
                this,
                R.layout.layout_mesagee_dynamic_comment_more,
                DisplayUtil.dip2px(this, 120),
                DisplayUtil.dip2px(this, 100),
                binding.btnScreen,
                Gravity.BOTTOM,
                -80, 0,
                new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(PopUtils.PopBuilder builder) {
                        builder.getView(R.id.tv_hot).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnScreen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_info_screen_hot_tips, 0, 0, 0);
                                binding.btnScreen.setText("按热度");
                                viewModel.sortType.set(1);
                                builder.dismiss();
                                // sortType is set before getReComment so the new value is in place
                                // when getComment runs.
                                getReComment();
                            }
                        });
                        builder.getView(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnScreen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_info_screen_item_tips, 0, 0, 0);
                                binding.btnScreen.setText("按时间");
                                viewModel.sortType.set(2);
                                builder.dismiss();
                                getReComment();

                            }
                        });
                    }
                });
    }

    /**
     * Confirmation for an identity request: submit calls askNm, and cancel does nothing.
     */
    private void shareAsk() {
        CommonAndCancelEventDialog ccd = new CommonAndCancelEventDialog(this);
        ccd.show();
        ccd.setTitle("");
        ccd.setContent("想要知道该马甲用户是谁，需要发送身份申请，对方通过后方可深入了解。");
        ccd.setBottomText("身份申请");
        ccd.setBottomCancelText("取消");
        ccd.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.askNm();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Every choice first calls getShareIncrease, including delete (5) and report (6). The cases
     * are: 0 and 1 share to WeChat session and timeline, 2 shares to QQ, 3 copies the link, 4
     * opens the image share, 5 asks to delete, and 6 opens the report screen. Any other value only
     * counts the share.
     */
    private void showShare(DynamicShareBean dynamicShareBean) {
        ShareDynamicDialog sdd = new ShareDynamicDialog(this);
        sdd.show();
        sdd.isMyDynamic(viewModel.isMyDynamic.get());
        sdd.setOnCall(new ShareDynamicDialog.OnCall() {
            @Override
            public void onCall(int which) {
                viewModel.getShareIncrease();
                switch (which) {
                    case 0:
                        WeChatShareTools.getInstance().shareToWxUrl(viewModel.info.get().getCoverImageUrl(), dynamicShareBean.getShareUrl(), dynamicShareBean.getTitle(), dynamicShareBean.getContent(), ShareForScene.Session);
                        break;
                    case 1:
                        WeChatShareTools.getInstance().shareToWxUrl(viewModel.info.get().getCoverImageUrl(), dynamicShareBean.getShareUrl(), dynamicShareBean.getTitle(), dynamicShareBean.getContent(), ShareForScene.TimeLine);
                        break;
                    case 2:
                        // Bundle for Tencent shareToQQ built from the share bean and the cover
                        // URL. The listener's callbacks are empty, so the share result is not
                        // used.
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", dynamicShareBean.getTitle());
                        params.putString("summary", dynamicShareBean.getContent());
                        params.putString("targetUrl", dynamicShareBean.getShareUrl());
                        params.putString("imageUrl", viewModel.info.get().getCoverImageUrl());
                        params.putString("appName", DeviceUtil.getAppName(DynamicInfoActivity.this));

                        App.getInstance().getTencent().shareToQQ(DynamicInfoActivity.this, params, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {

                            }

                            @Override
                            public void onError(UiError uiError) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case 3:
                        copyText(dynamicShareBean.getShareUrl());
                        break;
                    case 4:
                        showShareImager(dynamicShareBean.getShareUrl());
                        break;
                    case 5:
                        shareDel();
                        break;
                    case 6:
                        startContainerActivity(ReportFragment.class.getCanonicalName());
                        break;
                }
            }
        });
    }

    /**
     * Needs at least one media item, since get(0) throws on an empty list. When getUseAnonymous()
     * is 1, a fixed label replaces the member name and the avatar stays empty.
     */
    private void showShareImager(String shareUrl) {

        // This local shadows the draft field content; it holds the post title and leaves the draft
        // untouched.
        String content = viewModel.title.get();
        String name = "";
        String avator = "";
        if (viewModel.info.get().getUseAnonymous() == 1) {
            name = "马甲用户";
        } else {
            name = viewModel.info.get().getMemberName();
            avator = viewModel.info.get().getMemberPortrait();
        }
        String image = viewModel.info.get().getUmsMultiMediaVOList().get(0).getSourceUrl();
        ShareDynamicImageDialog dialog = new ShareDynamicImageDialog(this, content, image, name, avator, shareUrl);
        dialog.show();
    }

    /**
     * Confirmation dialog; only submit calls dynamicDel.
     */
    private void shareDel() {
        CommonDialog ccd = new CommonDialog(this);
        ccd.show();
        ccd.setTitle("");
        ccd.setContent("确定要删除这条动态吗？");
        ccd.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.dynamicDel();

            }
        });
    }

    /**
     * 复制文字
     *
     * @param copy
     */
    public void copyText(String copy) {
        // A null or empty link returns without copying or showing a toast.
        if (TextUtils.isEmpty(copy))
            return;
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", copy);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showLong("已复制到粘贴板");
    }

    /**
     * 显示评论框
     *
     * @param isNm              是否马甲评论
     * @param allowAnonymousNum 马甲可评论条数
     */
    public void showComment(boolean isNm, int allowAnonymousNum, boolean isRepy, String content, int commentId, int fromUid, int replyType) {
        // The dialog is seeded with the draft field this.content, not with the content parameter.
        // That parameter is used only as the edit hint in reply mode.
        DynamicCommentDialog dialog = new DynamicCommentDialog(this, this.content);
        dialog.show();
        // 软键盘
        KeybordUtil.showSoftInput(this, dialog.getEtComment());
        if ((isRepy)) {
            dialog.setEditHint(content);
        }
        dialog.setNmEditHint(isNm);
        //马甲可评论条数为0时，不允许切换用马甲评论
        if (allowAnonymousNum == 0) {
            dialog.setNmEditNoComment(true);
        }
        // On send, the dialog closes and the call goes to replyRelease with the captured
        // commentId, fromUid and replyType parameters, or to commentDynamic for a top-level
        // comment. nm is whatever the dialog reports.
        dialog.setOnCall(new DynamicCommentDialog.OnCall() {
            @Override
            public void onClick(String content, Boolean nm) {
                dialog.dismiss();
                if ((isRepy)) {
                    viewModel.replyRelease(commentId, fromUid, replyType, content, nm);
                } else {
                    viewModel.commentDynamic(content, nm);
                }

            }

            @Override
            public void onContentChange(String content) {
                // Every edit is copied into tvCommentContent and the draft field, so closing the
                // dialog without sending keeps the text for next time.
                binding.tvCommentContent.setText(content);
                DynamicInfoActivity.this.content = content;
            }
        });
        //取消软键盘
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Asks the dialog to hide the keyboard only if it is still showing when the dialog
                // closes.
                if (KeybordUtil.isSoftShowing(DynamicInfoActivity.this)) {
                    dialog.KeyBoardCancle();
                }
            }
        });
    }

    /**
     * Action sheet for a top-level comment: the viewer's own comment offers delete, and anyone
     * else's offers report. Position 0 replies with commentId = the comment's id, fromUid 0 and
     * replyType 1.
     */
    public void showDynamicComment(DynamicCommentBean item) {
        DynamicCommentSelectDialog dialog = new DynamicCommentSelectDialog(this);
        dialog.show();
        if (item.getMemberId() == UserInfoTools.getUserId()) {
            dialog.setMore("删除");
        } else {
            dialog.setMore("举报");
        }
        dialog.setOnCall(new DynamicCommentSelectDialog.OnCall() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    String hint = item.getUseAnonymous() == 1 ? String.format("回复 马甲用户") : String.format("回复 %s", item.getMemberName());
                    if (getDynamicNm()){
                        showComment(true, viewModel.info.get().getAllowAnonymousComment(),true,hint,item.getId(),0,1);
                    }else{
                        showComment(false, viewModel.info.get().getAllowAnonymousComment(),true,hint,item.getId(),0,1);
                    }
                } else {
                    if (item.getMemberId() == UserInfoTools.getUserId()) {
                        viewModel.delDynamicComment(item.getId());
                    } else {
                        startContainerActivity(ReportFragment.class.getCanonicalName());
                    }
                }
            }
        });
    }

    /**
     * Action sheet for a nested reply. A reply targets the parent through getCommentId(), passes
     * this reply's id as fromUid, and uses replyType 2. Delete goes through replyDelete with the
     * reply's own id.
     */
    public void showDynamicSonComment(MmsCommentReplyListBean item) {
        DynamicCommentSelectDialog dialog = new DynamicCommentSelectDialog(this);
        dialog.show();
        if (item.getFromUid() == UserInfoTools.getUserId()) {
            dialog.setMore("删除");
        } else {
            dialog.setMore("举报");
        }
        dialog.setOnCall(new DynamicCommentSelectDialog.OnCall() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    String hint = item.getFromUseAnonymous() == 1 ? String.format("回复 马甲用户") : String.format("回复 %s", item.getFromName());
                    if (getDynamicNm()){
                        showComment(true, viewModel.info.get().getAllowAnonymousComment(),true, hint,item.getCommentId(),item.getId(),2);
                    }else{
                        showComment(false, viewModel.info.get().getAllowAnonymousComment(),true, hint,item.getCommentId(),item.getId(),2);

                    }

                } else {
                    if (item.getFromUid() == UserInfoTools.getUserId()) {
                        viewModel.replyDelete(item.getId());
                    } else {
                        startContainerActivity(ReportFragment.class.getCanonicalName());
                    }
                }
            }
        });
    }

    /**
     * True only when the post has a non-zero anonymous flag and its author is the current user.
     * The comment dialog uses this to preselect its anonymous mode.
     */
    private boolean getDynamicNm(){
        if (viewModel.info.get().getUseAnonymous() == 0) {
            return false;
        }else{
            return viewModel.info.get().getMemberId() == UserInfoTools.getUserId() ?  true : false;
        }
    }

    /**
     * The adapter wraps the data list itself, so observers change data in place and call
     * notifyDataSetChanged. Nested scrolling is off so the outer layout drives scrolling.
     */
    private void initAdapter() {
        adapter = new DynamicInfoCommentAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.list.setNestedScrollingEnabled(false);
        adapter.setOnCall(new DynamicInfoCommentAdapter.OnCall() {
            @Override
            public void onDynamicCall(DynamicCommentBean bean) {
                showDynamicComment(bean);
            }

            @Override
            public void onDynamicSonCall(MmsCommentReplyListBean bean) {
                showDynamicSonComment(bean);
            }
        });
    }

    /**
     * Unlock prompt. The main button opens female authentication when the sex status is 2, and the
     * VIP screen otherwise. The cancel-side button, labelled with the pay_unlock string formatted
     * with 100, leads to payunLock, and share opens the invitation screen.
     */
    private void showDialog() {
        NewCommonAndCancelEventDialog dialog = new NewCommonAndCancelEventDialog(this);
        dialog.setTitle("");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);
        dialog.setContent("是否解锁评论");
        dialog.setBottomCancelText(getString(R.string.pay_unlock, "解锁评论", 100));
        dialog.setBottomText(UserInfoTools.getUserStatusSex() == 2 ? "马上认证，免费发布" : "升级VIP");
        dialog.setBtnNum(true);
        dialog.setOnCall(new NewCommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                if (UserInfoTools.getUserStatusSex() == 2) {
                    startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onCancel() {
                payunLock();
            }

            @Override
            public void share() {
                startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
            }
        });
        dialog.show();
    }

    /**
     * Payment confirmation with a fixed price label. Confirming calls unlockMomentComment with
     * "2", and the result comes back through uc.isUnlockComments.
     */
    private void payunLock() {
        PayConbfirmDialog dialog = new PayConbfirmDialog(this);
        dialog.show();
        dialog.setContent("100CM币");
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                viewModel.unlockMomentComment("2");
            }
        });
    }


}
