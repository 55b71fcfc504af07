/*
 * Shows a paged list of comment messages from CommentMessageViewModel, with pull-to-refresh,
 * load-more at the end of the list, deletion, and opening the related moment in
 * DynamicInfoActivity. The page field holds the next page to request. It resets to 1 on refresh or
 * after a delete, and goes up by one after each non-empty page. Results and failures come back on
 * the single-shot events in uc. The entity observer replaces the list when page is 1 and appends
 * to it otherwise. refreshPending lets a refresh that collides with an in-flight load-more wait
 * until that load returns.
 */
package com.jalsatra.flank.ui.message.comment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageCommentBinding;
import com.jalsatra.flank.entity.MessageCommentModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.message.comment.adapter.CommentMessageAdapter;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CommentMessageFragment extends BaseFragment<FragmentMessageCommentBinding, CommentMessageViewModel> {
    private CommentMessageAdapter adapter;
    /**
     * This list is shared by reference with CommentMessageAdapter, so it is edited in place and
     * followed by notify calls.
     */
    private List<MessageCommentModel> data = new ArrayList<>();
    private int page = 1;
    // A pull-to-refresh made while a load-more request is in flight, held until that request ends.
    private boolean refreshPending;

    @Override
    public CommentMessageViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,appViewModelFactory).get(CommentMessageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        viewModel.getData(page);
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<MessageCommentModel>>() {
            @Override
            public void onChanged(List<MessageCommentModel> data) {
                // The reply to the load-more that was in flight is dropped and page 1 is fetched
                // instead. The refresh then replaces the list instead of mixing in the older page.
                if (refreshPending) {
                    refreshPending = false;
                    page = 1;
                    viewModel.getData(page);
                    return;
                }
                if (data.size() > 0) {
                    // Page 1 replaces any existing rows. For example, with 40 rows shown, a
                    // refresh that returns 20 leaves 20 rows, and page becomes 2.
                    if (CommentMessageFragment.this.data.size() > 0 && page == 1) {
                        CommentMessageFragment.this.data.clear();
                    }
                    CommentMessageFragment.this.data.addAll(data);
                    adapter.notifyDataSetChanged();
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page only ends load-more; for example, an empty page 3 leaves the 40 rows
                    // already shown.
                    if (page == 1) {
                        if (CommentMessageFragment.this.data.size() > 0) {
                            CommentMessageFragment.this.data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_comment, null);
                        adapter.setEmptyView(view);
                    }
                    adapter.loadMoreEnd();
                }
            }
        });
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Failures only settle the load-more state, or start a held-back refresh. A failed
                // first load or refresh leaves the current rows as they are.
                if (refreshPending) {
                    refreshPending = false;
                    page = 1;
                    viewModel.getData(page);
                    return;
                }
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
        viewModel.uc.refreshData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Set after a successful delete. Reloading from page 1 drops the deleted row from
                // the list.
                if (aBoolean) {
                    page = 1;
                    viewModel.getData(page);
                }
            }
        });
    }


    public void initAdapter() {
        adapter = new CommentMessageAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current value of page, which the entity observer has already moved
                // past the last page loaded.
                viewModel.getData(page);
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // While a load-more is running, starting page 1 at once would let two replies race
                // on page. The refresh is deferred to the entity or fail observer instead.
                if (adapter.isLoading()) {
                    refreshPending = true;
                } else {
                    page = 1;
                    viewModel.getData(page);
                }
                // The refresh header closes after 500 ms whatever the request's outcome.
                binding.refresh.finishRefresh(500);
            }
        });

        adapter.setOnCall(new CommentMessageAdapter.OnCall() {
            @Override
            public void onDel(MessageCommentModel model) {
                viewModel.del(model.getId());
            }

            @Override
            public void onToUserInfo(MessageCommentModel model) {
                // Both callbacks open the same screen, passing the moment id and the comment's id
                // and type.
                Bundle bundle = new Bundle();
                bundle.putInt(Config.DATA_ID, model.getMomentsId());
                bundle.putInt("replyId", model.getCommentId());
                bundle.putInt("replyType", model.getCommentType());
                startActivity(DynamicInfoActivity.class, bundle);
            }

            @Override
            public void onToDynamic(MessageCommentModel model) {
                Bundle bundle = new Bundle();
                bundle.putInt(Config.DATA_ID, model.getMomentsId());
                bundle.putInt("replyId", model.getCommentId());
                bundle.putInt("replyType", model.getCommentType());
                startActivity(DynamicInfoActivity.class, bundle);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_comment;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
