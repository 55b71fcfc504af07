package com.jalsatra.flank;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jalsatra.flank.api.UrlConfig;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.BackendServer;
import stubserver.State;

/**
 * What the job tests share: the backend stand-in on 127.0.0.1 with the app pointed at it, a
 * stored session, following started activities, waiting on the main looper, and finding views
 * by their text.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    protected BackendServer server;
    protected Application app;

    /** Work the app has handed to RxJava's schedulers (its requests and their answers) and that has not run yet. */
    private static final Set<Runnable> scheduled = ConcurrentHashMap.newKeySet();

    @Before
    public void startServer() throws Exception {
        scheduled.clear();
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        run.run();
                    } finally {
                        scheduled.remove(this);
                    }
                }
            };
            scheduled.add(task);
            return task;
        });
        server = BackendServer.start(0);
        UrlConfig.BASE_URL = server.baseUrl();
        app = ApplicationProvider.getApplicationContext();
        // the view models' factory keeps the first Application it is given; each test has a new one
        AppViewModelFactory.destroyInstance();
    }

    @After
    public void stopServer() {
        try {
            // the requests still on their way are answered in this test, not (failing) in the next one
            waitForRequests();
        } finally {
            server.stop();
        }
    }

    /** The IM stand-in lives as long as the JVM: leave it empty and logged out. */
    @After
    public void clearIm() {
        if (V2TIMManager.getInstance().getLoginUser() == null) return;
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    V2TIMManager.getConversationManager().deleteConversation(c.getConversationID(), null);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    protected State state() {
        return server.state();
    }

    /** The newest SMS code the server sent to a phone, or null (no endpoint shows it). */
    protected String smsCode(String phone) {
        List<State.Sms> sms = state().sms;
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).phone.equals(phone)) return sms.get(i).code;
        }
        return null;
    }

    /** Stores a session for a member made before, as a login would. */
    protected void actAs(State.Member m) {
        SPUtils.getInstance().put("accessToken", state().newToken(m));
        SPUtils.getInstance().put("UserID", m.id);
        SPUtils.getInstance().put("Sex", m.gender);
    }

    /** A member with a password and a finished profile, logged in as the app stores it. */
    protected State.Member signIn(String phone, int gender) {
        State.Member m;
        String token;
        synchronized (state()) {
            m = state().newMember(phone);
            m.password = "abc12345";
            m.status = 0;
            m.gender = gender;
            m.nickName = "member" + phone.substring(phone.length() - 4);
            token = state().newToken(m);
        }
        SPUtils sp = SPUtils.getInstance();
        sp.put("accessToken", token);
        sp.put("tokenType", "bearer");
        sp.put("UserID", m.id);
        sp.put("phone", phone);
        sp.put("status", 0);
        sp.put("Sex", gender);
        sp.put("ImplicitGuide", true);
        sp.put("GUIDE", true);
        return m;
    }

    protected void grantAllPermissions() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.RECORD_AUDIO);
    }

    /** Runs the main looper (and lets background requests land) until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until every request the app has sent is answered and the answer handled. */
    protected void waitForRequests() {
        do {
            waitFor("requests answered", scheduled::isEmpty);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!scheduled.isEmpty());
    }

    /** Starts, as the system would, the activity that the app asked for last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T followStartedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the host's image picker with a new picture, then the crop screen it opens with that screen's result. */
    protected void pickAndCrop(Activity host) throws Exception {
        ShadowActivity shadow = shadowOf(host);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName())
                .asSubclass(Activity.class), crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The shown view whose text is exactly this, under root. */
    protected static TextView findText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }

    protected static void click(View root, String text) {
        TextView v = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", v);
        v.performClick();
    }

    /** A finger dragged down over a pull-to-refresh view, far enough to refresh. */
    protected static void pullDown(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{0, 10}, {2, 200}, {2, 400}, {1, 400}}) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    /** Hands a WeChat Pay result to the app's wxapi.WXPayEntryActivity the way the WeChat app does, and runs it. */
    protected Activity deliverWeChatPayResult(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = b;
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        return followStartedActivity();
    }
}
