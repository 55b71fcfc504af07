/* Stand-in for Baidu face liveness SDK (a licensed, device-bound service not available here): only the members the app calls. */
package com.baidu.idl.face.platform;

/** Liveness actions the user may be asked to perform. */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadDown
}
