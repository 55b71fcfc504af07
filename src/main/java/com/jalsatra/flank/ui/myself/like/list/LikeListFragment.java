/*
 * Shows a paged list of FollowModel entries: either the accounts the user follows or those
 * following the user, chosen by the int under Config.DATA in the arguments (0 picks follows, any
 * other value picks fans). initData builds the adapter over the shared data list, then requests
 * page 1. Pull-to-refresh and load-more both call getData, which asks the view model for the
 * current page. Results come back through uc.entity and uc.fail, whose observers stop the
 * spinners, append rows and advance page.
 */
package com.jalsatra.flank.ui.myself.like.list;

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
import com.jalsatra.flank.databinding.FragmentListLikeBinding;
import com.jalsatra.flank.entity.FollowModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.like.list.adapter.LikeListAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeListFragment extends BaseFragment<FragmentListLikeBinding, LikeListViewModel> {


    /**
     * Backing list shared with the adapter, which is built over this same list, so rows are added
     * or cleared here and then followed by notifyDataSetChanged.
     */
    private List<FollowModel> data = new ArrayList<>();
    private int type = 0;
    private LikeListAdapter adapter;

    /**
     * Next page to request, starting at 1; it only advances after a non-empty page arrives, so a
     * failed request is retried at the same page on the next load-more.
     */
    private int page = 1;
    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            type = getArguments().getInt(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),
                Color.WHITE);

        initAdapter();


        getData();

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the reload keeps the refreshed page 1 from being appended after
                // the old rows; page is reset so the request starts from the top.
                if (data.size()>0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getData();

            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });

    }

    /**
     * Both calls read the current page; the result arrives asynchronously in uc.entity or uc.fail,
     * not as a return value.
     */
    private void getData(){
        if (type==0){
            viewModel.getfollows(page);
        }else{
            viewModel.getFans(page);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_list_like;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public LikeListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LikeListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<FollowModel>>() {
            @Override
            public void onChanged(@Nullable List<FollowModel> followModels) {
                // Both spinners are checked because either a refresh or a load-more may have
                // triggered this result.
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }
                // Only an empty page marks the list as finished. With the view model asking for 10
                // per page, a last page of 4 rows still increments page, and only the next, empty
                // request ends loading.
                if (followModels.size()>0) {
                    data.addAll(followModels);
                    adapter.notifyDataSetChanged();
                    page++;
                }else{
                    binding.refresh.finishLoadMoreWithNoMoreData();
                    // page is still 1 only if the very first request returned nothing, so the
                    // empty placeholder is shown only then.
                    if (page==1){
                        View mEmptyView = View.inflate(getActivity(), R.layout.layout_no_empty_like_see_me, null);
                        adapter.setEmptyView(mEmptyView);
                    }
                }
            }
        });
        // On failure only the spinners are stopped; data and page stay unchanged.
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }


    private void initAdapter(){
        adapter =  new LikeListAdapter(data,type);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id passed on depends on the list kind: followId for follows, memberId for
                // fans, sent as a string under Config.DATA to the profile screen.
                if (type==0){
                    bundle.putString(Config.DATA, "" + data.get(position).getFollowId());
                }else{
                    bundle.putString(Config.DATA, ""+data.get(position).getMemberId());
                }
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }
}
