/*
 * Slides up a full-width bottom dialog for writing a comment, with an optional checkbox whose
 * state goes out with the text. The constructor configures the window and onCreate binds the
 * views. setEvent then prefills any starting text, wires cancel and confirm, and adds a change
 * watcher followed by the input filter. Confirm sends trimmed, non-empty text to OnCall and
 * closes; otherwise it shows a toast and stays open.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicCommentDialog extends Dialog {

    private EditText etComment;
    private TextView tvConfirm;
    private CheckBox cbNm;

    private OnCall onCall;
    private String content = "";
    private String about = "";
    private Context context;

    /**
     * Window setup happens here, before any content exists: bottom gravity, the slide animation
     * style, zero decor padding, and full width with no horizontal margin.
     */
    public DynamicCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        DisplayMetrics metrics = new DisplayMetrics();
        Window w = getWindow();
        w.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.bottomDialog);
        w.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.horizontalMargin = 0;
        w.setAttributes(lp);
    }

    /**
     * The given text is placed into the box in setEvent, with the cursor moved to its end.
     */
    public DynamicCommentDialog(@NonNull Context context, String content) {
        this(context, R.style.dialog_bottom_full);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dynamic_comment);
        etComment = findViewById(R.id.et_comment);
        tvConfirm = findViewById(R.id.tv_submit);
        cbNm = findViewById(R.id.cb_nm);
        setEvent();
    }


    private void setEvent() {

        // Prefill runs before the watcher and filter are added, so it neither triggers
        // onContentChange nor gets filtered. For example, starting text that contains digits is
        // kept as is.
        if (!TextUtils.isEmpty(content)) {
            int sc = content.length();
            etComment.setText(content);
            etComment.setSelection(sc);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing without a listener. Because the text is trimmed, a box
                // holding only spaces counts as empty: the toast appears and the dialog stays
                // open.
                if (onCall != null) {
                    String content = etComment.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        onCall.onClick(content, cbNm.isChecked());
                        dismiss();
                    } else {
                        ToastUtils.showLong("这一刻， 我想说点什么…");
                    }

                }
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports the full, untrimmed text after each edit, including the clearing done by
                // setEditHint.
                String content = etComment.getText().toString();
                if (onCall != null) {
                    onCall.onContentChange(content);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etComment.setFilters(new InputFilter[]{typeFilter});
    }

    public EditText getEtComment() {
        return etComment;
    }

    @Override
    public void show() {
        super.show();
    }

    public void setEditHint(String hint) {
        if (etComment != null) {
            etComment.setText("");
            etComment.setHint(hint);
        }
    }

    /**
     * Passing true checks and hides the box, so every later confirm reports nm as true. Passing
     * false only shows the box and keeps its current checked state.
     */
    public void setNmEditHint(boolean f) {
        if (cbNm != null) {
            if (!f) {
                cbNm.setVisibility(View.VISIBLE);
            } else {
                cbNm.setChecked(true);
                cbNm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of setNmEditHint: passing true unchecks and hides the box, so confirms report nm as
     * false.
     */
    public void setNmEditNoComment(boolean isNoComment) {
        if (cbNm != null) {
            if (!isNoComment) {
                cbNm.setVisibility(View.VISIBLE);
            } else {
                cbNm.setChecked(false);
                cbNm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消键盘
     */
    public void KeyBoardCancle() {
        // peekDecorView returns null before the window's decor exists, and in that case the method
        // does nothing.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) App.getInstance().getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 取消etComment焦点
     */
    public void clearFocus() {
        if (etComment != null) {
            etComment.clearFocus();
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onClick(String content, Boolean nm);

        void onContentChange(String content);
    }


    /**
     * Keeps an insertion only if the whole inserted text falls in the class of Latin letters, the
     * '|' character and the escaped Unicode range. Otherwise the entire insertion is dropped, so
     * typing "ab" is kept but pasting "a1" loses both characters. A deletion has an empty source,
     * which fails the '+' match and returns "". That replaces the deleted range with nothing, so
     * deleting still works.
     */
    InputFilter typeFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String speChat = "[a-zA-Z|\u4e00-\u9fa5]+";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.matches()) {
                return null;
            } else {
                return "";
            }
        }
    };
}
