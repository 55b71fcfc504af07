/*
 * Shows the user's saved payout accounts in a bottom-aligned dialog and reports the user's choice
 * through OnCall. onCreate inflates the layout, then initAdatper binds an adapter over the data
 * list and immediately calls getData, whose network result is appended to that list and redrawn.
 * Row taps are forwarded as onSelect or onEdit with the row's account, while the separate tv_edit
 * view calls onEdit with null.
 */
package com.jalsatra.flank.expand.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.dialog.adapter.WithdrawManagerAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawManagerDialog extends Dialog {

    /**
     * The adapter is built over this same list, so adding to it and calling notifyDataSetChanged
     * is all getData needs to refresh the rows.
     */
    private List<PayAccountModel> data = new ArrayList<>();

    private WithdrawManagerAdapter adapter;

    private RecyclerView list;

    public WithdrawManagerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog); // 添加动画
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满屏幕
        lp.horizontalMargin = 0;
        // onCreate later sets SOFT_INPUT_STATE_HIDDEN on the same window, and that later setting
        // is the one in effect once the dialog is shown.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        getWindow().setAttributes(lp);
    }

    private Context mContext;

    public WithdrawManagerDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_manager);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        list = (RecyclerView) findViewById(R.id.list);
        // Must run after list is found, since initAdatper sets the layout manager and adapter on
        // it.
        initAdatper();
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    // Passing null instead of an account sets this button apart from a row's edit,
                    // which passes that row's model.
                    onCall.onEdit(null);
                }
            }
        });
    }

    private void initAdatper() {
        adapter = new WithdrawManagerAdapter(data);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        adapter.setOnCall(new WithdrawManagerAdapter.OnCall() {
            @Override
            public void onSelect(PayAccountModel model) {
                if (onCall != null) {
                    onCall.onSelect(model);
                }
            }

            @Override
            public void onEdit(PayAccountModel model) {
                if (onCall != null) {
                    onCall.onEdit(model);
                }
            }
        });
        // Loading starts as soon as the adapter is attached, so the rows appear only once the
        // response arrives.
        getData();
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    public void getData() {
        Injection.provideDemoRepository().getPayAccounts(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> response) throws Exception {
                        // Each successful call appends to whatever data already holds rather than
                        // replacing it; the response's data must not be null, since addAll throws
                        // on a null collection.
                        if (response.isOk()) {
                            List<PayAccountModel> d = response.getData();
                            data.addAll(d);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable reaches the user, as a short toast; any other
                        // throwable is dropped here without a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {

        void onSelect(PayAccountModel model);

        void onEdit(PayAccountModel model);

    }

}
