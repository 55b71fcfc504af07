/*
 * Shows a paged list of like notifications and keeps it in step with LikeMessageViewModel.
 * initData sets up the title and status bar, builds the adapter and requests page 1. Results
 * arrive through the view model's uc events, which initViewObservable turns into row updates,
 * load-more state and an empty view. The first load, scroll-triggered load-more and the reload
 * after a delete all share one page counter. Row taps open DynamicInfoActivity for the liked post,
 * and delete taps go to the view model.
 */
package com.jalsatra.flank.ui.message.like;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageLikeBinding;
import com.jalsatra.flank.entity.LikeMessageModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.message.like.adapter.LikeMessageAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeMessageFragment extends BaseFragment<FragmentMessageLikeBinding, LikeMessageViewModel> {
    private LikeMessageAdapter adapter;
    private List<LikeMessageModel> data = new ArrayList<>();
    /**
     * The next page to request, counted from 1. It rises only after a non-empty page arrives.
     */
    private int page = 1;

    @Override
    public LikeMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LikeMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_like;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), 0xffffffff);
        // The adapter must exist before getData, since the entity observer writes rows into it.
        initAdapter();
        viewModel.getData(page);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<LikeMessageModel>>() {
            @Override
            public void onChanged(List<LikeMessageModel> entities) {
                // A non-empty page 1, from the first load or a reload, replaces the current rows,
                // while later pages append. For example, two full pages of 20 leave 40 rows and
                // page at 3.
                if (entities.size() > 0) {
                    if (data.size() > 0) {
                        if (page == 1) {
                            data.clear();
                        }
                    }
                    data.addAll(entities);
                    adapter.notifyDataSetChanged();
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    // An empty page 1 means there are no likes, so stale rows are cleared and the
                    // empty layout is shown. An empty later page only ends load-more.
                    if (page == 1) {
                        if (data.size() > 0) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        View view1 = View.inflate(getActivity(), R.layout.layout_no_empty_like, null);
                        adapter.setEmptyView(view1);
                    }
                    adapter.loadMoreEnd();
                }
            }
        });
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Failures also come from the first load and from deletes, so load-more is marked
                // failed only while one is pending.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
        viewModel.uc.refreshData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aLong) {
                // Raised after a successful delete, this reloads from page 1, and a non-empty
                // result then clears the list before adding.
                if (aLong){
                    page = 1;
                    viewModel.getData(page);
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new LikeMessageAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current page, which the entity observer has already moved one past the
                // last loaded page.
                viewModel.getData(page);
            }
        });
        adapter.setOnCall(new LikeMessageAdapter.OnCall() {
            @Override
            public void onDel(LikeMessageModel data) {
                viewModel.del(data.getId());
            }

            @Override
            public void onToUserInfo(LikeMessageModel data) {
                // Opens the liked post's detail screen, keyed by its moments id, which is the same
                // target as onToDynamic.
                Bundle bundle = new Bundle();
                bundle.putInt(Config.DATA_ID, data.getMomentsId());
                startActivity(DynamicInfoActivity.class, bundle);
            }

            @Override
            public void onToDynamic(LikeMessageModel data) {
                Bundle bundle = new Bundle();
                bundle.putInt(Config.DATA_ID, data.getMomentsId());
                startActivity(DynamicInfoActivity.class, bundle);
            }
        });
    }


}
