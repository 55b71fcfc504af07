/* Stand-in for TUIKit's ConversationListLayout (not served): the conversations with their last
   message and unread count, built in code and kept current while shown. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TUIKit's list, which is a RecyclerView fed by an adapter, this is a ScrollView that
 * throws away and rebuilds every row on each refresh.
 */
public class ConversationListLayout extends ScrollView {
    private final LinearLayout items;
    private final List<ConversationInfo> data = new ArrayList<>();
    private int avatarRadius;
    private boolean unreadDotDisabled;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private final V2TIMConversationListener changeListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }
    };

    public ConversationListLayout(Context context) {
        super(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void disableItemUnreadDot(boolean flag) {
        unreadDotDisabled = flag;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object list) {
                data.clear();
                for (Object info : (List<?>) list) {
                    data.add((ConversationInfo) info);
                }
                refresh();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                data.clear();
                refresh();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(changeListener);
        loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(changeListener);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        items.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            items.addView(row(i, data.get(i)));
        }
    }

    private View row(final int position, final ConversationInfo info) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);

        ImageView avatar = new ImageView(context);
        GradientDrawable avatarShape = new GradientDrawable();
        avatarShape.setColor(Color.LTGRAY);
        // Avatars here are only grey shapes with the set corner radius, and no picture is loaded,
        // unlike TUIKit, which shows the conversation's avatar image.
        avatarShape.setCornerRadius(avatarRadius);
        avatar.setBackground(avatarShape);
        row.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(context);
        title.setText(info.getTitle());
        title.setTextColor(Color.BLACK);
        texts.addView(title);
        TextView last = new TextView(context);
        // The row shows no time for the last message, unlike TUIKit's item, which prints it beside
        // the title.
        last.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
        last.setSingleLine(true);
        last.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(last);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView unread = new TextView(context);
        unread.setText(String.valueOf(info.getUnRead()));
        unread.setTextColor(Color.WHITE);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(pad);
        unread.setBackground(dot);
        unread.setPadding(pad / 2, 0, pad / 2, 0);
        unread.setVisibility(info.getUnRead() > 0 && !unreadDotDisabled ? VISIBLE : GONE);
        row.addView(unread);

        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, position, info);
                }
                return true;
            }
        });
        return row;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }
}
