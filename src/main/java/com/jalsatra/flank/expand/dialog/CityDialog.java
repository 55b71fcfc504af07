/*
 * A province and city picker shown at the bottom of the screen at full width. Provinces are
 * fetched once when the dialog is created. Tapping a province requests its cities by area code,
 * and each city response replaces the right list. Tapping a city passes it to the OnCall listener
 * while the dialog stays open. Both lists live in the data and cityData fields, which are handed
 * to the adapters and then filled in place by the network callbacks before the adapters are
 * notified.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends Dialog {
    private Context mContext;
    private RecyclerView list_province, list_city;
    private TextView tv_call, tv_cancel;
    private ProvinceAdapter adapter;
    private CityAdapter cityAdapter;

    private String content = "";
    /**
     * These lists are changed in place and never reassigned, because the adapters were built with
     * these same list instances.
     */
    private List<ProveinceModel> data = new ArrayList<>();
    private List<CityModel> cityData = new ArrayList<>();
    private OnCall onCall;

    public interface OnCall {
        void onCall(CityModel item);
    }

    public CityDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public CityDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city);
        // initView must come first, because both adapter setups use the RecyclerViews and tv_call
        // it finds.
        initView();
        initAdapter();
        initCityAdapter();
    }

    private void initView() {
        list_province = (RecyclerView) findViewById(R.id.list_province);
        list_city = (RecyclerView) findViewById(R.id.list_city);
        tv_call = (TextView) findViewById(R.id.tv_call);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initAdapter() {
        // The list is emptied before a new adapter and a fresh province load, so results are not
        // appended to an earlier load held by this instance.
        if (data.size() > 0) {
            data.clear();
        }
        adapter = new ProvinceAdapter(data);
        list_province.setLayoutManager(new LinearLayoutManager(mContext));
        list_province.setAdapter(adapter);
        adapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProveinceModel item) {
                if (item != null) {
                    // Concatenating with an empty string turns the area code into the String that
                    // getCity takes. A null item is ignored.
                    getCity(item.getAreaCode() + "");
                }
            }
        });
        // The province fetch starts only after the adapter is attached, so the response just
        // appends and notifies.
        getData();
        // The confirm text only closes the dialog. The chosen city has already been delivered
        // through onCall when it was tapped.
        tv_call.setOnClickListener(new View.OnClickListener() {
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
        list_city.setLayoutManager(new LinearLayoutManager(mContext));
        list_city.setAdapter(cityAdapter);
        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel item) {
                // This fires on every city tap without dismissing, so the listener decides when
                // the dialog closes.
                if (onCall != null) {
                    onCall.onCall(item);
                }
            }
        });
    }


    /**
     * 查询省
     */
    private void getData() {
        // An ok response appends all provinces to data. A response that is not ok leaves the left
        // list as it was, with no message.
        Injection.provideDemoRepository().getAllProvince(HttpsUtils.getNotHeaders()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<List<ProveinceModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProveinceModel>> objectBaseResponse) {
                        if (objectBaseResponse.isOk()) {
                            List<ProveinceModel> data1 = objectBaseResponse.getData();
                            data.addAll(data1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //超时或者报错
                        Log.e("tt", "getAllProvince failed", throwable);
                        // Unlike a failed city request, which is only logged, a failed province
                        // load is shown to the user as a short toast, because the dialog then has
                        // nothing to pick from.
                        Toast.makeText(getContext(), "省份加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void getCity(String areaCode) {

        Injection.provideDemoRepository().getChildrenCity(HttpsUtils.getNotHeaders(), areaCode).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CityModel>> objectBaseResponse) {
                        if (objectBaseResponse.isOk()) {
                            List<CityModel> data1 = objectBaseResponse.getData();
                            // Clearing before adding keeps only the cities of the most recently
                            // answered province. With overlapping taps, the last response to
                            // arrive decides the list.
                            if (cityData.size() > 0) {
                                cityData.clear();
                            }
                            cityData.addAll(data1);
                            cityAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //超时或者报错
                        Log.e("tt", throwable.getMessage());
                    }
                });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
