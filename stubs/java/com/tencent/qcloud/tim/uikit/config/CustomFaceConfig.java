/* Stand-in for TUIKit's CustomFaceConfig (not served): the app sets nothing on it. */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
