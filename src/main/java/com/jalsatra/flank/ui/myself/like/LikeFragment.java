/*
 * Hosts a two-page ViewPager of LikeListFragment lists, with LikeViewModel tracking which page is
 * current. Page changes arrive from two sides: a swipe reaches onPageSelected, and a tap on either
 * header command sets uc.page, whose observer here moves the pager. Both paths set isLike and
 * isUnLike to opposite values, so exactly one flag is true. The fragment list and the title list
 * are built separately and must keep the same order and length.
 */
package com.jalsatra.flank.ui.myself.like;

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
import com.jalsatra.flank.databinding.FragmentLikeManagerBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.like.list.LikeListFragment;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeFragment extends BaseFragment<FragmentLikeManagerBinding, LikeViewModel> {

    private List<Fragment> mFragments;

    private List<String> titlePager;

    @Override
    public LikeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LikeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
    }


    private void initAdapter() {

        // Both lists go to the adapter and are built in the same order, so index 0 is the list
        // with Config.DATA 0 and the first title.
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int page) {
                // Publishing the swiped page through uc.page also runs the observer below, which
                // sets the same item and flags again. This keeps the header in step whichever way
                // the page changed.
                viewModel.uc.page.setValue(page);
                binding.viewPager.setCurrentItem(page);
                if (page == 0) {
                    viewModel.isLike.set(true);
                    viewModel.isUnLike.set(false);
                } else {
                    viewModel.isLike.set(false);
                    viewModel.isUnLike.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel中的页码变化来切换页面
        viewModel.uc.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer page) {
                binding.viewPager.setCurrentItem(page);
                if (page == 0) {
                    viewModel.isLike.set(true);
                    viewModel.isUnLike.set(false);
                } else {
                    viewModel.isLike.set(false);
                    viewModel.isUnLike.set(true);
                }
            }
        });
    }


    /**
     * 集合 Fragment
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> listFragment = new ArrayList<>();
        LikeListFragment likeFragment = new LikeListFragment();
        LikeListFragment iLikeFragment = new LikeListFragment();

        // Each list learns which side it shows from the Config.DATA argument: 0 for the first page
        // and 1 for the second. The arguments must be set before the fragment is added.
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Config.DATA, 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt(Config.DATA, 1);

        likeFragment.setArguments(bundle1);
        iLikeFragment.setArguments(bundle2);

        listFragment.add(likeFragment);
        listFragment.add(iLikeFragment);
        return listFragment;
    }

    /**
     * 滑动 页面 头 标题字符串
     */
    protected List<String> pagerTitleString() {
        List<String> listTitlePager = new ArrayList<>();
        listTitlePager.add("我喜欢的");
        listTitlePager.add("喜欢我的");
        return listTitlePager;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_like_manager;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
