/* Stand-in for Baidu face liveness SDK (a licensed, device-bound service not available here): only the members the app calls.
   It holds no licence and can verify none, so initialisation always fails and liveness never runs. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private String initError = "face SDK not initialised";

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    /** Looks for the licence file in the assets; found or not, the licence cannot be verified here. */
    public void initialize(Context context, String licenseID, String licenseFileName) {
        String reason;
        try {
            InputStream in = context.getAssets().open(licenseFileName);
            in.close();
            reason = "licence " + licenseID + " could not be verified on this device";
        } catch (Exception e) {
            reason = "licence file " + licenseFileName + " not found";
        }
        initError = "face SDK licence failed: " + reason;
        Log.e("FaceSDK", initError);
    }

    /** Why liveness cannot run; the stand-in never has a valid licence, so there is always a reason. */
    public String getInitError() {
        return initError;
    }
}
