/*
 * A two-level category picker in a bottom sheet. The left list shows top-level categories fetched
 * when the dialog is created, and tapping one fetches its sub-categories into the right list.
 * Tapping a sub-category passes it to the OnCall listener without closing the dialog. Both lists
 * are backed by the data and cityData fields, which are passed to the adapters at construction and
 * later filled in place by the network callbacks before the adapters are notified.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.dialog.adapter.CategoryAdapter;
import com.jalsatra.flank.expand.dialog.adapter.CategoryItemAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialog extends BottomSheetDialog {
    private Context mContext;
    private RecyclerView list_province, list_city;
    private TextView tv_call, tv_cancel;
    private CategoryAdapter adapter;
    private CategoryItemAdapter cityAdapter;

    private String content = "";
    /**
     * These lists are changed in place and never reassigned, because the adapters were built with
     * these same list instances.
     */
    private List<CategoryModel> data = new ArrayList<>();
    private List<CategoryModel> cityData = new ArrayList<>();
    private OnCall onCall;

    public interface OnCall {
        void onCall(CategoryModel item);
    }

    public CategoryDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public CategoryDialog(Context context, int themeResId) {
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
        setContentView(R.layout.dialog_category);
        // initView must run first, because both adapter setups use list_province, list_city and
        // tv_call found there.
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
        // The list is emptied before a new adapter and a fresh getData, so results are not
        // appended to an earlier load held by this instance.
        if (data.size() > 0) {
            data.clear();
        }
        adapter = new CategoryAdapter(data);
        list_province.setLayoutManager(new LinearLayoutManager(mContext));
        list_province.setAdapter(adapter);
        adapter.setOnCall(new CategoryAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel item) {
                // Each tap starts a new request for that item's id. Every response replaces the
                // right list, so if requests overlap, the last response to arrive decides what is
                // shown.
                getCity(item.getId());
            }
        });
        // The fetch starts after the adapter is attached, so the response only has to add to data
        // and notify.
        getData();
        // The confirm text only closes the dialog. Selections reach the caller through onCall at
        // the moment they are tapped, not here.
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
        cityAdapter = new CategoryItemAdapter(cityData);
        list_city.setLayoutManager(new LinearLayoutManager(mContext));
        list_city.setAdapter(cityAdapter);
        cityAdapter.setOnCall(new CategoryItemAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel item) {
                // This fires on each sub-category tap and does not dismiss, so the listener
                // decides whether the dialog closes.
                if (onCall != null) {
                    onCall.onCall(item);
                }
            }
        });
    }


    /**
     * 查询一级分类
     */
    private void getData() {
        // The request is scheduled through schedulersTransformer, and its errors pass through
        // exceptionTransformer. An ok response appends its records to data. A response that is not
        // ok leaves the list unchanged, and the failure consumer does nothing, so the left list
        // then stays empty.
        Injection.provideDemoRepository().getCategory(HttpsUtils.getNotHeaders()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isOk()) {
                            List<CategoryModel> data1 = objectBaseResponse.getData().getRecords();
                            data.addAll(data1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //超时或者报错
                    }
                });
    }


    /**
     * The parameter name says area code, but the value is the category id of the tapped top-level
     * item.
     */
    private void getCity(int areaCode) {

        Injection.provideDemoRepository().getCategoryItem(HttpsUtils.getNotHeaders(), areaCode).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> objectBaseResponse) {
                        if (objectBaseResponse.isOk()) {
                            List<CategoryModel> data1 = objectBaseResponse.getData().getRecords();
                            // Clearing before adding keeps only the sub-categories of the most
                            // recently answered request instead of accumulating them.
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

    /**
     * onCall is read on each sub-category tap, so it can be set before or after show().
     */
    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
