/*
 * Shows a paged list of wallet reminder messages. initData styles the status bar, sets the title,
 * attaches the adapter and requests page 1, and every later page is requested by the adapter's
 * load-more callback. Results come back through the view model's entity and fail events. The
 * entity observer appends the records to the shared data list, advances page and tells the adapter
 * whether more can be loaded. The page counter is the only paging state: it is read when
 * requesting, and when deciding whether to clear the rows or show the empty view.
 */
package com.jalsatra.flank.ui.message.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageWalletBinding;
import com.jalsatra.flank.entity.WalletMessageModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.message.wallet.adapter.WalletMessageAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 钱包提醒消息
 */
public class WalletMessageFragment extends BaseFragment<FragmentMessageWalletBinding, WalletMessageViewModel> {

    /**
     * Backing list handed to the adapter in initAdapter; the observer changes it in place and then
     * notifies the adapter, so it must stay the same instance.
     */
    private List<WalletMessageModel> data = new ArrayList<>();
    private WalletMessageAdapter adapter;
    /**
     * Next page to request, starting at 1; it grows only after a non-empty page arrives, so a
     * failed load asks for the same number again.
     */
    private int page = 1;

    @Override
    public WalletMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WalletMessageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // initAdapter runs before getData so the adapter is in place when the first result
        // arrives.
        initAdapter();
        viewModel.getData(page);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求成功
        viewModel.uc.entity.observe(this, new Observer<List<WalletMessageModel>>() {
            @Override
            public void onChanged(List<WalletMessageModel> entity) {
                if (entity.size() > 0) {
                    // Rows are dropped only when a page-1 result lands on a list that already has
                    // rows, so page 1 replaces while pages 2 and up append.
                    if (data.size() > 0 && page == 1) {
                        data.clear();
                    }
                    data.addAll(entity);
                    adapter.notifyDataSetChanged();
                    // Example: after page 1 returns 20 records, page becomes 2 and the next
                    // load-more call asks for page 2.
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    // An empty first page means there are no messages, so the empty layout is
                    // shown; an empty later page marks the end of loading instead.
                    if (page == 1) {
                        View emptyView = View.inflate(getActivity(), R.layout.layout_no_empty_wallet, null);
                        adapter.setEmptyView(emptyView);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
        //请求失败
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long fail) {
                // Only a pending load-more is marked failed; page is unchanged, so the retry asks
                // for the same page.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new WalletMessageAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points one past the last page that loaded.
                viewModel.getData(page);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message_wallet;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
