/* Stand-in for TUIKit's MessageInfoUtil (not served): builds MessageInfos on the in-process IM stand-in. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return convertTIMMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static MessageInfo buildLocationMessage(double latitude, double longitude, String desc) {
        return convertTIMMessage(V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude));
    }

    /**
     * Every element type but location is read as text here, whereas TUIKit also converts image,
     * sound, video, file, face and custom messages.
     */
    public static MessageInfo convertTIMMessage(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return new MessageInfo(msg, MessageInfo.MSG_TYPE_LOCATION, "[位置] " + msg.getLocationElem().getDesc());
            default:
                return new MessageInfo(msg, MessageInfo.MSG_TYPE_TEXT, msg.getTextElem().getText());
        }
    }
}
