/*
 * Shows the user's friend list as a paged, pull-to-refresh list backed by FriendVeiwModel. page is
 * the next page to request. A pull resets it to 1, and each non-empty result appends to the shared
 * data list and advances it. The view model's entity event carries results and its fall event
 * carries failures; both stop whichever refresh or load-more spinner is running. Tapping a friend
 * opens their detail screen only when the friend's gender is set and differs from the current
 * user's.
 */
package com.jalsatra.flank.ui.myself.friend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentFriendBinding;
import com.jalsatra.flank.entity.FriendModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.friend.adapter.FriendAdapter;
import com.jalsatra.flank.utils.UserInfoTools;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FriendFragment  extends BaseFragment<FragmentFriendBinding,FriendVeiwModel> {
    /**
     * The same list instance is handed to FriendAdapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the rows change.
     */
    private List<FriendModel> data = new ArrayList<>();
    private FriendAdapter adapter;
    private int page=1;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_friend;
    }

    @Override
    public int initVariableId() {

        return 3;
    }
    @Override
    public FriendVeiwModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FriendVeiwModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // Requests the first page before the adapter and the refresh listeners are set up.
        viewModel.getData(page);
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<FriendModel>>() {
            @Override
            public void onChanged(List<FriendModel> friendModels) {
                if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                if (binding.refresh.isLoading()) binding.refresh.finishLoadMore();
                // A non-empty page with page still 1 means a first load or a pull: existing rows
                // are dropped first. Example: after pages 1 and 2 page is 3; a pull sets page to
                // 1, 20 new friends replace the list, and page becomes 2.
                if (friendModels.size()>0){
                    if (data.size()>0&&page==1){
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(friendModels);
                    adapter.notifyDataSetChanged();
                    page++;
                }else {
                    // An empty first page shows the empty-friends view. An empty later page
                    // changes nothing, and page stays put, so the next load-more asks for that
                    // page again.
                    if (page==1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_friend, null);
                        adapter.setEmptyView(view);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        viewModel.uc.fall.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed load only stops the running spinner. Page and list stay as they were.
                if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                if (binding.refresh.isLoading()) binding.refresh.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        adapter = new FriendAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new FriendAdapter.OnCall() {
            @Override
            public void onItem(FriendModel bean) {
                Bundle bundle = new Bundle();
                // The friend's id is passed as text under Config.DATA for the detail fragment.
                bundle.putString(Config.DATA, bean.getId()+""); //用户id
                // Gender 0 means the friend has no gender set; same-gender viewing is refused too,
                // with the message chosen by the current user's gender (2 gets the women's
                // wording).
                if (bean.getGender()==0){
                    //无性别
                    ToastUtils.showLong("对方未完善资料，无法查看");
                }else if (bean.getGender()==UserInfoTools.getUserStatusSex()){
                    ToastUtils.showLong(UserInfoTools.getUserStatusSex()==2?
                            "女士无法查看其他女士详情～":
                            "男士无法查看其他男士详情～");
                }else {
                    startContainerActivity(HomeInfoFragment.class.getCanonicalName(),bundle);
                }

            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to 1 is what lets the entity observer know to replace the list instead
                // of appending.
                page=1;
                viewModel.getData(page);
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the current value of page, which the entity observer has already
                // advanced past the last page that held data.
                viewModel.getData(page);
            }
        });
    }
}
