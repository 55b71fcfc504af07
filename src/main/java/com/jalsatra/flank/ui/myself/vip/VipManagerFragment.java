/*
 * Runs the membership screen: a top pager of three header pages and a bottom pager of three plan
 * pages, both for grades 20, 30 and 40. Selecting a top page moves the bottom pager to the same
 * index, and the bottom pager's scroller is swapped by reflection so that move takes a fixed time.
 * RxBus carries the rest: a selected VipPlansModel is stored in viewModel.vipPlans, and a string
 * containing 支付 closes the activity and broadcasts refresh strings. The view model raises
 * paySelect and noSufficient flags, which open the payment choice or insufficient-balance dialog.
 */
package com.jalsatra.flank.ui.myself.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.base.baseadapter.BaseFragmentPagerAdapter;
import com.jalsatra.flank.databinding.FragmentVipManageBinding;
import com.jalsatra.flank.entity.VipPlansModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.NotSufficientDialog;
import com.jalsatra.flank.expand.dialog.PaySelectDialog;
import com.jalsatra.flank.expand.dialog.base.OnCall;
import com.jalsatra.flank.ui.myself.wallet.WalletFragment;
import com.leaf.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

public class VipManagerFragment extends BaseFragment<FragmentVipManageBinding, VipManagerViewModel> {
    private Disposable mSubscription;
    private Disposable mSubscriptionVip;
    private List<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip_manage;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public VipManagerViewModel initViewModel() {
        // Scoped to this fragment; VipHeadFragment resolves the same instance through
        // getParentFragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(VipManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.setContext(getActivity());
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.getVipData();
        inintadapter();
        registerRxBus();
    }

    private void inintadapter() {
        List<Fragment> fragments = new ArrayList<>();
        // Index 0, 1 and 2 are grades 20, 30 and 40 in both pagers, and onPageSelected passes the
        // index straight across, so both lists must keep this order.
        fragments.add(VipHeadFragment.newInstance("20"));
        fragments.add(VipHeadFragment.newInstance("30"));
        fragments.add(VipHeadFragment.newInstance("40"));

        titlePager = pagerTitleString();
        BaseFragmentPagerAdapter adapter=new BaseFragmentPagerAdapter(getChildFragmentManager(),fragments,titlePager);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        //外层容器的触摸事件交给viewpager处理
       binding.llViewPager.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View view, MotionEvent motionEvent) {
               return binding.viewpager.onTouchEvent(motionEvent);
           }
       });
       binding.viewpager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Syncing runs one way only: the bottom pager has no listener, so its page changes
                // never move the top pager.
                binding.viewpagerBottom.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        List<Fragment> fragmentBottom = new ArrayList<>();
        fragmentBottom.add(VipBottomFragment.newInstance("20"));
        fragmentBottom.add(VipBottomFragment.newInstance("30"));
        fragmentBottom.add(VipBottomFragment.newInstance("40"));

        // Both pagers share the same three titles.
        BaseFragmentPagerAdapter adapterBottom=new BaseFragmentPagerAdapter(getChildFragmentManager(),fragmentBottom,titlePager);
        binding.viewpagerBottom.setAdapter(adapterBottom);
        // A limit of 3 with 3 pages keeps every bottom page alive; a page whose view were
        // destroyed would drop its RxBus subscription and miss the plan events that clear its
        // checks.
        binding.viewpagerBottom.setOffscreenPageLimit(fragmentBottom.size());

        // ViewPager keeps its Scroller in a private field named mScroller; replacing it makes
        // every setCurrentItem on the bottom pager animate for a fixed time. If the field cannot
        // be found or set, the exception is caught and the default scroller stays.
        try {
            //通过反射改变 其选项卡切换速率
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller
                    = new FixedSpeedScroller(binding.viewpagerBottom.getContext(),
                    new AccelerateInterpolator());
            mField.set(binding.viewpagerBottom, mScroller);
            // Replaces the 1500 ms default after installation, which still works because the pager
            // now holds this same object. Example: a jump from page 0 to page 2 takes 1000 ms, the
            // same as 0 to 1.
            mScroller.setmDuration(1000);
        }catch (Exception e){}

    }
    protected  List<String> pagerTitleString(){
        List<String> titlePager=new ArrayList<>();
        titlePager.add("CM币");
        titlePager.add("余额");
        titlePager.add("余额");
        return titlePager;
    }

    /**
     * Both startScroll overloads discard the caller's duration and use mDuration, so every scroll
     * of the pager it is installed in takes the same time regardless of distance.
     */
    public class FixedSpeedScroller extends Scroller {

        private int mDuration = 1500;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        /**
         * Read at the next startScroll call; a scroll already running keeps the duration it
         * started with.
         */
        public void setmDuration(int time) {
            mDuration = time;
        }

        public int getmDuration() {
            return mDuration;
        }
    }
    /**
     * rxbus注册,监听支付成功
     */
    private void registerRxBus() {
        // Fires for any posted String that contains 支付; the strings posted below do not contain
        // it, so this listener is not triggered again by its own posts.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.contains("支付")) {
                    getActivity().finish();
                    RxBus.getDefault().post("刷新");
                    RxBus.getDefault().post("刷新相册");
                    RxBus.getDefault().post("刷新评论");
                    SPUtils.getInstance().put("Vip", 20);
                }
            }
        });
        mSubscriptionVip= RxBus.getDefault().toObservable(VipPlansModel.class).subscribe(new Consumer<VipPlansModel>() {
            @Override
            public void accept(VipPlansModel vipPlansModel) throws Exception {
                // An id of 0 clears the selection; showPaySelect reads vipPlans without a null
                // check, so the paySelect flag has to be raised only while a plan is selected.
                if (vipPlansModel.getId() ==0){
                    viewModel.vipPlans.set(null);
                }else {
                    viewModel.vipPlans.set(vipPlansModel);
                }
            }
        });
        // Removed in onDestroy rather than onDestroyView, so both listeners live as long as the
        // fragment itself.
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mSubscriptionVip);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.paySelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the dialog; resets to false are ignored.
                if (aBoolean){
                    showPaySelect();
                }
            }
        });

        viewModel.uc.noSufficient.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    showNoSufficient();
                }
            }
        });
    }

    //显示支付方式
    private void showPaySelect() {
        PaySelectDialog builder = new PaySelectDialog(getActivity());
        builder.show();
        builder.setDuduCion(viewModel.duduCoin.get());
        builder.setOnCall(new PaySelectDialog.OnCall() {
            @Override
            public void onCall(int i) {
                // 0 calls onPay, 1 calls onAliPay, and any other value calls onWalletPay.
                if (i==0){
                    viewModel.onPay();
                }else if (i==1){
                    viewModel.onAliPay();
                }else {
                    viewModel.onWalletPay();
                }
            }
        });
        builder.setHiddenCm(false);
        builder.setHiddenAli(false);
        // Both the coin price and the cash amount come from the currently selected plan.
        builder.setTvCm(viewModel.vipPlans.get().getPlansVal());
        builder.setTvCny(viewModel.vipPlans.get().getAmount()+"");
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the plans on every return to this screen, such as after the wallet page opened
        // from the insufficient-balance dialog.
        viewModel.getVipData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscriptionVip);

    }

    /**
     * 余额不足
     */
    private void showNoSufficient() {
        NotSufficientDialog builder = new NotSufficientDialog(getActivity());
        builder.show();
        builder.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                // Reset on confirm and again on dismiss, so the flag is false whenever no dialog
                // is showing, and the observer, which ignores false, opens nothing.
                viewModel.uc.noSufficient.setValue(false);
                //去充值
                startContainerActivity(WalletFragment.class.getCanonicalName());
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.noSufficient.setValue(false);
            }
        });
    }
}
