package com.jalsatra.flank.ui.myself.see.list;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentListSeeBinding;
import com.jalsatra.flank.entity.VisitorsModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.see.list.adapter.SeeListAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SeeListFragment extends BaseFragment<FragmentListSeeBinding, SeeListViewModel> {
    //0 看过我的人 1 我看过的人
    private int type = 0;
    private List<VisitorsModel> data = new ArrayList<>();
    private SeeListAdapter adapter;
    /**
     * The next page to request, starting at 1. It only advances when a non-empty page arrives, so
     * a failed or empty load asks for the same page again.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list_see;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            // Without arguments, type stays 0.
            type = getArguments().getInt(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // The adapter must exist before the first request, because the entity observer calls into
        // it when the response arrives.
        initAdapter();

        getDataUser();

        //刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request makes the page-1 response replace the old rows
                // instead of being appended to them.
                if (data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                getDataUser();
            }
        });

        //加载
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataUser();
            }
        });
    }

    @Override
    public SeeListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SeeListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }
            }
        });

        viewModel.uc.entity.observe(this, new Observer<List<VisitorsModel>>() {
            @Override
            public void onChanged(List<VisitorsModel> models) {
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }

                // Example: page 1 returns 10 rows, so data holds 10 and page becomes 2. Load more
                // then asks for page 2, which returns 3 rows, giving 13 rows and page 3. An empty
                // page 3 leaves page at 3 and shows no empty view.
                if (models.size() > 0) {
                    data.addAll(models);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // The empty view is set only when the first page is empty; an empty later page
                    // just ends the loading.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_like_see_me, null);
                        adapter.setEmptyView(view);
                    }
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new SeeListAdapter(data, type);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Type 1 rows open the profile given by targetId and type 0 rows the one given by
                // memberId. Either ID is sent as a string under Config.DATA to HomeInfoFragment.
                if (type == 1) {
                    bundle.putString(Config.DATA, data.get(position).getTargetId() + "");
                } else {
                    bundle.putString(Config.DATA, data.get(position).getMemberId() + "");
                }

                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    //请求数据
    public void getDataUser() {
        if (type == 0) {
            //谁看过我
            viewModel.seeMyData(page);
        } else {
            //我看过谁
            viewModel.mySeeData(page);
        }
    }
}
