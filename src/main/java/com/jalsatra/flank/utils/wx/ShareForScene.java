/*
 * Maps each share destination to the WeChat SDK scene constant that WeChatShareTools copies into
 * the request's scene field.
 */
package com.jalsatra.flank.utils.wx;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Where a WeChat share goes.
 */
public enum ShareForScene {
    /** a chat */
    Session(SendMessageToWX.Req.WXSceneSession),
    /** moments */
    TimeLine(SendMessageToWX.Req.WXSceneTimeline);

    private final int scene;

    ShareForScene(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return scene;
    }
}
