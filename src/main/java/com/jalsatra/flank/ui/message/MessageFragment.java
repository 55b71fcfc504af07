package com.jalsatra.flank.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.base.baseadapter.BaseFragmentPagerAdapter;
import com.jalsatra.flank.databinding.FragmentMessageBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.message.chat.ChatListFragment;
import com.jalsatra.flank.ui.message.system.SystemMessageFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 消息: chats and notifications in a two-page pager.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChatListFragment());
        fragments.add(new SystemMessageFragment());
        List<String> titles = new ArrayList<>();
        titles.add("聊天");
        titles.add("通知");
        binding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int page) {
                viewModel.selectTab(page);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearPoint();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tab clicks move the pager; swipes restyle the tabs through the page listener.
        viewModel.uc.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer page) {
                binding.viewPager.setCurrentItem(page);
                viewModel.selectTab(page);
            }
        });
    }
}
