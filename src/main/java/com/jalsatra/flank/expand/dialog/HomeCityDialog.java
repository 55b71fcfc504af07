/*
 * Presents a two-column province and city picker in a full-width popup window. The constructor
 * inflates the layout, binds both lists and starts loading provinces, then sets the content and
 * size. Tapping a province loads its cities into the right list, replacing whatever was there.
 * Tapping a city hands the CityModel to the listener set through setOnCall. A placeholder province
 * with area code -1 is put first in the fetched list; choosing it fills the city list locally with
 * a matching placeholder instead of sending a request.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.ProveinceModel;
import com.jalsatra.flank.expand.dialog.adapter.CityAdapter;
import com.jalsatra.flank.expand.dialog.adapter.ProvinceAdapter;
import com.jun.utils.DisplayUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeCityDialog extends PopupWindow {

    private Context mContext;

    private RecyclerView left;
    private RecyclerView right;
    private TextView btnCall;
    private ProvinceAdapter adapter;
    private CityAdapter cityAdapter;

    /**
     * These lists are held by reference by their adapters. They are cleared and refilled, never
     * replaced, so the adapters keep seeing them.
     */
    private List<ProveinceModel> data = new ArrayList<>();
    private List<CityModel> cityData = new ArrayList<>();
    private View view;

    public HomeCityDialog(Context context) {
        super(context);
        this.mContext = context;
        // Views are looked up on the inflated layout, since the popup has no content until
        // setContentView below.
        View inflate = View.inflate(context, R.layout.pop_home_city, null);
        left = inflate.findViewById(R.id.list_province);
        right = inflate.findViewById(R.id.list_city);
        btnCall = inflate.findViewById(R.id.btn_call);
        initAdapter();
        initCityAdapter();
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 400 passed through DisplayUtil.dip2px. Focusable lets the popup take key
        // and touch input.
        setHeight(DisplayUtil.dip2px(context, 400));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    private void initAdapter() {
        if (data.size() > 0) {
            data.clear();
        }
        adapter = new ProvinceAdapter(data);
        left.setLayoutManager(new LinearLayoutManager(mContext));
        left.setAdapter(adapter);
        adapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProveinceModel province) {
                if (province != null) {
                    // Appending to an empty string turns the numeric code into text, so the
                    // placeholder's -1L becomes "-1", the value getCity checks for.
                    getCity(province.getAreaCode() + "");
                }
            }
        });
        getData();
        // The button only closes the popup; the chosen city has already been reported on tap.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initCityAdapter() {
        if (cityData.size() > 0) {
            cityData.clear();
        }
        cityAdapter = new CityAdapter(cityData);
        right.setLayoutManager(new LinearLayoutManager(mContext));
        right.setAdapter(cityAdapter);
        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel city) {
                if (onCall != null) {
                    onCall.onCall(city);
                }
            }
        });
    }

    private void getData() {
        Injection.provideDemoRepository()
                .getAllProvince(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ProveinceModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProveinceModel>> model) {
                        // The placeholder is inserted at index 0 of the response list itself
                        // before copying, so it is the first row. A response that is not ok leaves
                        // the province list empty.
                        if (model.isOk()) {
                            List<ProveinceModel> records = model.getData();
                            ProveinceModel nearby = new ProveinceModel();
                            nearby.setAreaName("附近");
                            nearby.setAreaCode(-1L);
                            nearby.setSel(false);
                            records.add(0, nearby);
                            HomeCityDialog.this.data.addAll(records);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load failures are logged and shown as a short toast; the province list
                        // stays empty.
                        Log.e("tt", "getAllProvince failed", throwable);
                        Toast.makeText(mContext, "省份加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getCity(String code) {
        // Placeholder branch: builds a one-entry list with the same -1 code and swaps it in
        // without a request.
        if (code.equals("-1")) {
            List<CityModel> cities = new ArrayList<>();
            CityModel city = new CityModel();
            city.setAreaName("附近");
            city.setAreaCode(-1L);
            city.setSel(false);
            cities.add(city);
            if (cityData.size() > 0) {
                cityData.clear();
            }
            cityData.addAll(cities);
            cityAdapter.notifyDataSetChanged();
        } else {
            Injection.provideDemoRepository()
                    .getChildrenCity(HttpsUtils.getNotHeaders(), code)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
                        @Override
                        public void accept(BaseResponse<List<CityModel>> model) {
                            if (model.isOk()) {
                                List<CityModel> records = model.getData();
                                // Replaces rather than appends, so the right list shows only the
                                // latest province's cities. A failed or not-ok reply leaves the
                                // previous cities in place.
                                if (cityData.size() > 0) cityData.clear();
                                cityData.addAll(records);
                                cityAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("tt", throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * setOnCall and the stored listener use CityDialog.OnCall, not this nested interface, so
     * callers pass a CityDialog.OnCall, which receives the CityModel from a city tap.
     */
    public interface OnCall {
        void onCall(CityModel city);
    }

    private CityDialog.OnCall onCall;

    public void setOnCall(CityDialog.OnCall onCall) {
        this.onCall = onCall;
    }
}
