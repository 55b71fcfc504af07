package com.jalsatra.flank.ui.message.ask;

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
import com.jalsatra.flank.databinding.FragmentMessageAskBinding;
import com.jalsatra.flank.entity.AskMessageModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.home.photomanager.view.SinglePhotoFragment;
import com.jalsatra.flank.ui.message.ask.adatper.AskMessageAdapter;
import com.jalsatra.flank.ui.message.ask.view.AskViewPhotosFragment;
import com.leaf.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 查看申请: requests to view my profile, with approve / refuse and the requester's photo.
 */
public class AskMessageFragment extends BaseFragment<FragmentMessageAskBinding, AskMessageViewModel> {
    private AskMessageAdapter adapter;
    private List<AskMessageModel> data = new ArrayList<>();
    private int page = 1;
    private Disposable mSubscription;

    @Override
    public AskMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AskMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_ask;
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
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        initAdapter();
        viewModel.getData(page);
        registerRxBus();
    }

    // AskViewPhotosFragment posts "ASK刷新" once a photo has been viewed.
    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("ASK刷新".equals(s)) {
                            page = 1;
                            viewModel.getData(page);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<AskMessageModel>>() {
            @Override
            public void onChanged(List<AskMessageModel> entities) {
                if (entities.size() > 0) {
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(entities);
                    adapter.notifyDataSetChanged();
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    if (page == 1) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        View empty = View.inflate(getActivity(), R.layout.layout_no_empty_ask, null);
                        adapter.setEmptyView(empty);
                    }
                    adapter.loadMoreEnd();
                }
            }
        });
        viewModel.uc.fail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
        viewModel.uc.refreshData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    page = 1;
                    viewModel.getData(page);
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new AskMessageAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getData(page);
            }
        });
        adapter.setOnCall(new AskMessageAdapter.OnCall() {
            @Override
            public void onPhotos(AskMessageModel item) {
                AskViewPhotosFragment.toFragment(AskMessageFragment.this, item.getApplyImg(), item.getApplyBlurImg(), item.getId(), item.getImgStatus());
            }

            @Override
            public void onAllow(AskMessageModel item) {
                viewModel.setAudit(item.getId(), 2);
            }

            @Override
            public void onRefuse(AskMessageModel item) {
                viewModel.setAudit(item.getId(), 1);
            }

            @Override
            public void onAvator(AskMessageModel item, View view) {
                SinglePhotoFragment.toFragment(AskMessageFragment.this, item.getFromPortrait(), view);
            }

            @Override
            public void onTa(AskMessageModel item) {
                Bundle bundle = new Bundle();
                bundle.putString(Config.DATA, "" + item.getApplyMemberId());
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
    }
}
