package com.jalsatra.flank.ui.message;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** The Messages tab of a signed-in member, and a clean IM stand-in (it lives as long as the JVM). */
abstract class MessageTestSupport extends JobTestSupport {
    protected State.Member me;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Signs in (unless done already), opens the main screen (which logs in to IM) and switches to the Messages tab. */
    protected MainActivity openMessages(int gender) {
        grantAllPermissions();
        if (me == null) me = signIn("13800000001", gender);
        MainActivity main = start(MainActivity.class);
        waitFor("IM login", () -> String.valueOf(me.id).equals(V2TIMManager.getInstance().getLoginUser()));
        main.findViewById(R.id.fl_message).performClick();
        waitFor("Messages tab", () -> findText(main.getWindow().getDecorView(), "聊天") != null);
        return main;
    }

    protected State.Member member(String phone, String nickName, int gender) {
        synchronized (state()) {
            State.Member m = state().newMember(phone);
            m.status = 0;
            m.gender = gender;
            m.nickName = nickName;
            return m;
        }
    }

    protected void receive(State.Member from, String text) {
        V2TIMManager.getInstance().receiveMessage(String.valueOf(from.id), from.nickName,
                V2TIMManager.getMessageManager().createTextMessage(text));
    }

    protected <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        started.add(c);
        return c.get();
    }

    /** Starts, as the system would, the activity the app asked for last (destroyed after the test). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            ActivityController<T> c = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes the activity as the back key would, through to onDestroy. */
    protected void close(Activity activity) {
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                activity.finish();
                c.pause().stop().destroy();
                started.remove(c);
                return;
            }
        }
    }

    /** The content of the showing dialog of this class. */
    protected static View shown(Class<? extends Dialog> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no " + cls.getSimpleName() + " is showing");
    }

    /** The logged-in member's conversations in the IM stand-in. */
    protected List<V2TIMConversation> conversations() {
        List<V2TIMConversation> out = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                out.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return out;
    }

    /** Closes the screens and empties the IM blacklist (the IM stand-in lives as long as the JVM). */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        if (V2TIMManager.getInstance().getLoginUser() == null) return;
        List<String> ids = new ArrayList<>();
        for (Integer id : state().members.keySet()) ids.add(String.valueOf(id));
        V2TIMManager.getFriendshipManager().deleteFromBlackList(ids, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
