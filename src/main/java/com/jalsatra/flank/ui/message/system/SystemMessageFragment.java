/*
 * Shows the top-level message list, one row per message category, and opens the matching detail
 * screen when a row is tapped. initData sets up a white status bar and the adapter, requests the
 * list and the banner from the view model, and subscribes to the event bus. The view model's
 * entity event then refills the shared data list. Any String posted on the default RxBus triggers
 * a fresh list request, and onDestroy drops that subscription.
 */
package com.jalsatra.flank.ui.message.system;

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
import com.jalsatra.flank.databinding.FragmentMessageSystemBinding;
import com.jalsatra.flank.entity.BaseMessageModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.message.ask.AskMessageFragment;
import com.jalsatra.flank.ui.message.comment.CommentMessageFragment;
import com.jalsatra.flank.ui.message.like.LikeMessageFragment;
import com.jalsatra.flank.ui.message.sys.SysMessageFragment;
import com.jalsatra.flank.ui.message.system.adapter.SystemMessageAdapter;
import com.jalsatra.flank.ui.message.wallet.WalletMessageFragment;
import com.leaf.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 信息列表
 */
public class SystemMessageFragment extends BaseFragment<FragmentMessageSystemBinding, SystemMessageViewModel> {


    private View banner;
    /**
     * Passed to the adapter when it is created, and later cleared and refilled in place; the click
     * handler also reads rows from it by adapter position.
     */
    private List<BaseMessageModel> data = new ArrayList<>();
    private SystemMessageAdapter adapter;

    /**
     * Kept so that onDestroy can remove this exact subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        // The adapter is built before any data is requested, because the entity observer calls
        // notifyDataSetChanged on it.
        initAdapter();
        viewModel.getData();
        viewModel.getBanner();
        registerRxBus();
    }

    private void registerRxBus() {
        // The message text is ignored, so any String event on the bus simply reloads the list.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {

                        viewModel.getData();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public SystemMessageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SystemMessageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.entity.observe(this, new Observer<List<BaseMessageModel>>() {
            @Override
            public void onChanged(List<BaseMessageModel> baseMessageModels) {

                // An empty result is ignored, so the rows already shown stay on screen; a
                // non-empty one replaces the whole list. For example, with 3 rows showing, a
                // result of 5 clears the 3 and adds the 5.
                if (baseMessageModels.size() > 0) {

                    if (data.size() > 0) {
                        data.clear();
                    }
                    data.addAll(baseMessageModels);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initAdapter() {

        adapter = new SystemMessageAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The same list the adapter was built with, so the position maps directly to the
                // tapped row.
                BaseMessageModel m = data.get(position);

                if (m != null) {

                    // Each category type opens its own detail fragment in a container activity,
                    // passed by class name; types with no matching case do nothing.
                    switch (m.getType()) {
                        //类型：1：系统，2：点赞，3：评论，4：钱包，5：问答
                        case 1:

                            startContainerActivity(SysMessageFragment.class.getCanonicalName());

                            break;
                        case 2:

                            startContainerActivity(LikeMessageFragment.class.getCanonicalName());

                            break;
                        case 3:

                            startContainerActivity(CommentMessageFragment.class.getCanonicalName());

                            break;
                        case 4:

                            startContainerActivity(WalletMessageFragment.class.getCanonicalName());

                            break;
                        case 5:

                            startContainerActivity(AskMessageFragment.class.getCanonicalName());

                            break;
                    }
                }
            }
        });
        // The adapter shows this view while the list has no rows.
        View empty = View.inflate(getActivity(), R.layout.layout_no_empty_chat, null);
        adapter.setEmptyView(empty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops later bus events from calling into the view model of a
        // destroyed fragment.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_system;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
