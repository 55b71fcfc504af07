package com.jalsatra.flank.ui.dynamic.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageDynamicBinding;
import com.jalsatra.flank.entity.DynamicAskModel;
import com.jalsatra.flank.entity.MessageNoDynamicBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.message.adapter.MessageDynamicAdapter;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.message.comment.CommentMessageFragment;
import com.jalsatra.flank.ui.message.like.LikeMessageFragment;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MessageDynamicFragment extends BaseFragment<FragmentMessageDynamicBinding, MessageDynamicViewModel> {


    private int page = 1;

    private List<DynamicAskModel> data = new ArrayList<>();
    private MessageDynamicAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_dynamic;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MessageDynamicViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageDynamicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        viewModel.getData(page);
        viewModel.getMessageCount();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        initAdapter();
        setEvent();
    }


    private void setEvent() {
        binding.flLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(LikeMessageFragment.class.getCanonicalName());
            }
        });

        binding.flComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(CommentMessageFragment.class.getCanonicalName());
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData(0);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<DynamicAskModel>>() {
            @Override
            public void onChanged(List<DynamicAskModel> dynamicAskModels) {
                if (dynamicAskModels.size() > 0) {
                    if (data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(dynamicAskModels);
                    adapter.notifyDataSetChanged();
                } else {
                    data.clear();
                    View view = View.inflate(getActivity(), R.layout.layout_no_empty_dynamic_ask, null);
                    adapter.setEmptyView(view);
                    adapter.notifyDataSetChanged();

                }


            }
        });
        viewModel.uc.messageNoDynamicBean.observe(this, new Observer<MessageNoDynamicBean>() {
            @Override
            public void onChanged(MessageNoDynamicBean messageNoDynamicBean) {
                if (messageNoDynamicBean != null) {
                    if (messageNoDynamicBean.getCommentUnreadCount() > 0) {
                        binding.tvCommentCount.setVisibility(View.VISIBLE);
                        if (messageNoDynamicBean.getCommentUnreadCount() > 99) {
                            binding.tvCommentCount.setText("99" + "+");
                        } else {
                            binding.tvCommentCount.setText(messageNoDynamicBean.getCommentUnreadCount() + "");
                        }
                    } else {
                        binding.tvCommentCount.setVisibility(View.GONE);
                    }
                    if (messageNoDynamicBean.getLikeUnreadCount() > 0) {
                        binding.tvLikeCount.setVisibility(View.VISIBLE);
                        if (messageNoDynamicBean.getLikeUnreadCount() > 99) {
                            binding.tvLikeCount.setText("99" + "+");
                        } else {
                            binding.tvLikeCount.setText(messageNoDynamicBean.getLikeUnreadCount() + "");
                        }
                    } else {
                        binding.tvLikeCount.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    private void initAdapter() {
        adapter = new MessageDynamicAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new MessageDynamicAdapter.OnCall() {
            @Override
            public void onAllow(DynamicAskModel dynamicAskModel) {
                viewModel.auditIdentity(dynamicAskModel.getApplyId(), 2);
            }

            @Override
            public void onRefused(DynamicAskModel dynamicAskModel) {
                viewModel.auditIdentity(dynamicAskModel.getApplyId(), 1);
            }

            @Override
            public void onTaHome(DynamicAskModel dynamicAskModel) {
                Bundle bundle = new Bundle();
                bundle.putString(Config.DATA, "" + dynamicAskModel.getFromUid());
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }


}
