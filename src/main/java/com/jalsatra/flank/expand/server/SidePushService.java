package com.jalsatra.flank.expand.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Getui push service that PushManager.initialize runs the SDK in; it offers no binding.
 */
public class SidePushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
