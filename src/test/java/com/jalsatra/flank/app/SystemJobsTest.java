package com.jalsatra.flank.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.message.chat.ChatActivity;
import com.jalsatra.flank.ui.myself.MySelfFragment;
import com.jalsatra.flank.ui.start.StartActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

public class SystemJobsTest extends JobTestSupport {

    @Test
    public void messagesInTheBackgroundShowANotificationWithTheUnreadCount() {
        grantAllPermissions();
        State.Member me = signIn("13800000001", 1);
        State.Member her;
        synchronized (state()) {
            her = state().newMember("13800000002");
            her.nickName = "小红";
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("IM login", () -> String.valueOf(me.id).equals(V2TIMManager.getInstance().getLoginUser()));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        try {
            send(her, "在吗");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // One message arrives while the screen is resumed, and it must not produce a
            // notification.
            assertEquals("no notification in the foreground", 0, shadowOf(nm).size());

            // Pausing and stopping puts the app in the background; from here on, messages should
            // be notified.
            main.pause().stop();
            send(her, "今晚有空吗");
            send(her, "一起吃饭");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The count covers all three messages, 1 from the foreground and 2 from the
            // background, so the earlier message still counts as unread.
            Notification n = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("小红", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("你有3条未读消息", n.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(3, n.number);
            // Tapping the notification should open the chat with the sender, whose id is passed as
            // a string under Config.DATA_ID.
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(String.valueOf(her.id), open.getStringExtra(Config.DATA_ID));

            // Coming back to the foreground removes the notification.
            main.start().resume();
            assertEquals("cleared in the foreground", 0, shadowOf(nm).size());
        } finally {
            main.pause().stop().destroy();
            V2TIMManager.getConversationManager().deleteConversation("c2c_" + her.id, null);
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    @Test
    public void rotationKeepsTheScreenAndNotifiesNothingInTheForeground() {
        grantAllPermissions();
        State.Member me = signIn("13800000001", 1);
        State.Member her;
        synchronized (state()) {
            her = state().newMember("13800000002");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("IM login", () -> String.valueOf(me.id).equals(V2TIMManager.getInstance().getLoginUser()));
        // Cleared first, so the loop below sees only what the tab click and the recreation start.
        shadowOf(app).clearNextStartedActivities();
        main.get().findViewById(R.id.fl_myself).performClick();
        // recreate stands in for a rotation: the activity is destroyed and rebuilt from its saved
        // state.
        main.recreate();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        }
        // the tab that was open, and it alone, shows again
        List<Fragment> shown = new ArrayList<>();
        // Counts the visible fragments in the tab container, to catch a restored tab shown on top
        // of, or next to, a newly added one.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) shown.add(f);
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MySelfFragment);
        // After recreation, the app is still in the foreground, so this message must not notify
        // either.
        send(her, "在吗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        main.pause().stop().destroy();
    }

    private void send(State.Member from, String text) {
        // Delivers a text message to the signed-in member as if the given member had sent it,
        // under that member's nickname.
        V2TIMManager.getInstance().receiveMessage(String.valueOf(from.id), from.nickName,
                V2TIMManager.getMessageManager().createTextMessage(text));
    }

    @Test
    public void recreatedWithSavedStateGoesBackToTheStartScreen() {
        signIn("13800000001", 1);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // Only activities started by the second, restored instance are looked at.
        shadowOf(app).clearNextStartedActivities();
        // Building with a saved bundle is expected to send the user back to the start screen, in a
        // new task.
        Robolectric.buildActivity(MainActivity.class).setup(saved);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aCrashRestartsTheMainScreen() throws Exception {
        signIn("13800000001", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        // The exception is thrown on a thread other than the main one and is not caught, so it
        // goes to the default uncaught-exception handler.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        // Idling runs whatever the crash handling posts to the main thread, after which the old
        // screen should be finishing and a new MainActivity started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
