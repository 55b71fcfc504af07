/* Stand-in for the Getui push SDK (not served here; no push server): a notification message, never received here. */
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
