/*
 * Sets up the application process. onCreate stores the static instance, then starts logging and
 * crash handling, the Tencent IM UI kit, Getui push, the WeChat API, vendor push services, the QQ
 * SDK and the OkGo HTTP client, in that order. Heytap push always starts; after that, at most one
 * of Xiaomi, Huawei or vivo push starts, chosen by device brand. A lifecycle callback counts
 * started activities to tell when the app moves between foreground and background. On each switch
 * to the background it reports the unread count to IM offline push and attaches listeners that
 * post notifications and update the badge; on the switch back to the foreground it removes them.
 * The last known location is cached lazily from preferences.
 */
package com.jalsatra.flank.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.LocationBean;
import com.jalsatra.flank.expand.push.FaceHmsMessageService;
import com.jalsatra.flank.expand.server.SideFaceService;
import com.jalsatra.flank.expand.server.SidePushService;
import com.jalsatra.flank.http.OkGoManager;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.message.chat.ChatActivity;
import com.jalsatra.flank.ui.start.StartActivity;
import com.jalsatra.flank.utils.BrandUtil;
import com.jalsatra.flank.utils.MessageNotification;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.igexin.sdk.PushManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.tauth.Tencent;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class App extends BaseApplication {
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;
    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static App instance;
    private LocationBean location;
    public static Tencent mTencent;
    public boolean isSettingImgFire = false;

    public Tencent getTencent() {
        return mTencent;
    }



    public static App getInstance() {
        return instance;
    }

    /**
     * The first call parses the JSON stored under Config.LOCTION_INFO with Gson and caches the
     * result. If nothing is stored it returns null and caches nothing, so later calls read
     * preferences again. Once cached, later changes to the stored JSON are not seen here.
     */
    public LocationBean getLocation() {
        if(location == null){
            String locJson = SPUtils.getInstance().getString(Config.LOCTION_INFO);
            if(TextUtils.isEmpty(locJson)){
                return null;
            }
            location = new Gson().fromJson(locJson, LocationBean.class);
        }
        return location;
    }

    /**
     * Only replaces the in-memory cache and does not write preferences, so after a process restart
     * getLocation again reads the stored JSON.
     */
    public void setLocation(LocationBean location) {
        this.location = location;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any init step runs, so getInstance already returns this object while those
        // steps execute.
        instance = this;
        // initCrash calls KLog.init again straight after, this time with true.
        KLog.init(false);
        initCrash();
        initIM();
        initPush();
        intiWxPay();
        initOtherPush();
        initQQShare();
        initOKGo();
    }

    /**
     * isDebug stays false if the package lookup throws, so OkGo is then set up in non-debug mode.
     */
    private void initOKGo() {
        boolean isDebug = false;
        try {
            String packageName = getPackageName();
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(packageName, 0);
            // A non-zero result of masking flags with FLAG_DEBUGGABLE means the build is marked
            // debuggable.
            isDebug = (applicationInfo.flags &  ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        OkGoManager.getInstance().initOkGo(this,isDebug);
    }


    private void initQQShare() {
        // Kept in a static field, which getTencent returns to callers.
        mTencent = Tencent.createInstance(Config.QQ_SDK_ID, this);
    }

    private void initCrash() {
        KLog.init(true);
        // Crash screen set-up: silent background mode, error details and a restart button shown,
        // activity tracking on, a minimum of 2000 ms between crashes, a restart into MainActivity,
        // and a listener that logs each event.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(MainActivity.class)
                .eventListener(new CustomEventListener())
                .apply();
    }

    /**
     * Each crash-screen event is only logged at error level under the tag "ContentValues"; nothing
     * else is done.
     */
    private static class CustomEventListener extends ChatActivity implements CustomActivityOnCrash.EventListener {

        @Override
        public void onLaunchErrorActivity() {
            Log.e("ContentValues", "onLaunchErrorActivity()");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            Log.e("ContentValues", "onRestartAppFromErrorActivity()");
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            Log.e("ContentValues", "onCloseAppFromErrorActivity()");
        }
    }


    private void initOtherPush() {
        // Runs on every device, before and regardless of the brand checks below.
        HeytapPushManager.init(this, true);
        // The branches are exclusive, so only the first brand that matches starts its push
        // service; other brands get only Heytap and Getui.
        if (BrandUtil.isBrandXiaoMi()) { // 小米
            iniMiPush();
        } else if (BrandUtil.isBrandHuawei()) { // 华为
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } else if (BrandUtil.isBrandVivo()){
            PushClient.getInstance(getApplicationContext()).initialize();
        }
        // Registered here, so foreground/background tracking depends on initOtherPush being called
        // from onCreate.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
    }


    /**
     * An inner (non-static) class so that it can call the enclosing App's startActivity.
     */
    class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        /**
         * Counts activities that have been started but not yet stopped; a change from 0 to 1 means
         * the app came to the foreground, and from 1 to 0 that it went to the background.
         */
        private int foregroundActivities = 0;
        /**
         * Set in onActivityStopped and read by the next created or started activity, so a
         * configuration change such as a rotation is not mistaken for leaving and re-entering the
         * app.
         */
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A saved state outside a configuration change means the system is recreating the
            // activity after reclaiming it, so the app restarts from StartActivity instead.
            if (savedInstanceState != null && !isChangingConfiguration) {
                // Activity被系统回收后重建，跳到启动页
                Intent intent = new Intent(activity, StartActivity.class);
                // NEW_TASK is needed because startActivity is called on the Application context,
                // not on an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Trace for rotating the only visible activity: the stop drops the count to 0, but
            // isChangingConfigurations is true, so there is no background step and the flag
            // becomes true; the start raises the count to 1, the flag suppresses the foreground
            // step, and the flag is then reset.
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                // 应用切到前台
                Log.i("tt", "application enter foreground");
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tt", "doForeground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("tt", "doForeground success");
                    }
                });
                // Removes the same listener objects added on going to the background, so messages
                // that arrive while the app is visible are not posted as notifications.
                TUIKit.removeIMEventListener(mIMEventListener);
                ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
                MessageNotification.getInstance().cancelTimeout();
            }
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            // Reads isChangingConfigurations from the activity directly, because the stored flag
            // only describes the previous stop.
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                // 应用切到后台
                Log.i("tt", "application enter background");
                // The total unread count is passed to doBackground together with the switch to the
                // background.
                int unreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tt", "doBackground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("tt", "doBackground success");
                    }
                });
                // Added once for each switch to the background and removed on the next switch to
                // the foreground, so the listeners do not pile up.
                TUIKit.addIMEventListener(mIMEventListener);
                ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * One watcher per callback object, which lets removeUnreadWatcher match the same instance
         * that was added; each unread count is forwarded to the badge.
         */
        private ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                FaceHmsMessageService.updateBadge(getInstance(),count);
            }
        };

        /**
         * Each new IM message is passed to MessageNotification, but only while this listener is
         * attached, that is, while the app is in the background.
         */
        private IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                MessageNotification.getInstance().notify(msg);
            }
        };
    }

    private void initIM() {
        TUIKitConfigs configs = TUIKit.getConfigs();
        // Fresh default SDK, face and general configs are handed to TUIKit before init.
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        // IM SDKAppID
        TUIKit.init(this, 0, configs);
    }

    private void initPush() {
        // Getui is initialised with its push service first, then the intent service that receives
        // its messages is registered.
        PushManager.getInstance().initialize(getApplicationContext(), SidePushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), SideFaceService.class);
    }

    private void intiWxPay() {
        // The API is created with a null app id and then registered with Config.WxApi.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxapi.registerApp(Config.WxApi);
    }


    private void iniMiPush() {
        // Registration is limited to the main process by shouldInit, but the logger below is
        // installed in every process that reaches this method.
        if (shouldInit()) {
            MiPushClient.registerPush(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        }

        Logger.setLogger(this, new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.e("tt mi push", content, t);
            }

            @Override
            public void log(String content) {
                Log.e("tt mi push", content);
            }
        });
    }

    /**
     * Scans the running processes for an entry with this pid whose name equals the package name; a
     * secondary process whose name differs from the package name gets false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
