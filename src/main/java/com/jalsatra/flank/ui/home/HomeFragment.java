/*
 * Shows a paged, filterable list of user profiles and keeps its pull-to-refresh and load-more
 * controls in step with HomeViewModel. Refresh, load-more, tab commands, city picks and bus events
 * all end in viewModel.getIndex(), directly or through autoRefresh. The users observer replaces or
 * appends rows depending on the shared pageNo and then advances it, so pageNo must be 0 for a
 * reload and left untouched for load-more. Whether a location is known decides whether a location
 * prompt is shown or a refresh is started. Location permission requests and the location service
 * are also started and stopped here.
 */
package com.jalsatra.flank.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentHomeBinding;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.HomeUserInfoModel;
import com.jalsatra.flank.evenbus.EvenBusConfig;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CityDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.HomeCityDialog;
import com.jalsatra.flank.expand.dialog.HomeFiltrateDalog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.adapter.HomeItemAdapter;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.info.UserInfoFragment;
import com.jalsatra.flank.utils.LocationUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    private Disposable mSubscription;
    /**
     * Backing list handed to the adapter at construction; it starts empty, so the adapter shows
     * nothing until the first page arrives.
     */
    private List<HomeUserInfoModel> data = new ArrayList<>();
    private HomeItemAdapter itemAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Fixed data-binding variable id that the base fragment uses to bind the view model into
        // the layout.
        return 3;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Scoped to this fragment and built through the app-wide factory, so the same
        // HomeViewModel survives configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setEvent();
        // setEvent must run first so the adapter and listeners exist before the first page
        // arrives. When a location is already known, setLocationStatus triggers the refresh
        // instead of this request.
        if (App.getInstance().getLocation() == null) {
            viewModel.getIndex();
        }
        setLocationStatus();
        registerRxBus();
    }

    /**
     * Creates the adapter and every list and refresh listener; initData calls it before any
     * request so the users observer always finds itemAdapter set.
     */
    private void setEvent() {

        itemAdapter = new HomeItemAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(itemAdapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.list.getItemAnimator();
        // Turns off the change cross-fade so rows updated in place do not flash.
        animator.setSupportsChangeAnimations(false);

        binding.tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltrate();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while a refresh or load-more is in flight, since the list can
                // be replaced or extended under the tapped position.
                if (binding.refresh.isRefreshing()) {
                    return;
                }
                if (binding.refresh.isLoading()) {
                    return;
                }

                // Guards against a tap while the adapter holds no rows, for example when only the
                // empty view is shown.
                if (itemAdapter.getData().size() > 0) {
                    Bundle bundle = new Bundle();
                    // Only the selected user's id is passed to the detail screen, under the
                    // Config.DATA key.
                    bundle.putString(Config.DATA, itemAdapter.getData().get(position).getId());
                    startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
                }

            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh during load-more is dropped so two requests never write into
                // pageNo at once.
                if (binding.refresh.isLoading()) {
                    return;
                }
                // Page 0 makes the users observer replace the list rather than append to it.
                viewModel.pageNo.set(0);
                viewModel.getIndex();

                // Rechecks the location on each pull, which shows the prompt or hides it again if
                // a location has appeared.
                setLocationStatus();

            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (binding.refresh.isRefreshing()) {
                    return;
                }
                // Uses pageNo as the users observer last advanced it, so this asks for the next
                // page without touching the counter.
                viewModel.getIndex();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits true only when both location permissions are
                        // granted; a partial grant goes to the denial branch.
                        if (granted) {
                            // 已经获取权限

                            LocationUtils.getInstance().startLocalService();


                        } else {
                            // 未获取权限
                            ToastUtils.showShort("权限被拒绝");

                        }
                    }
                });
    }

    private void registerRxBus() {
        // Listens for plain String events on the app-wide bus; each string is compared against two
        // known event values.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String stringEvent) throws Exception {
                if (stringEvent.equals("刷新首页")) {
                    // autoRefresh runs the OnRefreshListener, which resets pageNo and requests
                    // page 0.
                    binding.refresh.autoRefresh();
                }
                if (stringEvent.equals(EvenBusConfig.用户资料未完善)) {
                    binding.flUserInfoStatus.setVisibility(View.VISIBLE);
                    // Both banner listeners are reassigned on every such event; each click only
                    // hides the banner, and the text also opens the profile editor.
                    binding.tvUserInfoStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startContainerActivity(UserInfoFragment.class.getCanonicalName());
                            binding.flUserInfoStatus.setVisibility(View.GONE);

                        }
                    });
                    binding.imgUserInfoExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.flUserInfoStatus.setVisibility(View.GONE);
                        }
                    });

                }
            }
        });
        // Registered with RxSubscriptions so onDestroy can remove it; otherwise events would keep
        // reaching a destroyed view.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Recomputes the reality/VIP tab label from the stored sex without reloading the list.
     */
    public void reStatus() {

        viewModel.setStatus();
    }

    /**
     * Same reset-and-fetch as pull-to-refresh but without the refresh animation; it is skipped
     * while a load-more runs.
     */
    private void getReData() {
        if (binding.refresh.isLoading()) {
            return;
        }
        viewModel.pageNo.set(0);
        viewModel.getIndex();


    }

    /**
     * 获取地理位置状态
     */
    public void setLocationStatus() {
        // With no location it shows the tap-to-enable prompt; once a location exists it stops the
        // location service, hides the prompt and starts a refresh.
        if (App.getInstance().getLocation() == null) {
            binding.tvLocationStatus.setVisibility(View.VISIBLE);
            binding.tvLocationStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRequestLocation();
                }
            });
        } else {

            LocationUtils.getInstance().stopLocalService();
            binding.tvLocationStatus.setVisibility(View.GONE);
            binding.refresh.autoRefresh();

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.users.observe(this, new Observer<List<HomeUserInfoModel>>() {

            @Override
            public void onChanged(@Nullable List<HomeUserInfoModel> listResource) {
                // Example: refresh sets pageNo 0, page 0 replaces the rows and pageNo becomes 1; a
                // load-more then requests 1, appends, and pageNo becomes 2.
                if (viewModel.pageNo.get() == 0) {
                    itemAdapter.setNewData(listResource);
                } else {
                    itemAdapter.addData(listResource);
                }
                viewModel.pageNo.set(viewModel.pageNo.get() + 1);
                // Both finishers are called because this one observer serves refreshes and
                // load-mores alike.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // Checks the fragment's original list and, when it is empty, attaches the
                // empty-state layout.
                if (data.isEmpty()) {
                    View view = View.inflate(getActivity(), R.layout.layout_no_empty_chat, null);
                    itemAdapter.setEmptyView(view);
                }
            }
        });

        viewModel.uc.loadFail.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long integer) {
                // Only the indicator that is actually running is finished, so a failed request
                // never leaves the spinner stuck.
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }
                itemAdapter.loadMoreFail();
            }
        });
        viewModel.uc.refresh.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Tab commands emit this event; resetting pageNo before autoRefresh makes the new
                // filter start from the first page.
                viewModel.pageNo.set(0);
                binding.refresh.autoRefresh();

            }
        });
        viewModel.uc.locationChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true values open the city picker.
                if (aBoolean) {
                    showLocation();

                }

            }
        });

    }

    public void showFiltrate() {
        HomeFiltrateDalog homeFiltrateDalog = new HomeFiltrateDalog(getActivity());
        homeFiltrateDalog.show();

    }

    public void showLocation() {
        HomeCityDialog dialog = new HomeCityDialog(getActivity());
        // Drops down under the tab row; choosing a city closes it, stores the area name and
        // reloads from page 0.
        dialog.showAsDropDown(binding.rgTab);
        dialog.setOnCall(new CityDialog.OnCall() {
            @Override
            public void onCall(CityModel cityModel) {
                dialog.dismiss();
                // This name is sent as the city filter unless it equals the "附近" default.
                viewModel.location.set(cityModel.getAreaName());
                viewModel.pageNo.set(0);
                binding.refresh.autoRefresh();
            }
        });
    }

    /**
     * Explains why location is needed and, on confirm, starts the system permission request.
     */
    public void showRequestLocation() {

        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_location);
        dialog.setTitle("允许获取你的地理位置");
        dialog.setContent("为了更精准地进行智能推荐，请允许我们使用你的地理位置信息");
        dialog.setBottomText("允许");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                requestPermissions();
                // Runs as soon as the request is issued, not after the user answers, so it
                // reflects the location known at that moment.
                setLocationStatus();
            }
        });


    }

    @Override
    public void dismissDialog() {
        // Every dismissal through the base class also stops the location service.
        super.dismissDialog();
        //停止定位
        LocationUtils.getInstance().stopLocalService();
    }

    @Override
    public void onDestroy() {
        // Pairs with RxSubscriptions.add in registerRxBus.
        super.onDestroy();
        //移除订阅者
        RxSubscriptions.remove(mSubscription);
    }
}
