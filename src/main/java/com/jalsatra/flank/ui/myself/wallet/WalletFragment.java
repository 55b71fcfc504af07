/*
 * Hosts a two-page ViewPager, top-up at index 0 and earnings at index 1, and keeps
 * WalletViewModel's isTopup and isEarnings flags matched to the visible page. Page changes arrive
 * two ways. View-model commands post an index to uc.page, and the observer applies it to the
 * pager. Swipes reach onPageSelected, which posts the same index back into uc.page. Either way
 * index 0 sets isTopup and any other index sets isEarnings.
 */
package com.jalsatra.flank.ui.myself.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.base.baseadapter.BaseFragmentPagerAdapter;
import com.jalsatra.flank.databinding.FragmentWalletBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.myself.wallet.earnings.EarningsFragment;
import com.jalsatra.flank.ui.myself.wallet.topup.TopUpFragment;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WalletFragment extends BaseFragment<FragmentWalletBinding, WalletViewModel> {

    private List<Fragment> mFragments;
    private List<String> titlePager;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wallet;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public WalletViewModel initViewModel() {
        // Scoped to this fragment, with AppViewModelFactory building the instance from the
        // application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WalletViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // Only the pager and its listener are set up here; the uc.page observer that drives the
        // pager is registered in initViewObservable.
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Moves the pager first, then mirrors the index into the two flags; every nonzero
                // index counts as earnings.
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.isTopup.set(true);
                    viewModel.isEarnings.set(false);

                } else {
                    viewModel.isTopup.set(false);
                    viewModel.isEarnings.set(true);
                }

            }
        });
    }

    private void initAdapter() {
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        // The child fragment manager is used because the pages live inside this fragment.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posting back into uc.page runs the observer with the same index, so the pager
                // and flags end where this method leaves them.
                viewModel.uc.page.setValue(position);
                binding.viewPager.setCurrentItem(position);
                if (position == 0) {
                    viewModel.isTopup.set(true);
                    viewModel.isEarnings.set(false);

                } else {
                    viewModel.isTopup.set(false);
                    viewModel.isEarnings.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Order must match pagerTitleString so each title labels the right page.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> data = new ArrayList<>();
        Fragment fragment = new TopUpFragment();
        Fragment fragment2 = new EarningsFragment();

        data.add(fragment);
        data.add(fragment2);
        return data;
    }


    /**
     * Titles by index: 充值 for page 0, 收益 for page 1.
     */
    protected List<String> pagerTitleString() {
        List<String> data = new ArrayList<>();
        data.add("充值");
        data.add("收益");

        return data;
    }


}
