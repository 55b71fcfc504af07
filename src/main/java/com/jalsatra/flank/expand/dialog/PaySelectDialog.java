/*
 * A bottom sheet for choosing one of three payment rows, wx, ali and cm, and reporting the choice
 * as an index. The radio buttons are kept mutually exclusive by hand. Clicking a row or its radio
 * button checks that button, unchecks the other two, and switches the visible detail between
 * llMoney (for wx and ali) and tvCm (for cm). Submit maps the checked button to 0, 1 or 2 and
 * passes it to OnCall. The views exist only after onCreate, which runs on first show.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaySelectDialog extends BottomSheetDialog {

    private TextView tvCm;
    private TextView tvCny;
    private TextView tvDudu;
    public OnCall onCall;
    private RadioButton rbWx;
    private RadioButton rbAli;
    private RadioButton rbCm;
    private LinearLayout llMoney;
    private Context mContext;

    public PaySelectDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public PaySelectDialog(Context context, int themeResId) {
        // The window is set to bottom gravity, full width and zero decor padding before the
        // sheet's content is set.
        super(context, themeResId);
        mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0.0f;
        getWindow().setAttributes(layoutParams);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_select);

        tvCm = findViewById(R.id.tv_cm);
        tvCny = findViewById(R.id.tv_cny);
        tvDudu = findViewById(R.id.tv_dudu);
        rbWx = findViewById(R.id.rd_wx);
        rbAli = findViewById(R.id.rd_ali);
        rbCm = findViewById(R.id.rd_cm);
        llMoney = findViewById(R.id.ll_money);


        // The same block, which checks one button, unchecks two and switches the detail view, is
        // repeated for each row and each radio button, six handlers in all. A change to the
        // selection logic has to be made in every copy.
        findViewById(R.id.ll_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(true);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(true);
                rbAli.setChecked(false);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.ll_cm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                rbCm.setChecked(true);
                llMoney.setVisibility(View.GONE);
                tvCm.setVisibility(View.VISIBLE);
            }
        });

        rbAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(true);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        rbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(true);
                rbAli.setChecked(false);
                rbCm.setChecked(false);
                llMoney.setVisibility(View.VISIBLE);
                tvCm.setVisibility(View.GONE);
            }
        });
        rbCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                rbCm.setChecked(true);
                llMoney.setVisibility(View.GONE);
                tvCm.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no button is checked, a long toast asks for a payment method and the dialog
                // stays open.
                if (!rbAli.isChecked() && !rbWx.isChecked() && !rbCm.isChecked()) {
                    ToastUtils.showLong("请选择支付方式");
                    return;
                }
                // Without a listener, submit neither dismisses nor reports anything.
                if (onCall != null) {
                    dismiss();
                    // The wx button is tested first, so it wins if more than one is checked. The
                    // mapping is wx to 0, ali to 1 and cm to 2.
                    if (rbWx.isChecked()) {
                        onCall.onCall(0);
                    } else if (rbAli.isChecked()) {
                        onCall.onCall(1);
                    } else if (rbCm.isChecked()) {
                        onCall.onCall(2);
                    }
                }
            }
        });
        // wx is preselected each time the sheet is created, so a first submit with no other input
        // reports 0. setChecked does not fire the click handlers, so llMoney and tvCm keep the
        // visibility the layout defines.
        rbWx.setChecked(true);
    }

    /**
     * This wraps the value in the fixed template: "12" becomes "（剩余12币）". Calls before the first
     * show are ignored.
     */
    public void setDuduCion(String cion) {
        if (tvDudu != null) {
            tvDudu.setText(String.format("（剩余%s币）", cion));
        }
    }

    /**
     * Unlike the text setters, this looks the row up on each call without a null guard, so it
     * needs the content view to be set, which means the dialog must already have been shown.
     * Hiding a row does not change which button is checked.
     */
    public void setHiddenCm(boolean isHiden) {
        if (isHiden) {
            findViewById(R.id.ll_cm).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_cm).setVisibility(View.VISIBLE);
        }
    }

    public void setHiddenAli(boolean isHiden) {
        if (isHiden) {
            findViewById(R.id.ll_ali).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_ali).setVisibility(View.VISIBLE);
        }
    }

    /**
     * This appends a space and the coin suffix: "5" gives "5 币".
     */
    public void setTvCm(String cm) {
        if (tvCm != null) {
            tvCm.setText(String.format("%s 币", cm));
        }
    }

    public void setTvCny(String cny) {
        if (tvCny != null) {
            tvCny.setText(cny);
        }
    }


    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(int i);
    }
}
