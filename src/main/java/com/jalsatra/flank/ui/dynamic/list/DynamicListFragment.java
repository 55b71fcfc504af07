/*
 * Shows a two-column staggered feed of posts under an image banner, for one of three lists picked
 * by the integer argument under Config.DATA: 0 liked, 1 recommended, 2 nearby. initData requests
 * the banner, wires the listeners, builds the adapter and fetches the first page. Results come
 * back through the view model's uc events, which initViewObservable observes. The fragment owns
 * the paging cursor page and the list data that backs the adapter: a refresh clears both, and each
 * non-empty result appends to data and advances page. A gender filter from Messenger and a
 * matching String on RxBus both call autoRefresh, which runs onRefresh again.
 */
package com.jalsatra.flank.ui.dynamic.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentDynamicListBinding;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.dynamic.list.adapter.DynamicListAdapter;
import com.jalsatra.flank.ui.message.system.ImageLoader;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendFragment;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.UserInfoTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class DynamicListFragment extends BaseFragment<FragmentDynamicListBinding, DynamicListViewModel> {

    /**
     * List selector read in initParam. It stays 0 (liked) when no arguments are given, and plus
     * one it also picks the banner type.
     */
    private int type;
    /**
     * Next page to request, starting at 1. It advances only when a non-empty result arrives, so
     * after a failed or empty load the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter; onRefresh clears it and the entity observer appends to
     * it.
     */
    private List<DynamicBean> data = new ArrayList<>();
    private DynamicListAdapter adapter;
    /**
     * Banner image URLs. While this list is non-empty, later banner events are ignored, so the
     * banner is built at most once from a non-empty result.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Kept so onDestroy can remove this RxBus subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DynamicListViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app factory, which supplies
        // its Repository.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DynamicListViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            type = getArguments().getInt(Config.DATA, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The recommended list turns off load-more, so it only loads through refresh.
        if (type == 1) {
            binding.refresh.setEnableLoadMore(false);
        }
        // Banner types are shifted by one: fragment type 0, 1 or 2 asks for banner type 1, 2 or 3.
        viewModel.getBanner(type + 1);
        setEvent();
        registerRxBus();
        // The adapter is set up before the first fetch because the entity observer calls
        // notifyDataSetChanged on it.
        initAdapter();
        getData();
    }

    /**
     * 注册rxbus
     */
    private void registerRxBus() {
        // Receives every String posted on the RxBus and starts a pull-to-refresh only for the
        // exact text compared below; other strings are ignored.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        if (data.equals("刷新动态")) {
                            binding.refresh.autoRefresh();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    private void getData() {
        // A type other than 0, 1 or 2 matches no case, so no request is made and the list stays
        // empty.
        switch (type) {
            case 0: //喜欢的
                viewModel.getListByLikeMemberIds(page);
                break;
            case 1: //推荐的
                viewModel.getRecommend(page);
                break;
            case 2: //附近的
                viewModel.getNearby(page);
                break;
        }
    }

    /**
     * 设置事件监听
     */
    private void setEvent() {
        //获取筛选
        Messenger.getDefault().register(this, DynamicListViewModel.DYANAMIC_SEX_REFRESH, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer filter) {
                // The filter is stored before autoRefresh because the refresh fetches page one
                // again and the view model reads sex when it builds the request.
                viewModel.sex.set(filter);
                binding.refresh.autoRefresh();
            }
        });
        //刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting page to 1 makes the next result replace the feed
                // instead of extending it.
                if (DynamicListFragment.this.data.size() > 0) {
                    DynamicListFragment.this.data.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getData();
            }
        });

        //加载
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page, which the entity observer advanced after the last
                // non-empty result.
                getData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求广告
        viewModel.uc.banner.observe(this, new Observer<List<BannerModel>>() {
            @Override
            public void onChanged(List<BannerModel> strings) {
                Banner banner = binding.banner;
                // If the first event carries an empty list, the banner starts with no images and
                // urls stays empty, so a later event can still build it. The click handler reads
                // models from the list of the event that built the banner.
                if (DynamicListFragment.this.urls.size() == 0) {
                    if (strings.size() > 0) {
                        for (BannerModel model : strings) {
                            DynamicListFragment.this.urls.add(model.getBannerUrl());
                        }
                    }
                    banner.setImages(urls).setOffscreenPageLimit(3).isAutoPlay(true)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // position indexes strings in the same order as urls, because
                                    // each model added exactly one URL in turn.
                                    BannerModel bannerModel = strings.get(position);
                                    if (TextUtils.isEmpty(bannerModel.getLocationUrl()))
                                        return;
                                    // A location containing "http" anywhere opens the web view
                                    // with its title and address. Otherwise only "app:vip" and
                                    // "app:invite" act, and VIP is skipped when getUserStatusSex
                                    // returns 2; any other location does nothing.
                                    if (bannerModel.getLocationUrl().indexOf("http") != -1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", bannerModel.getTitle());
                                        bundle.putString("url", bannerModel.getLocationUrl());
                                        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                                    } else {
                                        if (bannerModel.getLocationUrl().equals("app:vip")) {
                                            if (UserInfoTools.getUserStatusSex() != 2) {
                                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                                            }

                                        }
                                        if (bannerModel.getLocationUrl().equals("app:invite")) {
                                            startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                                        }
                                    }
                                }
                            })
                            .setDelayTime(2000)
                            .setImageLoader(new ImageLoader())
                            .start();
                }
            }
        });
        //请求动态
        viewModel.uc.entity.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> dynamicBeans) {
                // Stops whichever spinner started this load before the result is handled.
                if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                if (binding.refresh.isLoading()) binding.refresh.finishLoadMore();
                // Example: page 1 returns 20 items, data grows from 0 to 20 and page becomes 2, so
                // the next load-more asks for page 2.
                if (dynamicBeans.size() > 0) {
                    data.addAll(dynamicBeans);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty result after earlier pages only stops the spinner. The empty view
                    // is set only when page 1 itself comes back empty.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_like, null);
                        adapter.setEmptyView(view);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //请求失败
        viewModel.uc.fail.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isError) {
                // A failure only stops the spinners. data and page stay unchanged, so a retry asks
                // for the same page.
                if (isError) {
                    if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                    if (binding.refresh.isLoading()) binding.refresh.finishLoadMore();
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is reused if it already exists when the view is rebuilt. The layout manager,
        // adapter and click callback are set again on the new RecyclerView.
        if (adapter == null) adapter = new DynamicListAdapter(data);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new DynamicListAdapter.OnCall() {
            @Override
            public void onClick(DynamicBean bean, View view) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the post id, under Config.DATA_ID.
                bundle.putInt(Config.DATA_ID, bean.getId());
                Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the gender filter registration from setEvent; it is made again with the next view.
        Messenger.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RxBus subscription outlives the view and is removed only here.
        RxSubscriptions.remove(mSubscription);
    }
}
