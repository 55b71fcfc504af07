/* Stand-in for the Tencent IM SDK's V2TIMFriendOperationResult (the served imsdk AAR is native only). */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
}
