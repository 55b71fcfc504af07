/* Stand-in for TUIKit's ConversationManagerKit (not served): the conversation list and unread total
   from the in-process IM stand-in; unread watchers are told of every change. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                int total = getUnreadTotal();
                for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
                    watcher.updateUnread(total);
                }
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Hands the logged-in user's conversations, newest first, as a List of ConversationInfo. */
    public void loadConversation(final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    ConversationInfo info = new ConversationInfo();
                    info.setConversationId(conversation.getConversationID());
                    info.setId(conversation.getUserID());
                    info.setTitle(conversation.getShowName());
                    info.setUnRead(conversation.getUnreadCount());
                    if (conversation.getLastMessage() != null) {
                        info.setLastMessage(MessageInfoUtil.convertTIMMessage(conversation.getLastMessage()));
                    }
                    infos.add(info);
                }
                callBack.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError("ConversationManagerKit", code, desc);
            }
        });
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        // The index is ignored and no callback is passed, so no item is removed here, unlike
        // TUIKit, which drops the item at that index from its own list. The shown list changes
        // only when the conversation listener fires.
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), null);
    }

    /**
     * Unlike TUIKit, which returns a running total it keeps, this sums the counts from a fresh
     * load. It returns that sum only if the load calls back before it returns, and otherwise
     * returns 0.
     */
    public int getUnreadTotal() {
        final int[] total = {0};
        loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                for (Object info : (List<?>) data) {
                    total[0] += ((ConversationInfo) info).getUnRead();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        return total[0];
    }

    /** Adds the watcher and gives it the current total. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
        watcher.updateUnread(getUnreadTotal());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
