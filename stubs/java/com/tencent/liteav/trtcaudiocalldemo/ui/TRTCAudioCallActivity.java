/* Stand-in for the TRTC call demo's TRTCAudioCallActivity (a demo source module, not served): there is
   no audio call service or device here, so the screen shows the callee, that the call can't be made,
   and a hang-up button that closes it. */
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioCallActivity extends Activity {
    private static final String EXTRA_USERS = "users";

    public static void startCallSomeone(Context context, List<UserModel> models) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(models));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each callee is named by userName, or by userId when the name is empty; the demo's screen
        // would also place the call at this point, which this one never does.
        List<String> names = new ArrayList<>();
        Object users = getIntent().getSerializableExtra(EXTRA_USERS);
        if (users != null) {
            for (Object user : (List<?>) users) {
                UserModel model = (UserModel) user;
                names.add(TextUtils.isEmpty(model.userName) ? model.userId : model.userName);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView callee = new TextView(this);
        callee.setText(TextUtils.join("、", names));
        callee.setTextSize(20);
        root.addView(callee);
        TextView status = new TextView(this);
        status.setText("无法接通");
        root.addView(status);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(hangUp);
        setContentView(root);
    }
}
