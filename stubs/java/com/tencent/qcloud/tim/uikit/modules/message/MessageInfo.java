/* Stand-in for TUIKit's MessageInfo (not served): an IM message as the chat shows it. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_LOCATION = 0x60;

    private final V2TIMMessage timMessage;
    private final int msgType;
    private final String extra;

    MessageInfo(V2TIMMessage timMessage, int msgType, String extra) {
        this.timMessage = timMessage;
        this.msgType = msgType;
        this.extra = extra;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** The text shown for the message. */
    public String getExtra() {
        return extra;
    }
}
