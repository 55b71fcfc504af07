/* Stand-in for TUIKit's InputLayout (not served): a text input, a send button and the "more" panel
   with the actions the app adds, built in code. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final EditText input;
    private final LinearLayout morePanel;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // TUIKit's input bar also has voice and emoji inputs; this bar has only the text field,
        // the more button and the send button.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("更多");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && messageHandler != null) {
                    messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        addView(bar);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void disableSendFileAction(boolean disable) {
        // The stand-in offers no file action, so there is nothing to hide.
    }

    /** Adds an entry to the "more" panel; clicking it runs the unit's OnClickListener. */
    public void addAction(final InputMoreActionUnit action) {
        Context context = getContext();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout entry = new LinearLayout(context);
        entry.setOrientation(VERTICAL);
        entry.setGravity(Gravity.CENTER_HORIZONTAL);
        entry.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setImageResource(action.getIconResId());
        entry.addView(icon, new LayoutParams(pad * 4, pad * 4));
        TextView title = new TextView(context);
        if (action.getTitleId() != 0) {
            title.setText(action.getTitleId());
        }
        entry.addView(title);
        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                morePanel.setVisibility(GONE);
                if (action.getOnClickListener() != null) {
                    action.getOnClickListener().onClick(v);
                }
            }
        });
        morePanel.addView(entry);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
