/* Stand-in for the Tencent IM SDK's V2TIMConversationManager (the served imsdk AAR is native only):
   the one-to-one conversations of each user, kept in this process. Callbacks run at once. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    // Login user -> (other user -> conversation).
    private final Map<String, Map<String, V2TIMConversation>> byLoginUser = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private long order;

    /** Conversations of the logged-in user, the most recently changed first, from index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = sorted();
        if (all == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // nextSeq is a plain index into the sorted list here, so nextSeq 20 with count 10 gives
        // entries 20 to 29. The SDK treats it as a cursor instead: 0 for the first page, then the
        // nextSeq from the previous result.
        int from = (int) Math.min(nextSeq, all.size());
        int to = (int) Math.min((long) from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    /** Removes the conversation and its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        Map<String, V2TIMConversation> conversations = conversations();
        V2TIMConversation removed = null;
        if (conversations != null) {
            for (V2TIMConversation conversation : conversations.values()) {
                if (conversation.getConversationID().equals(conversationID)) {
                    removed = conversation;
                }
            }
        }
        if (removed == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            }
            return;
        }
        conversations.remove(removed.userID);
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(Collections.singletonList(removed));
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, or null when nobody is logged in. */
    Map<String, V2TIMConversation> conversations() {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            return null;
        }
        Map<String, V2TIMConversation> conversations = byLoginUser.get(me);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            byLoginUser.put(me, conversations);
        }
        return conversations;
    }

    /** Adds a message to the conversation with userID, opening it if needed. */
    V2TIMConversation add(String userID, V2TIMMessage message) {
        Map<String, V2TIMConversation> conversations = conversations();
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation == null) {
            conversation = new V2TIMConversation(userID);
            conversations.put(userID, conversation);
        }
        if (!conversation.messages.contains(message)) {
            conversation.messages.add(message);
        }
        conversation.order = ++order;
        return conversation;
    }

    List<V2TIMConversation> sorted() {
        Map<String, V2TIMConversation> conversations = conversations();
        if (conversations == null) {
            return null;
        }
        List<V2TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(b.order, a.order);
            }
        });
        return list;
    }

    void notifyChanged(List<V2TIMConversation> changed) {
        for (V2TIMConversationListener listener : new ArrayList<>(listeners)) {
            listener.onConversationChanged(changed);
        }
    }
}
