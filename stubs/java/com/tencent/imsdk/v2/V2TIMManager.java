/* Stand-in for the Tencent IM SDK's V2TIMManager (the served imsdk AAR is native only): there is no
   IM service here; login succeeds locally and conversations and messages are kept in this process.
   receiveMessage is how a message from another user arrives, as the IM server would hand it on. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** Any non-empty userID and userSig log in; no service checks the sig here. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
        conversationManager.notifyChanged(conversationManager.sorted());
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
        conversationManager.notifyChanged(new ArrayList<V2TIMConversation>());
    }

    /** The logged-in user's ID, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Delivers a message from fromUserID (shown as nickName, if given) to the logged-in user, as the
     * IM service would: it is stored unread in their conversation, then the message and conversation
     * listeners are told, on the main thread. Dropped when nobody is logged in or the sender is
     * blacklisted. The message comes from getMessageManager().createTextMessage(...) and the like.
     */
    public void receiveMessage(final String fromUserID, final String nickName, final V2TIMMessage message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                messageManager.receive(fromUserID, nickName, message);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
