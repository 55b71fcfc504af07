/*
 * Shows a four-page onboarding pager with a page indicator. initData makes the status bar
 * transparent and then builds the pager in initView. Each page is created once and kept for the
 * life of this fragment.
 */
package com.jalsatra.flank.ui.start.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentGuideBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.start.guide.page.Guide1Fragment;
import com.jalsatra.flank.ui.start.guide.page.Guide2Fragment;
import com.jalsatra.flank.ui.start.guide.page.Guide3Fragment;
import com.jalsatra.flank.ui.start.guide.page.Guide4Fragment;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class GuideFragment extends BaseFragment<FragmentGuideBinding,GuideViewModel> {

    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return  ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

    private void initView() {

        // The list fixes both the page order and the page count; getCount and getItem both read
        // from it, so adding a page here is enough to show it.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Guide1Fragment());
        fragments.add(new Guide2Fragment());
        fragments.add(new Guide3Fragment());
        fragments.add(new Guide4Fragment());

        // The child fragment manager scopes the pages to this fragment rather than the host
        // activity.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the same pre-built instance for each position instead of creating a new
                // fragment per call.
                return fragments.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The only reaction to a page change is a log of the newly selected index (0 to
                // 3).
                Log.e("tt","position = "+i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Setting the limit to the list size (4) keeps every page alive, so pages are not
        // destroyed and rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The indicator is attached after the adapter, so it binds to a pager that already has its
        // pages.
        binding.indicator.setViewPager(binding.viewPager);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(getActivity());
        initView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
