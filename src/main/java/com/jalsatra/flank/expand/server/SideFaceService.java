package com.jalsatra.flank.expand.server;

import android.content.Context;

import com.igexin.sdk.GTIntentService;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Receives Getui's events. The client id is kept under "GTClientId" (LocalDataSource.getClineId).
 */
public class SideFaceService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        SPUtils.getInstance().put("GTClientId", clientId);
    }
}
