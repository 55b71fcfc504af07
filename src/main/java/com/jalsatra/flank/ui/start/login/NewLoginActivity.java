/*
 * Shows the login screen: a looping background video, a toggle between password and code login, a
 * dialog to change the server base URL and a link to the user agreement. It binds LoginViewModel
 * from the shared factory and reacts to its uc events. isFreeze opens the freeze dialog.
 * sendCodeEvent starts a one-second Handler countdown that disables the send-code button and
 * writes the remaining seconds into the model's codeSendStr. The countdown runnable and the media
 * player belong to the activity and are stopped and released in onDestroy.
 */
package com.jalsatra.flank.ui.start.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.UrlConfig;
import com.jalsatra.flank.databinding.ActivityNewLoginBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.FreezeDialog;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.utils.BottomDialog;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.ContainerActivity;

public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, LoginViewModel> {
    /**
     * Set only once the video is prepared; it is null before that and after release.
     */
    MediaPlayer mMediaPlayer;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForWindow(this);

    }
    @Override
    public void initData() {
        super.initData();
        initVideo();
        // The ivIP button opens a bottom dialog prefilled with the current base URL; confirming
        // writes the text into the static UrlConfig.BASE_URL, so later code that reads it gets the
        // new address. Empty input is ignored and the dialog stays open.
        findViewById(R.id.ivIP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog dialog = new BottomDialog();
                dialog.setView(new BottomDialog.IView() {
                    @Override
                    public View getView(ViewGroup view,DialogFragment dialog) {
                        View view1 = LayoutInflater.from(NewLoginActivity.this).inflate(R.layout.dialog_ip, view);
                        EditText editIP=view1.findViewById(R.id.editIP);
                        editIP.setText(UrlConfig.BASE_URL);
                        view1.findViewById(R.id.imgDefine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(TextUtils.isEmpty(editIP.getText())){
                                    return;
                                }
                                UrlConfig.BASE_URL=editIP.getText().toString();
                                dialog.dismiss();
                            }
                        });
                        return view1;
                    }
                });

                dialog.show(getSupportFragmentManager());
            }
        });
        // The button's own text holds the mode: it names the mode the user can switch to. "验证码登录"
        // shows the code field and the code-login button and relabels the button "密码登录", and the
        // reverse applies; any other text does nothing.
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                String textResult = textView.getText().toString();
                if ("验证码登录".equals(textResult)) {//切换到验证码登录
                    findViewById(R.id.lay_pws).setVisibility(View.GONE);
                    findViewById(R.id.lay_code).setVisibility(View.VISIBLE);
                    findViewById(R.id.img_next).setVisibility(View.GONE);
                    findViewById(R.id.img_next_code).setVisibility(View.VISIBLE);
                    textView.setText("密码登录");
                } else if ("密码登录".equals(textResult)) {//切换到密码登录
                    findViewById(R.id.lay_pws).setVisibility(View.VISIBLE);
                    findViewById(R.id.lay_code).setVisibility(View.GONE);
                    findViewById(R.id.img_next).setVisibility(View.VISIBLE);
                    findViewById(R.id.img_next_code).setVisibility(View.GONE);
                    textView.setText("验证码登录");
                }
            }
        });
        binding.tvUseAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useAgreement();
            }
        });
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model comes from ViewModelProviders scoped to this activity, using the factory
        // instance for the application, so it survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //账号冻结状态的监听
        viewModel.uc.isFreeze.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true opens the dialog; the dialog's callbacks post false to end the cycle,
                // and that value arrives here and is ignored.
                if(aBoolean){
                    showFreeze();
                }
            }
        });

        //验证码发送状态的监听
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean aBoolean) {
                if(aBoolean){
                    // Each successful send resets the counter to 60 and schedules the first tick
                    // one second later.
                    sec=60;
                    handler.postDelayed(runnable,1000);
                    binding.btnCode.setEnabled(false);
                }
            }
        });
    }

    Handler handler=new Handler();
    int sec=60;
    /**
     * Runs one tick per second, decrementing sec and showing it, so 60 becomes "59 s " on the
     * first tick. After the tick that shows "0 s ", the next tick finds sec at 0, restores the
     * label, posts false and enables the button, which leaves the button disabled for about 61
     * seconds. Posting itself again keeps the loop running until that return.
     */
    Runnable runnable= new Runnable() {
        @Override
        public void run() {

            if(sec<=0){
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码));
                viewModel.uc.sendCodeEvent.setValue(false);
                binding.btnCode.setEnabled(true);
                return;
            }
            sec--;
            viewModel.codeSendStr.set(sec+" s ");
            handler.postDelayed(this,1000);
        }
    };

    public void showFreeze(){

        FreezeDialog dialog=new FreezeDialog(this);
        dialog.show();
        // The ID shown is what remained of the server message after the freeze phrase was removed.
        dialog.setContent(String.format("如需申诉，可以发送您的（ID：%s） 和申诉理由 到客服邮箱：",viewModel.freeze.get()));
        // Submit, email and dismiss all reset isFreeze to false.
        dialog.setOnCall(new FreezeDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.isFreeze.setValue(false);
            }

            @Override
            public void onEmail(String email) {
                viewModel.uc.isFreeze.setValue(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isFreeze.setValue(false);
            }
        });
    }

    /**
     * Plays a raw resource from this package as the background video; the player arrives in
     * onPrepared, where it is kept for release and set to loop.
     */
    private void initVideo() {
        // raw resource id of the background video
        Uri uri = Uri.parse("android.resource://"
                + getPackageName() + "/2131755018");
        binding.video.setVideoURI(uri);
        binding.video.start();
        binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer = mp;
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        });
    }
    //用户协议
    private void useAgreement() {
        // Opens the agreement page in a WebViewFragment hosted by ContainerActivity and passes the
        // title and address under the name and url keys.
        Bundle bundle = new Bundle();
        bundle.putString("name", "用户协议");
        bundle.putString("url", "https://wap.app.example/protocol.html");
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, WebViewFragment.class.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        startActivity(intent);
    }

    public void release() {
        // The reference is cleared after release, so a second call does nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped and the player released before the base class tears the
        // activity down.
        handler.removeCallbacks(runnable);
        release();
        super.onDestroy();
    }

}
