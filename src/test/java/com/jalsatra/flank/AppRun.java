package com.jalsatra.flank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsatra.flank.api.UrlConfig;
import com.jalsatra.flank.ui.start.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts the app in its host (README): App and StartActivity against the backend stand-in (in
 * process, or the one given by -Dserver=http://127.0.0.1:PORT), and prints what the screen shows
 * at each step: the start screen, the privacy dialog, and after accepting it the next screen.
 * With -Dsession=PHONE it first stores a session for a new member with that phone (in-process
 * server only) and shows the screen a returning member reaches: the main screen.
 */
public class AppRun extends JobTestSupport {

    @Test
    public void run() {
        String external = System.getProperty("server", "");
        if (!external.isEmpty()) UrlConfig.BASE_URL = external;
        System.out.println("== server: " + UrlConfig.BASE_URL);
        grantAllPermissions();
        String phone = System.getProperty("session", "");
        if (!phone.isEmpty()) signIn(phone, 1);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        print("start screen", start.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (!phone.isEmpty()) {
            Activity main = followStartedActivity();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
            print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
            return;
        }
        Dialog dialog = latestDialog();
        print("privacy dialog", dialog.getWindow().getDecorView());
        click(dialog.getWindow().getDecorView(), "同意");
        Activity next = followStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(next.getClass().getSimpleName(), next.getWindow().getDecorView());
    }

    /** Lets the background requests land on the main looper for about a second. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        dump(root, "  ");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
