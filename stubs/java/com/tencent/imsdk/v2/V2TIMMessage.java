/* Stand-in for the Tencent IM SDK's V2TIMMessage (the served imsdk AAR is native only): a one-to-one
   message kept in this process. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMLocationElem locationElem;
    // Filled when the message is sent or arrives.
    String sender;
    String nickName;
    String userID;
    boolean self;
    long timestamp;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    static V2TIMMessage location(String desc, double longitude, double latitude) {
        V2TIMMessage msg = new V2TIMMessage(V2TIM_ELEM_TYPE_LOCATION);
        msg.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return msg;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    /** The sender's user ID. */
    public String getSender() {
        return sender;
    }

    /** The sender's nickname, when known. */
    public String getNickName() {
        return nickName;
    }

    /** The other user of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
