package com.jalsatra.flank.ui.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalsatra.flank.JobTestSupport;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;

/** What the account tests share: typing, clicking as a user would, toasts and started screens. */
abstract class AccountTestSupport extends JobTestSupport {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a second after the last click (bound buttons drop quicker repeats). */
    static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** Waits for this toast, then forgets it so that the next one can be told apart. */
    void toast(String text) {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    boolean started(Class<?> cls) {
        Intent i = shadowOf(app).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }

    static State.Member member(State s, String phone, String password, int status) {
        synchronized (s) {
            State.Member m = s.newMember(phone);
            m.password = password;
            m.status = status;
            return m;
        }
    }
}
