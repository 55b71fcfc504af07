/*
 * Shows one member's posts in a two-column staggered list with pull-to-refresh and load-more
 * paging. initParam reads the member's sex and id from the arguments. initData copies them into
 * TaDynamicViewModel, sets the title and requests page 1. The observers then append each returned
 * page to the data list that DynamicListAdapter renders. Tapping a post opens DynamicInfoActivity
 * with that post's id.
 */
package com.jalsatra.flank.ui.home.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentTaDynamicBinding;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.dynamic.list.adapter.DynamicListAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TaDynamicFragment extends BaseFragment<FragmentTaDynamicBinding, TaDynamicViewModel> {

    private DynamicListAdapter adapter;
    /**
     * Both stay 0 when the fragment has no arguments.
     */
    private int sex = 0;
    private int id = 0;
    /**
     * Shared with the adapter by reference; each add or clear is followed by notifyDataSetChanged
     * so the list redraws.
     */
    private List<DynamicBean> data = new ArrayList<>();
    /**
     * Next page to request, starting at 1; e.g. after two non-empty pages it is 3, and a refresh
     * sets it back to 1.
     */
    private int page = 1;

    @Override
    public TaDynamicViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TaDynamicViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            sex = getArguments().getInt(Config.DATA);
            id = getArguments().getInt(Config.DATA_ID);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), -1);
        // The view model reads sex in initBar and id in getData, so both are set before those
        // calls.
        viewModel.sex.set(sex);
        viewModel.id.set(id);
        viewModel.initBar();
        viewModel.getData(page);
        initAdapter();
        setEvent();
    }

    private void setEvent() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list before reloading, so the new page 1 replaces the old
                // items instead of following them.
                if (data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                viewModel.getData(page);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the current page value, which the observer already advanced
                // after the last non-empty result.
                viewModel.getData(page);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each result first ends whichever refresh or load-more animation is running.
        viewModel.uc.entity.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> dynamicBeans) {
                Log.e("tt", "" + dynamicBeans.size());
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }
                // page grows only here, so an empty result leaves it unchanged and the next
                // load-more asks for the same page again.
                if (dynamicBeans.size() > 0) {
                    data.addAll(dynamicBeans);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty result while page is still 1 leaves the list with nothing to show,
                    // so the empty-state layout is installed; an empty later page only ends
                    // loading.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_dynamic, null);
                        adapter.setEmptyView(view);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // On failure only the animations are stopped; data and page are untouched, so a retry
        // requests the same page.
        viewModel.uc.fail.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (binding.refresh.isRefreshing()) {
                        binding.refresh.finishRefresh();
                    }
                    if (binding.refresh.isLoading()) {
                        binding.refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new DynamicListAdapter(data);
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to close gaps, and a null item animator turns off change animations when
        // the whole set redraws.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(adapter);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.list.setItemAnimator(null);
        // A click passes the tapped DynamicBean; only its id is forwarded to the detail screen,
        // under Config.DATA_ID.
        adapter.setOnCall(new DynamicListAdapter.OnCall() {
            @Override
            public void onClick(DynamicBean bean, View view) {
                Bundle bundle = new Bundle();
                bundle.putInt(Config.DATA_ID, bean.getId());
                Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ta_dynamic;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
