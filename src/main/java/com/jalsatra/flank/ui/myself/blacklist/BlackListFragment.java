/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and lets the user
 * remove an entry or open that user's profile. initData sets up the status bar and title, builds
 * the adapter, then starts a refresh. The refresh listener resets the page counter and the shared
 * list, then asks the view model for page 1; load-more asks for the current page. The view model
 * answers through uc.entity or uc.fail, and both observers stop whichever indicator is running.
 * uc.pos, fired after a removal and from the view model's onResume, starts a fresh refresh.
 */
package com.jalsatra.flank.ui.myself.blacklist;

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
import com.jalsatra.flank.databinding.FragmentBlackListBinding;
import com.jalsatra.flank.entity.BlackListModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.blacklist.adapter.BlackListAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BlackListFragment extends BaseFragment<FragmentBlackListBinding, BlackListViewModel> {

    private BlackListAdapter adapter;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and advanced only when a
     * non-empty page arrives, so a load-more after an empty page asks for the same number again.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so it is cleared and appended in place rather than
     * replaced. Each change is followed by notifyDataSetChanged so the rows match it.
     */
    private List<BlackListModel> data=new ArrayList<>();


    @Override
    public BlackListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders scopes the view model to this fragment, so it outlives configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(BlackListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
        // The first refresh starts after initAdapter because the refresh listener and the result
        // observer both use the adapter. Once it is under way, the resume autoRefresh is ignored.
        binding.refresh.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // fail carries only a timestamp. The observer just stops the refresh or load-more
        // animation so the layout does not keep spinning after an error.
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if(binding.refresh.isRefreshing()){
                    binding.refresh.finishRefresh();
                }

                if(binding.refresh.isLoading()){
                    binding.refresh.finishLoadMore();
                }
            }
        });

        viewModel.uc.entity.observe(this, new Observer<List<BlackListModel>>() {
            @Override
            public void onChanged(@Nullable List<BlackListModel> list) {
                if(binding.refresh.isRefreshing()){
                    binding.refresh.finishRefresh();
                }

                if(binding.refresh.isLoading()){
                    binding.refresh.finishLoadMore();
                }

                // A non-empty page is appended and page is advanced: after page 1 returns 10 rows,
                // page becomes 2 and the next load-more requests page 2. An empty result on page 1
                // means there are no entries, so the empty-state view is set. An empty later page
                // leaves the list unchanged.
                if(list.size()>0){
                    data.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                }else {
                    if (page==1){
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_black_list, null);
                        adapter.setEmptyView(view);
                    }
                }
            }
        });

        // autoRefresh runs the refresh listener below, so the list is cleared and reloaded from
        // page 1.
        viewModel.uc.pos.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                binding.refresh.autoRefresh();
            }
        });
    }

    private void initAdapter(){
        adapter=new BlackListAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and list are reset before the request so that the reply is appended to an
                // empty list starting from page 1.
                page=1;
                data.clear();
                adapter.notifyDataSetChanged();
                viewModel.getData(page);
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData(page);
            }
        });

        adapter.setOnCall(new BlackListAdapter.OnCall() {
            @Override
            public void onDel(BlackListModel model) {
                // The removal is sent as the target id in string form. The row is not dropped
                // locally; a success fires uc.pos, which reloads the whole list.
                viewModel.delBlack(model.getTargetId()+"");
            }

            @Override
            public void onToUserInfo(BlackListModel model) {
                Bundle bundle=new Bundle();
                // The profile screen gets the target id as a string under Config.DATA and is
                // opened inside a container activity.
                bundle.putString(Config.DATA,model.getTargetId()+"");
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(),bundle);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_black_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
