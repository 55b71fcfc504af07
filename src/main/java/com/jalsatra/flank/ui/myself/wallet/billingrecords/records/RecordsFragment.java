/*
 * Shows a paged list of transaction records, using the type flag from the arguments to choose
 * between the coin request and the wallet request of RecordsViewModel. Pull-to-refresh resets the
 * page counter to 1, and load-more asks for the current page. Results come back through the view
 * model's entity and fail events, which stop the refresh widget and append rows. The data list is
 * shared by reference with RecordsAdapter, so every change to it is followed by
 * notifyDataSetChanged. A month string arrives through Messenger, is stored in the view model's
 * dateTime, and starts an automatic refresh filtered by that month.
 */
package com.jalsatra.flank.ui.myself.wallet.billingrecords.records;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentRecordsBinding;
import com.jalsatra.flank.entity.WalletModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.records.adapter.RecordsAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class RecordsFragment extends BaseFragment<FragmentRecordsBinding,RecordsViewModel> {

    /**
     * Backing list owned by the fragment and handed by reference to the adapter, so rows are only
     * ever added to or cleared from this same list.
     */
    private List<WalletModel> data = new ArrayList<>();
    private RecordsAdapter adapter;
    /**
     * Next page to request, counted from 1. It advances only after a non-empty page arrives, so
     * after a failure or an empty result, load-more asks for the same page again.
     */
    private int page = 1;
    private int type = 0; //0:金币 1:现金
    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Without arguments, type stays 0 and the coin request is used.
            type = getArguments().getInt(Config.DATA);
        }
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_records;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public RecordsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RecordsViewModel.class);
    }

    private void initAdapter(){
        // Reads type, so initParam must already have filled it; the adapter keeps its own copy for
        // formatting amounts.
        adapter = new RecordsAdapter(data, type);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, but the old rows are cleared only when the
                // response arrives, in the entity observer.
                page = 1;
                getData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more leaves page as it is, because it already points one past the last
                // loaded page.
                getData();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        initAdapter();
        // The first load runs outside the refresh state, so the entity observer appends without
        // clearing; the list is still empty at this point.
        getData();
        Messenger.getDefault().register(getActivity(), RecordsViewModel.TOKEN_RecordsViewModel_REFRESH, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String time) {
                // Storing the month here makes both request methods add it as the yearMonth filter
                // from now on.
                viewModel.dateTime.set(time);
                if(data.size()>0){
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                // autoRefresh fires onRefresh, which resets page to 1 and fetches again with the
                // new filter.
                binding.refresh.autoRefresh();
            }
        });
    }

    private void getData(){
        // Type 0 uses the coin request, and any other value the wallet request; both get the same
        // page number and month filter.
        if(type == 0){
            viewModel.getData(page);
        }else{
            viewModel.getWallet(page);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                // On failure only the spinners are stopped; data and page stay unchanged, so the
                // next gesture retries the same page.
                if(binding.refresh.isRefreshing()){
                    binding.refresh.finishRefresh();
                }
                if(binding.refresh.isLoading()){
                    binding.refresh.finishLoadMore();
                }
            }
        });
        viewModel.uc.entity.observe(this, new Observer<List<WalletModel>>() {
            @Override
            public void onChanged(@Nullable List<WalletModel> walletModels) {
                if(binding.refresh.isRefreshing()){
                    binding.refresh.finishRefresh();
                    // Clearing is deferred to here so old rows stay visible until fresh data is
                    // ready. The page check keeps the list intact for load-more.
                    if(page == 1 && data.size()>0){
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                if(binding.refresh.isLoading()){
                    binding.refresh.finishLoadMore();
                }
                // Example: page 1 returns 20 rows, they are appended and page becomes 2, so the
                // next load-more requests page 2.
                if(walletModels.size()>0){
                    data.addAll(walletModels);
                    adapter.notifyDataSetChanged();
                    page++;
                }else {
                    // An empty first page shows the empty-records layout. An empty later page only
                    // ends loading, without advancing page.
                    if(page == 1){
                        View empty = View.inflate(getActivity(), R.layout.layout_no_empty_records, null);
                        adapter.setEmptyView(empty);
                    }
                }
            }
        });
    }
}
