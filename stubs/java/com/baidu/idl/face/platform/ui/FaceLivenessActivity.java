/* Stand-in for Baidu face liveness SDK (a licensed, device-bound service not available here): only the members the app calls.
   Instead of the camera screen it shows why liveness cannot run and reports that failure to onLivenessCompletion. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** Set when every liveness action has been passed; never here, as liveness never runs. */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String reason = FaceSDKManager.getInstance().getInitError();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText("活体检测不可用\n" + reason);
        setContentView(text);
        // Reported after the subclass's onCreate has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onLivenessCompletion(FaceStatusEnum.Error_License, reason, null);
                }
            }
        });
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        Log.e("FaceLiveness", status + ": " + message);
    }
}
