/*
 * Shows release notes from a VersionBean and, on confirm, downloads the package to a timestamped
 * file while progress replaces the buttons. DownLoadManager drives the ProgressCallBack: onStart
 * swaps the button row for the progress row, progress updates the percentage, onError swaps them
 * back, and onSuccess hands the file path to the OnCall listener. The dialog closes itself only
 * after a successful download with a listener set; cancel just notifies the listener.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.VersionBean;
import com.jalsatra.flank.utils.BitmapDrawTools;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class VersionDialog extends Dialog {

    private TextView tvContent, tvDownload;
    private Context context;
    private VersionBean info;
    public OnCall onCall;
    private VersionDialog dialog;

    /**
     * Only this constructor sets info and context; the theme-only constructor leaves info null, so
     * the description text is never set.
     */
    public VersionDialog(@NonNull Context context, VersionBean info) {
        this(context, R.style.commonDialog);
        this.info = info;
        this.context = context;
    }

    public VersionDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvDownload = findViewById(R.id.tv_download);
        if (info != null)
            tvContent.setText(info.getDescription());
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null)
                    onCall.onCancel();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownLoad(info.getDownloadUrl());
            }
        });
    }

    public void toDownLoad(String url) {
        downloadApk(url);
    }

    public void downloadApk(String url) {
        final String destFileDir = BitmapDrawTools.creartFilePath();
        // The current time in milliseconds gives each download a distinct file name, so repeated
        // downloads do not reuse a name.
        final String destFileName = "36du9" + System.currentTimeMillis() + ".apk";
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
                // Hiding ll_bottom removes the cancel and confirm actions for as long as the
                // download runs.
                findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                findViewById(R.id.ll_download).setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                tvDownload.setText("100%");
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (onCall != null) {
                    // The path joins directory and file name with no separator added, so it
                    // matches the download location exactly as creartFilePath returns the
                    // directory.
                    onCall.onInstallApk(destFileDir + destFileName);
                    dismiss();
                }
            }

            @Override
            public void progress(final long progress, final long total) {
                // Float division gives the fraction before scaling, so progress 512 of total 2048
                // becomes 0.25, then 25, and is shown as 25%.
                tvDownload.setText((int) (progress * 1.0f / (1.0f * total) * 100) + "%");
            }

            @Override
            public void onError(Throwable e) {
                // Bringing back ll_bottom lets the user retry the download or cancel.
                findViewById(R.id.ll_download).setVisibility(View.GONE);
                findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
            }
        });
    }

    public interface OnCall {
        void onInstallApk(String path);

        void onCancel();
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
