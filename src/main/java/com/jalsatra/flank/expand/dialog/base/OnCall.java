package com.jalsatra.flank.expand.dialog.base;

/**
 * A dialog's confirm callback.
 */
public interface OnCall {
    void onCall();
}
