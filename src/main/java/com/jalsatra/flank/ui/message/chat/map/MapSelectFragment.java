/*
 * Lets the user pick a place from a map, a search box and a list of nearby points of interest.
 * Three things start an asynchronous POI search: a location event arriving on RxBus, the end of a
 * camera move, and an edit in the search box. onPoiSearched then refills the shared data list that
 * PoiAdapter shows. The public field info is the current search center and is shared by all three
 * triggers. Tapping a row posts the chosen PoiItem on RxBus and finishes the host activity.
 */
package com.jalsatra.flank.ui.message.chat.map;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentMapSelectBinding;
import com.jalsatra.flank.entity.LocationBean;
import com.jalsatra.flank.ui.message.chat.map.adapter.PoiAdapter;
import com.jalsatra.flank.utils.LocationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MapSelectFragment extends BaseFragment<FragmentMapSelectBinding, BaseViewModel> implements PoiSearch.OnPoiSearchListener {
    private AMap aMap;


    /**
     * This list is passed by reference to PoiAdapter. It is changed in place and then followed by
     * notifyDataSetChanged; it is never replaced.
     */
    private List<PoiItem> data = new ArrayList<>();
    private PoiAdapter adapter;
    /**
     * Null until the first location event or camera stop. While it is null, the empty-text search
     * in the watcher does nothing because of the null check in poiSearch(LatLng).
     */
    public LatLng info;
    private Disposable mSubscription;

    @Override
    public BaseViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initData() {
        super.initData();
        // The map view must be created before initMap asks it for its map.
        binding.mapView.onCreate(null);
       // The location subscription is made before startLocalService is called at the end of
       // initData.
       registerRxBus();
        initMap();
        initAdapter();
        setEvent();
        LocationUtils.getInstance().startLocalService();
    }

    //广播监听位置信息
    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(LocationBean.class)
                .subscribe(new Consumer<LocationBean>() {
                    @Override
                    public void accept(LocationBean info) throws Exception {
                        // Each location event stores the app-wide location, which initMap and
                        // poiSearch(String) read. It then moves the search center and runs a
                        // nearby search with no keyword around it.
                        Log.e("tt", info.toString());
                        //设置地址信息
                        App.getInstance().setLocation(info);
                        //设置中心点坐标
                        MapSelectFragment.this.info = new LatLng(info.getLat(), info.getLng());
                        //附近搜索
                        poiSearch(MapSelectFragment.this.info);
                    }
                });
        // Registered with RxSubscriptions so that onDestroy can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    private void setEvent() {
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s. Any non-empty text runs a keyword search.
                // Deleting the last character, for example the final letter of a one-letter query,
                // falls back to the nearby search around info.
                String input = binding.edSearch.getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    poiSearch(input);
                } else {
                    poiSearch(info);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initAdapter() {
        adapter = new PoiAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new PoiAdapter.OnCall() {
            @Override
            public void onPoi(PoiItem item) {
                // Listeners on RxBus for PoiItem receive the chosen place, and the activity is
                // closed right after the post.
                RxBus.getDefault().post(item);
                getActivity().finish();
            }
        });
    }

    private void initMap() {
        // The settings and the my-location layer are set up only on the first call. The camera
        // move and the listeners below run on every call.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            binding.mapView.getMap().getUiSettings().setZoomGesturesEnabled(true);
            binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(
                    MyLocationStyle.LOCATION_TYPE_LOCATE);
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
        LocationBean bean = App.getInstance().getLocation();
        // Centers the camera at zoom level 18 on the location stored in App.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bean.getLat(), bean.getLng()), 18));
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only a finished camera move updates info. Dragging the map therefore triggers
                // one search at its final center rather than one per intermediate position.
                MapSelectFragment.this.info = cameraPosition.target;
                Log.e("tt", "中心点位置坐标" + MapSelectFragment.this.info.toString());
                poiSearch(MapSelectFragment.this.info);
            }
        });
    }

    /**
     * A keyword search bounded by a radius of 1000 around the location stored in App, not around
     * info, so panning the map does not move the keyword search area. Nothing is searched when App
     * has no location stored yet.
     */
    private void poiSearch(String key) {
        LocationBean bean = App.getInstance().getLocation();
        if (bean != null) {
            PoiSearch.Query query = new PoiSearch.Query(key, "", "");// 第一个参数表示搜索关键字
            // 第二个参数表示poi搜索类型
            // 第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageNum(0);// 设置查询页码
            query.setPageSize(50);// 设置每页返回多少条数据
            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(bean.getLat(), bean.getLng()), 1000, true));// 设置周边搜索的中心点以及半径
            poiSearch.searchPOIAsyn();// 异步搜索

        }
    }

    /**
     * A search with no keyword around the given point. It is used for location events, camera
     * stops and an emptied search box; a null point does nothing.
     */
    private void poiSearch(LatLng info) {
        if (info != null) {
            PoiSearch.Query query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索关键字
            // 第二个参数表示poi搜索类型
            // 第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageNum(0);// 设置查询页码
            query.setPageSize(50);// 设置每页返回多少条数据
            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(info.latitude, info.longitude), 1000, true));// 设置周边搜索的中心点以及半径
            poiSearch.searchPOIAsyn();// 异步搜索

        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Results are used only when the code is 1000 and at least one POI came back. Otherwise
        // the list keeps its previous rows.
        if (i == 1000) {
            if (poiResult != null && poiResult.getPois().size() > 0) {

                ArrayList<PoiItem> pois = poiResult.getPois();
                // Clearing and then adding to the same list means only the newest search is shown.
                // For example, 12 old rows followed by a result of 30 leaves 30 rows.
                if (data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                data.addAll(pois);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initData and removes the RxBus subscription, so no
        // further searches are triggered after destruction.
        LocationUtils.getInstance().stopLocalService();
        RxSubscriptions.remove(mSubscription);
        binding.mapView.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_select;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
