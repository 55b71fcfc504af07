/*
 * Lets the user pick a nearby place. It runs AMap POI searches within 1000 metres of the location
 * stored on App, lists up to 50 results, and sends the tapped entry back through Messenger before
 * closing the activity. initData first builds the adapter, then starts a search with no keyword,
 * then attaches the text watcher. After that, each edit searches again with the current text, or
 * with no keyword once the field is empty. Results arrive asynchronously in onPoiSearched, which
 * rewrites the list the adapter holds and puts a placeholder entry at the top.
 */
package com.jalsatra.flank.ui.dynamic.submit.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentSearchLocationInfoBinding;
import com.jalsatra.flank.entity.LocationBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel;
import com.jalsatra.flank.ui.dynamic.submit.search.adapter.PoiAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class SearchLocationInfoFragment extends BaseFragment<FragmentSearchLocationInfoBinding,
        SearchLocationInfoViewModel> implements PoiSearch.OnPoiSearchListener {
    public SearchLocationInfoFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_location_info;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SearchLocationInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchLocationInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // initAdapter must run before the first search so that adapter is already set when
        // onPoiSearched fires.
        initAdapter();
        poiSearch();
        setEvent();
    }

    private void setEvent() {
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new asynchronous search. Each result that comes back
                // replaces the list with its own entries.
                String name = binding.edSearch.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    poiSearch(name);
                } else {
                    poiSearch();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The adapter holds this same list instance, so onPoiSearched changes it in place and then
     * only needs to notify the adapter.
     */
    private List<PoiItem> data = new ArrayList<>();
    private PoiAdapter adapter;

    private void initAdapter() {
        adapter = new PoiAdapter(data);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new PoiAdapter.OnCall() {
            @Override
            public void onPoi(PoiItem item) {
                // Any row, including the placeholder at the top, is posted under the
                // SUBMIT_LOCATION_POI token to whoever registered for it, and then the hosting
                // activity is closed.
                Messenger.getDefault().send(item, SubmitDynamicViewModel.SUBMIT_LOCATION_POI);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void poiSearch(String poiId) {
        // With no stored location, no search is sent and the list keeps whatever it showed before.
        LocationBean bean = App.getInstance().getLocation();
        if (bean != null) {
            PoiSearch.Query query = new PoiSearch.Query(poiId, "", "");
            query.setPageNum(0);//设置查询第一页
            query.setPageSize(50);// 设置每页返回多少条数据
            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            // The bound is a 1000-metre circle around the stored latitude and longitude. The true
            // flag asks AMap to sort the results by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(bean.getLat(),bean.getLng()), 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }
    private void poiSearch() {
        LocationBean bean = App.getInstance().getLocation();
        if (bean != null) {
            PoiSearch.Query query = new PoiSearch.Query("", "", "");
            query.setPageNum(0);//设置查询第一页
            query.setPageSize(50);// 设置每页返回多少条数据
            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(bean.getLat(),bean.getLng()), 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Only a successful, non-empty result changes the list. An error code, a null result or
        // zero hits leaves the previous entries on screen.
        if (i == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois().size() > 0) {
            ArrayList<PoiItem> datas = result.getPois();
            if (data.size() > 0) {
                data.clear();
                adapter.notifyDataSetChanged();
            }
            // The placeholder is titled "不显示" ("do not show") and has no point or snippet. It is
            // inserted at index 0 after the results are added, so it is always the first row; 50
            // hits, for example, give 51 rows.
            PoiItem poiItem = new PoiItem("", null, "不显示", "");
            data.addAll(datas);
            data.add(0, poiItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
