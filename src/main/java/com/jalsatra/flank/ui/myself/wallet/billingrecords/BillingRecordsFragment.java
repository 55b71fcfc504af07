/*
 * Billing records screen with two RecordsFragment pages, told apart only by a Config.DATA argument
 * of 0 or 1, and a month picker on the right-hand title text. Page switching works like the wallet
 * screen: uc.page drives the pager, and swipes post back into uc.page. isCmCoin / isBalance follow
 * index 0 versus any other index. Picking a month in BillTimeDialog updates the shown text and
 * sends a year-month string through Messenger under TOKEN_RecordsViewModel_REFRESH.
 */
package com.jalsatra.flank.ui.myself.wallet.billingrecords;

import android.graphics.Color;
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
import com.jalsatra.flank.databinding.FragmentBillingRecordBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.BillTimeDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.records.RecordsFragment;
import com.jalsatra.flank.utils.DateTools;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class BillingRecordsFragment extends BaseFragment<FragmentBillingRecordBinding, BillingRecordsViewModel> {
    private List<Fragment> mFragments;
    private List<String> titlePager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_billing_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public BillingRecordsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BillingRecordsViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        inintadapter();

        // Replaces the view model's initial right text with the current year and month; the month
        // is not zero-padded here, unlike the string sent after a dialog pick.
        viewModel.rightText.set(String.format("%d年%d月", DateTools.getNowYear(), DateTools.getNowMonth()));


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Moves the pager, then sets the flags; isCmCoin is true only for index 0.
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.isCmCoin.set(true);
                    viewModel.isBalance.set(false);

                } else {
                    viewModel.isCmCoin.set(false);
                    viewModel.isBalance.set(true);
                }

            }
        });
    }

    private void inintadapter() {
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
                // The observer reapplies this index, ending in the same pager and flag state set
                // here.
                viewModel.uc.page.setValue(position);
                binding.viewPager.setCurrentItem(position);

                if (position == 0) {
                    viewModel.isCmCoin.set(true);
                    viewModel.isBalance.set(false);

                } else {
                    viewModel.isCmCoin.set(false);
                    viewModel.isBalance.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The right-hand text also opens the month picker.
        binding.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

    }

    /**
     * Both pages are the same class; only the Config.DATA value in each Bundle separates them, and
     * its order must line up with the titles.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> data = new ArrayList<>();
        RecordsFragment fragment = new RecordsFragment();
        RecordsFragment fragment2 = new RecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Config.DATA, 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt(Config.DATA, 1);

        fragment.setArguments(bundle);
        fragment2.setArguments(bundle2);
        data.add(fragment);
        data.add(fragment2);
        return data;
    }

    /**
     * Titles by index: CM币 for page 0, 余额 for page 1.
     */
    protected List<String> pagerTitleString() {
        List<String> data = new ArrayList<>();
        data.add("CM币");
        data.add("余额");
        return data;
    }

    private void showDate() {
        BillTimeDialog dialog =new BillTimeDialog(getActivity());
        dialog.show();
        // Runs only when the dialog reports a pick, so attaching it after show() is enough.
        dialog.setOnCall(new BillTimeDialog.OnCall() {
            @Override
            public void onCall(String year, String month) {
                // Shows year and month exactly as the dialog passes them, suffixes included.
                viewModel.rightText.set(year+month);

                // Removes the 年 and 月 characters before building the date string.
                String y=year.replace("年","");

                String m=month.replace("月","");

                // A month of "7月" becomes "7" and then "07", so one-digit months are always sent
                // as two characters.
                if(m.length()==1){
                    m="0"+m;
                }

                // Joined as year, hyphen, month, e.g. the year digits followed by "-07". A
                // receiver must register under this exact token string to get it.
                String date=y+"-"+m;
                Messenger.getDefault().send(date, "TOKEN_RecordsViewModel_REFRESH");

            }
        });

    }


}
