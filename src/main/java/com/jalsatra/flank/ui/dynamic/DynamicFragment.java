package com.jalsatra.flank.ui.dynamic;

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
import com.jalsatra.flank.databinding.FragmentDynamicBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.SexSelectDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.list.DynamicListFragment;
import com.jalsatra.flank.ui.dynamic.list.DynamicListViewModel;
import com.jalsatra.flank.ui.dynamic.message.MessageDynamicFragment;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Posts tab: liked / recommended / nearby feeds (DynamicListFragment with Config.DATA 0, 1, 2) in
 * a pager, a gender filter, the post messages and the publish button.
 */
public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DynamicViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DynamicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initPager();
        setEvent();
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String[] names = {"喜欢", "推荐", "附近"};
        for (int i = 0; i < names.length; i++) {
            DynamicListFragment fragment = new DynamicListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Config.DATA, i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(names[i]);
        }
        binding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // all three feeds stay alive, so each one gets the gender filter
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        binding.viewPager.setCurrentItem(1);
        setTab(1);
    }

    private void setTab(int position) {
        binding.tvLike.setChecked(position == 0);
        binding.tvSpread.setChecked(position == 1);
        binding.tvNear.setChecked(position == 2);
    }

    private void setEvent() {
        binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.tvSpread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.tvNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        // left icon: gender filter of the feeds
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexSelect();
            }
        });
        binding.ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(MessageDynamicFragment.class.getCanonicalName());
            }
        });
        binding.fabSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SubmitDynamicActivity.class);
            }
        });
    }

    private void showSexSelect() {
        SexSelectDialog dialog = new SexSelectDialog(getActivity());
        dialog.show();
        dialog.setStatus(viewModel.sex.get());
        dialog.setOnCall(new SexSelectDialog.OnCall() {
            @Override
            public void onSelect(int sex) {
                viewModel.sex.set(sex);
                Messenger.getDefault().send(sex, DynamicListViewModel.DYANAMIC_SEX_REFRESH);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.messageCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count != null && count > 0) {
                    binding.tvMsgCount.setVisibility(View.VISIBLE);
                    binding.tvMsgCount.setText(count > 99 ? "99+" : "" + count);
                } else {
                    binding.tvMsgCount.setVisibility(View.GONE);
                }
            }
        });
    }
}
