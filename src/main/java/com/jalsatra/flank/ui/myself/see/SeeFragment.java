/*
 * Builds the visitor screen: a two-page ViewPager whose pages are SeeListFragment instances told
 * by argument 0 or 1 which list to show, plus the day and total counts held in SeeViewModel. Tab
 * changes reach the pager in two ways: by swiping, handled in onPageSelected, and by the view
 * model's commands, which post to uc.page and are applied by the observer in initViewObservable.
 * Each page selection sends the matching count request and sets isLike and isUnLike to mark the
 * active tab.
 */
package com.jalsatra.flank.ui.myself.see;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.base.baseadapter.BaseFragmentPagerAdapter;
import com.jalsatra.flank.databinding.FragmentSeeManagerBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.see.list.SeeListFragment;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 谁看过我
 */
public class SeeFragment extends BaseFragment<FragmentSeeManagerBinding, SeeViewModel> {
    //tab对应的Fragmnet
    private List<Fragment> mFragments;
    private List<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_see_manager;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SeeViewModel initViewModel() {
        return ViewModelProviders.of(SeeFragment.this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SeeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        viewModel.initBar();

        initAdapter();

        // Page 0 is shown first, so the first count request is getMeView, which matches the
        // default isLike true.
        viewModel.getMeView();
    }

    private void initAdapter() {
        mFragments = pagerFragment();
        titlePager = pagerTitleString();


        // Fragments and titles are paired by index, so both lists must keep the same order.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //传递值
                viewModel.uc.page.setValue(position);
                // The page is already current here, so neither this call nor the observer's
                // setCurrentItem selects a new page, and the count request is not sent twice.
                binding.viewPager.setCurrentItem(position);
                if (position == 0) {
                    viewModel.isLike.set(true);
                    viewModel.isUnLike.set(false);
                    viewModel.getMeView();
                } else {
                    viewModel.isLike.set(false);
                    viewModel.isUnLike.set(true);
                    viewModel.getViewMe();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // When a command moves to a different page, this call fires onPageSelected, which
                // sends the count request; this observer itself only moves the pager and sets the
                // flags.
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.isLike.set(true);
                    viewModel.isUnLike.set(false);
                } else {
                    viewModel.isLike.set(false);
                    viewModel.isUnLike.set(true);
                }
            }
        });
    }

    //添加Fragment
    private List<Fragment> pagerFragment() {
        List<Fragment> data = new ArrayList<>();

        // Both pages are the same class. Only the Config.DATA argument, 0 or 1, decides which list
        // each one loads and which ID a tap on an item opens.
        SeeListFragment meFragment = new SeeListFragment();
        SeeListFragment bodyFragment = new SeeListFragment();
        Bundle bundle1 = new Bundle();
        //0
        bundle1.putInt(Config.DATA, 0);
        Bundle bundle = new Bundle();
        //1
        bundle.putInt(Config.DATA, 1);

        meFragment.setArguments(bundle1);
        bodyFragment.setArguments(bundle);

        data.add(meFragment);
        data.add(bodyFragment);


        return data;
    }

    //添加标题
    protected List<String> pagerTitleString() {
        List<String> titleItems = new ArrayList<>();
        titleItems.add("谁看过我");
        titleItems.add("我看过谁");
        return titleItems;

    }
}
