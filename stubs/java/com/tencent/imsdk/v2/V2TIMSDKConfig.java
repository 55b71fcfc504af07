/* Stand-in for the Tencent IM SDK's V2TIMSDKConfig (the served imsdk AAR is native only): the app sets nothing on it. */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
