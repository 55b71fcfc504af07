/* Stand-in for the Getui push SDK (not served here; no push server): only the members the app calls.
   Registration succeeds locally: a client id made once on this device is handed to the app's intent service. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_standin";

    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> pushService) {
        this.context = context.getApplicationContext();
        SharedPreferences sp = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        clientId = sp.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientId", clientId).apply();
        }
        deliverClientId();
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> service) {
        intentService = service;
        deliverClientId();
    }

    /** Accepted once the SDK is initialised; the alias is kept locally, as there is no server to send it to. */
    public boolean bindAlias(Context context, String alias) {
        if (clientId == null || TextUtils.isEmpty(alias)) {
            return false;
        }
        this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        return true;
    }

    private void deliverClientId() {
        if (clientId == null || intentService == null) {
            return;
        }
        try {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        } catch (IllegalStateException e) {
            Log.e("PushManager", "cannot start " + intentService.getName(), e);
        }
    }
}
