/* Stand-in for TUIKit's MessageLayout (not served): the chat's message list, built in code. Item
   positions count from 1 (position 0 is the list's header slot), so index = position - 1. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageLayout extends ScrollView {
    private final LinearLayout items;
    private final List<MessageInfo> data = new ArrayList<>();
    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private Drawable rightBubble;
    private int leftFontColor = Color.BLACK;
    private int rightFontColor = Color.BLACK;
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        super(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
        refresh();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setMessages(List<MessageInfo> messages) {
        data.clear();
        data.addAll(messages);
        refresh();
    }

    public void addMessage(MessageInfo message) {
        if (!data.contains(message)) {
            data.add(message);
            refresh();
        }
    }

    /** The message's pop-up menu: copy its text or delete it. */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        // Only copy and delete are offered; TUIKit's menu can also recall a sent message.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 0, 0, "复制");
        menu.getMenu().add(0, 1, 1, "删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 0) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getExtra()));
                } else {
                    V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(messageInfo.getTimMessage()), null);
                    data.remove(messageInfo);
                    refresh();
                }
                return true;
            }
        });
        menu.show();
    }

    /**
     * Every change drops and rebuilds all rows, unlike TUIKit's RecyclerView-based list, which
     * updates single items; the scroll to the bottom is posted so it runs after the new rows are
     * laid out.
     */
    private void refresh() {
        items.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            items.addView(row(i + 1, data.get(i)));
        }
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_DOWN);
            }
        });
    }

    private View row(final int position, final MessageInfo info) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding(pad, pad, pad, pad);

        // No avatar image is loaded, unlike TUIKit; each avatar is only a light-grey shape rounded
        // by avatarRadius.
        ImageView avatar = new ImageView(context);
        GradientDrawable avatarShape = new GradientDrawable();
        avatarShape.setColor(Color.LTGRAY);
        avatarShape.setCornerRadius(avatarRadius);
        avatar.setBackground(avatarShape);
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, info);
                }
            }
        });

        TextView content = new TextView(context);
        content.setText(info.getExtra());
        content.setPadding(pad, pad, pad, pad);
        content.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
        content.setBackground(info.isSelf() ? rightBubble() : leftBubble());
        content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                return true;
            }
        });

        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams((int) (avatarSize[0] * density), (int) (avatarSize[1] * density));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(pad, 0, pad, 0);
        if (info.isSelf()) {
            row.addView(content, contentParams);
            row.addView(avatar, avatarParams);
        } else {
            row.addView(avatar, avatarParams);
            row.addView(content, contentParams);
        }
        return row;
    }

    private Drawable rightBubble() {
        if (rightBubble == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(Color.rgb(0x8c, 0xc8, 0xff));
            return bubble;
        }
        // Each row needs its own copy of the drawable.
        Drawable.ConstantState state = rightBubble.getConstantState();
        return state != null ? state.newDrawable().mutate() : rightBubble;
    }

    /**
     * A fresh plain grey fill for every row: this class has no left-bubble setter, unlike TUIKit's
     * MessageLayout.
     */
    private Drawable leftBubble() {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.rgb(0xf2, 0xf2, 0xf2));
        return bubble;
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
