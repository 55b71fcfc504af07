/* Stand-in for TUIKit's GeneralConfig (not served): the app sets nothing on it. */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
