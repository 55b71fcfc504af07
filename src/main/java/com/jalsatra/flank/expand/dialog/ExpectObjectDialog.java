/*
 * Shows a full-width bottom sheet listing labels fetched from the repository. On confirm it
 * reports the labels the user marked as one slash-joined string. The constructor shapes the
 * window, and onCreate inflates the layout and calls initAdapter. initAdapter binds the shared
 * data list, starts getData and wires the confirm button. getData appends fetched records into the
 * same list the adapter holds, so a notify is enough to show them. The result is kept in content
 * and passed to the listener set by setOnCall, which must be set before confirm for anything to be
 * reported.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.LabelDataModel;
import com.jalsatra.flank.expand.dialog.adapter.ExpectObjectAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ExpectObjectDialog extends BottomSheetDialog {

    private TextView tv_call;
    private TextView tv_cancel;
    private Context mContext;
    /**
     * Result text. It starts empty, can be preset by setContent, and is kept unchanged on confirm
     * when no label is marked.
     */
    private String content = "";

    private RecyclerView list;
    private ExpectObjectAdapter adapter;

    /**
     * Owned list handed to the adapter by reference. getData appends into it, so it must not be
     * replaced after initAdapter runs.
     */
    private List<LabelDataModel.RecordsBean> data = new ArrayList<>();

    public ExpectObjectDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public ExpectObjectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        /*获取屏幕宽、高用*/
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        getWindow().setGravity(Gravity.BOTTOM); //可以根据需要设置不同的显示位置
        getWindow().setWindowAnimations(R.style.bottomDialog);  //添加动画  可选
        // Zero decor padding plus a FILL_PARENT width lets the sheet span the whole screen; the
        // changed attributes take effect only once passed back through setAttributes.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.horizontalMargin = 0; //设置水平间距
        //将属性设置给窗口
        getWindow().setAttributes((WindowManager.LayoutParams) lp);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expect_object);
        list = findViewById(R.id.list);
        tv_call = findViewById(R.id.tv_call);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ExpectObjectAdapter(data);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The fetch starts only after the adapter exists, because its success handler calls
        // adapter.notifyDataSetChanged.
        getData();
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The local data and list shadow the fields of the same names; data here is the
                // adapter's list, read through the isSel flag each record carries.
                List<LabelDataModel.RecordsBean> data = adapter.getData();
                List<String> list = new ArrayList<>();
                for (LabelDataModel.RecordsBean model : data) {
                    if (model.isSel()) {
                        list.add(model.getLabelName());
                    }
                }
                // Joins the marked names with '/'. For marked A, B, C, i=0 gives 'A', then 'A/B',
                // then 'A/B/C'. One name is used alone, and none leaves content as it was.
                int size = list.size();
                if (size > 1) {
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            content = list.get(i);
                        } else {
                            content = content + "/" + list.get(i);
                        }
                    }
                } else if (size == 1) {
                    content = list.get(0);
                }
                // Runs after dismiss, so the listener sees the dialog already closing.
                if (onCall != null) {
                    onCall.onCall(content);
                }
            }
        });
    }

    private void getData() {
        Injection.provideDemoRepository()
                .getLabel(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LabelDataModel>>() {
                    @Override
                    public void accept(BaseResponse<LabelDataModel> model) {
                        // Only a response reporting ok is used; otherwise, and in the error
                        // consumer, the list is left as it was. Records are appended, not swapped
                        // in, so they add to whatever the list already holds.
                        if (model.isOk()) {
                            List<LabelDataModel.RecordsBean> records = model.getData().getRecords();
                            data.addAll(records);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Receives the joined label text when the confirm button is pressed.
     */
    public interface OnCall {
        void onCall(String content);
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
