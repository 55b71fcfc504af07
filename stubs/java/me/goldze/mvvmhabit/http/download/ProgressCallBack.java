/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Receives a download made by DownLoadManager, which saves the body as destFileName in
 * destFileDir. All callbacks run on the main thread: onStart, progress while saving, then
 * onSuccess and onCompleted, or onError.
 */
public abstract class ProgressCallBack<T> {
    private final String saveDir;
    private final String saveName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.saveDir = destFileDir;
        this.saveName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {
    }

    /** Writes the body to the destination file, reporting progress on the main thread. */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(saveDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final long total = body.contentLength();
        Handler main = new Handler(Looper.getMainLooper());
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(new File(dir, saveName));
        try {
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final long done = sum;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(done, total);
                    }
                });
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }
}
