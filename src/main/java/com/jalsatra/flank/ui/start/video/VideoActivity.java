package com.jalsatra.flank.ui.start.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentVideoBinding;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Landing screen of a signed-out user: the background video loops behind the logo, and the button
 * leads to the login screen.
 */
public class VideoActivity extends BaseActivity<FragmentVideoBinding, BaseViewModel> {
    MediaPlayer mMediaPlayer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    public int initVariableId() {
        // The layout's only variable is viewMode (a BaseMessageModel), so the view model is not
        // bound: setVariable declines id 3.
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
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewLoginActivity.class);
                // The login screen replaces this one, so Back from the main screen after login
                // does not come back here.
                finish();
            }
        });
    }

    private void initVideo() {
        // the same background video as NewLoginActivity (raw id 0x7f10000a)
        Uri uri = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.login_video);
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

    @Override
    protected void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
