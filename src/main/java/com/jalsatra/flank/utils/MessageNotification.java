/*
 * Sends the chat notification after a short delay. notify stores the latest message and restarts a
 * DELAY_MS timer on a main-thread Handler. When the timer fires, showRunnable builds the
 * notification from that stored message. cancelTimeout stops the timer and clears both the stored
 * message and the notification on screen. Every notification uses the same id, so each new one
 * replaces the previous one instead of stacking. The singleton shares latest between notify, the
 * runnable and cancelTimeout.
 */
package com.jalsatra.flank.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.message.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The system notification for chat messages that arrive while the app is in the background. A
 * burst of messages within DELAY_MS gives one notification, for the latest message, with the
 * unread total; tapping it opens the chat with its sender.
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "chat_message";
    /**
     * One fixed id, so manager.notify replaces the earlier notification and manager.cancel removes
     * it.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final long DELAY_MS = 500;

    private static MessageNotification instance;
    /**
     * Bound to the main looper, so showRunnable runs on the main thread whatever thread calls
     * notify.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TIMMessage latest;

    private MessageNotification() {
    }

    public static synchronized MessageNotification getInstance() {
        if (instance == null) {
            instance = new MessageNotification();
        }
        return instance;
    }

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            if (latest != null) {
                show(latest);
            }
        }
    };

    /**
     * Schedules the notification for a new message; the user's own messages are skipped.
     */
    public void notify(V2TIMMessage msg) {
        if (msg == null || msg.isSelf()) {
            return;
        }
        latest = msg;
        // Removing the pending run before posting restarts the wait; messages 200 ms apart give a
        // single notification 500 ms after the last one.
        handler.removeCallbacks(showRunnable);
        handler.postDelayed(showRunnable, DELAY_MS);
    }

    /**
     * Drops a notification still waiting to be shown and removes the one shown (the app is back
     * in the foreground).
     */
    public void cancelTimeout() {
        handler.removeCallbacks(showRunnable);
        latest = null;
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private void show(V2TIMMessage msg) {
        Context context = Utils.getContext();
        NotificationManager manager = manager();
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8 on; creating a channel whose id already exists keeps
            // that channel rather than adding a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH));
        }
        // Falls back to the sender id when the message has no nickname.
        String name = TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName();
        // Clamped to at least 1; an unread total of 0 still reads 你有1条未读消息.
        int unread = Math.max(1, ConversationManagerKit.getInstance().getUnreadTotal());

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(Config.DATA_ID, msg.getSender());
        intent.putExtra(Config.DATA_NAME, name);
        // NEW_TASK lets the activity start from a context that is not an Activity; CLEAR_TOP
        // removes activities above an existing ChatActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, one PendingIntent is reused and its extras
        // are replaced by the latest sender; apps targeting Android 12 or later must state
        // mutability, hence FLAG_IMMUTABLE.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);

        // setAutoCancel removes the notification when it is tapped; setNumber gives launchers that
        // show badges the unread total.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(name)
                .setContentText(String.format("你有%d条未读消息", unread))
                .setNumber(unread)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
