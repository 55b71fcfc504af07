/*
 * Shows an AMap map view with the my-location button on and the zoom controls off. It forwards the
 * fragment's create, resume, pause and destroy callbacks to that map view, which an AMap MapView
 * needs in order to run and release its resources.
 */
package com.jalsatra.flank.ui.message.chat.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMapInfoBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MapInfoFragment extends BaseFragment<FragmentMapInfoBinding, BaseViewModel> {
    private AMap aMap;

    @Override
    public void initData() {
        super.initData();
        // Null is passed because no saved map state is restored. This call has to come before
        // initMap, which reads the map from the view.
        binding.mapView.onCreate(null);
        initMap();
    }

    private void initMap() {
        aMap = binding.mapView.getMap();

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle override calls the base fragment first, then the map view's matching
        // callback.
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
        binding.mapView.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_info;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
