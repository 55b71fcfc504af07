/*
 * Shows a photo list as a swipeable pager of ViewPhotosFragment pages, opening at a chosen index
 * and titling the toolbar with the 1-based page number over the total. The list and the start
 * index arrive together in a MyUserPhotoEvent argument. initParam must run before initData, which
 * builds the pages from them. Every title change goes through the view model's setBarTitle.
 */
package com.jalsatra.flank.ui.home.photomanager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.base.baseadapter.BaseFragmentPagerAdapter;
import com.jalsatra.flank.databinding.FragmentPhotosManagerBinding;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosFragment;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PhotosManagerFragment extends BaseFragment<FragmentPhotosManagerBinding, PhotosManagerViewModel> {
    private List<MyPhototModel> photos = new ArrayList<>();
    private int pos = 0;
    private List<Fragment> fragments;
    private List<String> titlePager;
    private PhotosAdapter adapter;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments the list stays empty and the pager starts at index 0.
        if (getArguments() != null) {
            MyUserPhotoEvent composite = (MyUserPhotoEvent) getArguments().getSerializable(Config.DATA);
            pos = composite.getPos();
            photos = composite.getData();
        }
    }

    @Override
    public PhotosManagerViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PhotosManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // 使用沉浸式状态栏
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        initAdapter();
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initAdapter() {
        fragments = pagerFragment();
        titlePager = pagerTitleString();
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titlePager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int totalNum = photos.size();
                // pos is reused here as a 1-based number: selecting index 2 of 5 photos sets pos
                // to 3 and the title to "3/5".
                pos = position + 1;
                String showText = String.format("%d/%d", pos, totalNum);
                viewModel.setBarTitle(showText);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached first, so jumping from page 0 to a non-zero pos fires
        // onPageSelected and sets the title.
        binding.viewpager.setCurrentItem(pos);
        // A limit equal to the photo count keeps every page's fragment alive instead of recreating
        // it on swipe.
        binding.viewpager.setOffscreenPageLimit(photos.size());
        // Staying on page 0 is no page change, so no onPageSelected fires and the title "1/N" has
        // to be set here.
        if (pos == 0) {
            int totalNum = photos.size();
            String showText = String.format("%d/%d", 1, totalNum);
            viewModel.setBarTitle(showText);
        }


    }


    /**
     * Builds one ViewPhotosFragment per photo, each given its own photo under Config.DATA, in list
     * order so that page index matches photo index.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            MyPhototModel photoInfo = photos.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA, photoInfo);
            ViewPhotosFragment viewPhotosFragment = new ViewPhotosFragment();
            viewPhotosFragment.setArguments(bundle);
            fragments.add(viewPhotosFragment);
        }
        return fragments;
    }

    /**
     * One placeholder title per page, "photos0", "photos1" and so on, so the title list matches
     * the fragment count.
     */
    protected List<String> pagerTitleString() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            titles.add("photos" + i);
        }
        return titles;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_photos_manager;
    }
}
