/* Stand-in for Baidu face liveness SDK (a licensed, device-bound service not available here): only the members the app calls. */
package com.baidu.idl.face.platform;

/** Outcome of a liveness session; Error_License is the stand-in's own: the SDK was not initialised with a valid licence. */
public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
    Error_License
}
