/* Stand-in for the Getui push SDK (not served here; no push server): a command result, never received here. */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
