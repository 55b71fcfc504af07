/*
 * Shows the user's own posts in a two-column staggered grid with pull-to-refresh, load-more and a
 * button to write a new post. initData requests page 1 directly, then builds the adapter, wires
 * listeners and subscribes to String events on RxBus. Results come back through uc.entity and
 * uc.fail; the page counter and the list handed to the adapter are kept by this fragment. A
 * year-month label, hidden here, opens a picker whose choice is sent through Messenger.
 */
package com.jalsatra.flank.ui.myself.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentDynamicManagerBinding;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.BillTimeDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicActivity;
import com.jalsatra.flank.ui.myself.dynamic.adapter.DynamicMyListAdapter;
import com.jalsatra.flank.utils.DateTools;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class DynamicManagerFragment extends BaseFragment<FragmentDynamicManagerBinding, DynamicManagerViewModel> {

    private DynamicMyListAdapter adapter;
    /**
     * Next page to request, counting from 1. It is advanced only when a non-empty page arrives and
     * reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * The adapter works on this same list, so it is only cleared or appended in place.
     */
    private List<DynamicBean> data=new ArrayList<>();

    /**
     * Kept so that onDestroy can remove this RxBus subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public DynamicManagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DynamicManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // The first page is requested straight from the view model rather than through
        // autoRefresh, so the refresh listener and its animation are not used for the first load.
        viewModel.getData(page);
        initAdapter();
        setEvent();
        registerRxBus();
    }

    private void setEvent() {
        // The label text is built from the current year and month with the 年 and 月 suffixes, but
        // the label is hidden right away. The result observer hides it again.
        binding.tvYearMonth.setText(String.format("%d年%d月",DateTools.getNowYear(),DateTools.getNowMonth()));
        binding.tvYearMonth.setVisibility(View.GONE);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared only when it holds rows, which avoids a redraw of an already
                // empty list. page then restarts at 1.
                if(data.size()>0){
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                page=1;
                viewModel.getData(page);
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points to the page after the last one received.
                viewModel.getData(page);
            }
        });
        binding.tvYearMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate();
            }
        });

        binding.fabSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SubmitDynamicActivity.class);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(@Nullable List<DynamicBean> list) {
                if(binding.refresh.isRefreshing()){
                    binding.refresh.finishRefresh();
                }

                if(binding.refresh.isLoading()){
                    binding.refresh.finishLoadMore();
                }

                // A non-empty page is appended and page is advanced, and the send button is shown.
                // An empty page 1 gets an empty-state view with its own submit button, and the
                // floating button is hidden so only that one shows.
                if(list.size()>0){
                    binding.tvYearMonth.setVisibility(View.GONE);
                    binding.fabSend.setVisibility(View.VISIBLE);
                    data.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                }else {
                    if(page==1){
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_my_dynamic, null);
                        binding.tvYearMonth.setVisibility(View.GONE);
                        binding.fabSend.setVisibility(View.GONE);
                        adapter.setEmptyView(view);
                        adapter.notifyDataSetChanged();
                        // The empty view's button opens the same submit screen as the floating
                        // button.
                        view.findViewById(R.id.btn_submit)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(SubmitDynamicActivity.class);
                                    }
                                });
                    }
                }
            }
        });

        // fail carries a Boolean, and the indicators are stopped only when it is true.
        viewModel.uc.fail.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if(aBoolean){
                    if(binding.refresh.isRefreshing()){
                        binding.refresh.finishRefresh();
                    }

                    if(binding.refresh.isLoading()){
                        binding.refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    private void registerRxBus() {
        // Every String sent on the default RxBus reaches this consumer, but only the exact text
        // "我的动态" triggers a refresh. This runs after initAdapter, so the refresh listener it
        // triggers has an adapter to use.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(final String string) throws Exception {
                if(string.equals("我的动态")){
                    binding.refresh.autoRefresh();
                }
            }
        });

        RxSubscriptions.add(mSubscription);
    }

    private void initAdapter(){
        adapter=new DynamicMyListAdapter(data);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps. Removing the item animator stops rows from animating on notifyDataSetChanged.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.list.setItemAnimator(null);

        adapter.setOnCall(new DynamicMyListAdapter.OnCall() {
            @Override
            public void onClick(DynamicBean bean, View v) {
                Bundle bundle=new Bundle();
                // The detail screen gets the post id as an int under Config.DATA_ID.
                bundle.putInt(Config.DATA_ID,bean.getId());
                Intent intent=new Intent(getActivity(),DynamicInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void showDate(){
        BillTimeDialog dialog=new BillTimeDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new BillTimeDialog.OnCall() {
            @Override
            public void onCall(String year, String month) {
                // The picker returns its labels with the 年 and 月 suffixes. These are stripped and
                // a one-digit month is padded, so "5月" becomes "05" and the value sent is
                // "<year>-05".
                String nyear=year.replace("年","");
                String nmonth=month.replace("月","");
                if(nmonth.length()==1){
                    nmonth="0"+nmonth;
                }

                String mynmonth=nyear+"-"+nmonth;
                // Messenger hands the year-month string to any receiver registered for this token.
                Messenger.getDefault().send(mynmonth, "TOKEN_RecordsViewModel_REFRESH");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription so its consumer no longer touches this fragment's
        // binding.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_manager;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
