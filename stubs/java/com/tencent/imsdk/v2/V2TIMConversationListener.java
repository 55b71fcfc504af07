/* Stand-in for the Tencent IM SDK's V2TIMConversationListener (the served imsdk AAR is native only):
   told of every change to the conversations of the logged-in user, deletions included. */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
