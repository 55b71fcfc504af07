/* Stand-in for the Tencent IM SDK's V2TIMMessageManager (the served imsdk AAR is native only):
   one-to-one messages kept in this process. Callbacks run at once. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return V2TIMMessage.location(desc, longitude, latitude);
    }

    /**
     * Sends a message from the logged-in user to userID and stores it in their conversation. The
     * stand-in keeps no profiles, so userName (if given) becomes the conversation's shown name.
     */
    public void sendMessage(V2TIMMessage message, String userID, String userName, V2TIMSendCallback<V2TIMMessage> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(userID)) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        message.sender = V2TIMManager.getInstance().getLoginUser();
        message.userID = userID;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMConversation conversation = V2TIMManager.getConversationManager().add(userID, message);
        if (!TextUtils.isEmpty(userName)) {
            conversation.showName = userName;
        }
        callback.onProgress(100);
        callback.onSuccess(message);
        V2TIMManager.getConversationManager().notifyChanged(Collections.singletonList(conversation));
    }

    /** All messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // TUIKit's SDK version of this call takes a count and a last message to page back from;
        // this one takes neither and returns every stored message with userID.
        V2TIMConversation conversation = conversation(userID);
        callback.onSuccess(conversation == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(conversation.messages));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation conversation = conversation(userID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            V2TIMManager.getConversationManager().notifyChanged(Collections.singletonList(conversation));
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        for (V2TIMMessage message : messages) {
            V2TIMConversation conversation = conversation(message.userID);
            if (conversation != null && conversation.messages.remove(message)) {
                V2TIMManager.getConversationManager().notifyChanged(Collections.singletonList(conversation));
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** A message from fromUserID reaches the logged-in user: stored unread, then listeners are told. */
    void receive(String fromUserID, String nickName, V2TIMMessage message) {
        if (V2TIMManager.getInstance().getLoginUser() == null || TextUtils.isEmpty(fromUserID)
                || V2TIMManager.getFriendshipManager().isBlocked(fromUserID)) {
            return;
        }
        message.sender = fromUserID;
        message.nickName = nickName;
        message.userID = fromUserID;
        message.self = false;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMConversation conversation = V2TIMManager.getConversationManager().add(fromUserID, message);
        if (!TextUtils.isEmpty(nickName)) {
            conversation.showName = nickName;
        }
        conversation.unreadCount++;
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
        V2TIMManager.getConversationManager().notifyChanged(Collections.singletonList(conversation));
    }

    private V2TIMConversation conversation(String userID) {
        Map<String, V2TIMConversation> conversations = V2TIMManager.getConversationManager().conversations();
        return conversations == null ? null : conversations.get(userID);
    }
}
