/*
 * View model for the settings screen. Most binding commands open a sub-screen in a container
 * activity. The cache command empties the app cache directory and refreshes the countKg label,
 * which is first computed in the constructor. The customer service and logout commands only raise
 * flags in uc, and the fragment turns these into dialogs. logOut sends the server logout request
 * and handles a 401 by clearing the token and restarting at VideoActivity.
 */
package com.jalsatra.flank.ui.myself.setting;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.message.setting.SettingMessageFragment;
import com.jalsatra.flank.ui.myself.setting.about.AboutFragment;
import com.jalsatra.flank.ui.myself.setting.account.AccountFragment;
import com.jalsatra.flank.ui.myself.setting.feedback.FeedbackFragment;
import com.jalsatra.flank.ui.myself.setting.privacy.PrivacyFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import java.io.File;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingViewModel extends ToolbarViewModel<Repository> {
    /**
     * Starts at "0.0KB", but the constructor replaces it at once with the real cache size.
     */
    public ObservableField<String> countKg=new ObservableField<>("0.0KB");

    /**
     * Holds one-shot events for the fragment: commands set them to true, and the fragment sets
     * them back to false when its dialog closes.
     */
    public  class UIChangeObservable {
        public SingleLiveEvent<Boolean> isDial = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> isExit = new SingleLiveEvent<>();

    }
    public UIChangeObservable uc = new UIChangeObservable();

    //账号
    public BindingCommand onAccountCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
                startContainerActivity(AccountFragment.class.getCanonicalName());
        }
    });
    //消息
    public BindingCommand onMessageSettingCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
                startContainerActivity(SettingMessageFragment.class.getCanonicalName());
        }
    });
    //隐私
    public BindingCommand onPrivacyCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PrivacyFragment.class.getCanonicalName());
        }
    });
    //清理
    public BindingCommand oncachetCommand =new BindingCommand( new BindingAction() {
        // Empties the app's cache directory and shows what is left.
        @Override
        public void call() {
            // listFiles returns null when the directory can't be listed, and in that case nothing
            // is deleted.
            File[] files = getApplication().getCacheDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    // Each top-level entry is removed recursively, while the cache directory
                    // itself is kept.
                    delete(file);
                }
            }
            // The size is measured again, so anything that could not be deleted still shows in the
            // label.
            showCacheSize();
        }
    });
    //关于
    public BindingCommand onaboutCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
                startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });
    //反馈
    public BindingCommand onfeedCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });
    //客服
    public BindingCommand onserverCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
             // Only raises the flag; the fragment opens the dial dialog in response.
             uc.isDial.setValue(true);
        }
    });
    //退出
    public BindingCommand onLogoutCommand =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            // Only raises the flag; the actual logout waits for the user to confirm in the
            // fragment's dialog.
            uc.isExit.setValue(true);
        }
    });

    public SettingViewModel(Application application, Repository model) {
        super(application, model);
        showCacheSize();
    }

    private void showCacheSize() {
        // Bytes are divided by 1024.0 to get fractional KB, and the unit switches to MB at 1024
        // KB. For example, 512 bytes shows "0.5KB" and 3,145,728 bytes is 3072 KB, which shows
        // "3.0MB". Locale.US keeps the decimal separator a dot.
        double kb = size(getApplication().getCacheDir()) / 1024.0;
        countKg.set(kb < 1024 ? String.format(Locale.US, "%.1fKB", kb) : String.format(Locale.US, "%.1fMB", kb / 1024));
    }

    /**
     * Recursively totals file lengths. A null listing means a plain file, so its own length is
     * returned, and an empty directory adds 0.
     */
    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes children before the directory itself because File.delete cannot remove a non-empty
     * directory; a failed delete is silently skipped.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.设置));
    }

    public void getData() {

    }

    public void logOut() {
        // Sends the authenticated logout request with the loading dialog shown when it subscribes.
        // Both the success and error callbacks close that dialog.
        model.logout(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // An ok response needs nothing more here, because the fragment has already
                        // done the local cleanup.
                        if(!response.isOk()){
                            // A 401 is handled like a lost session: the token is cleared under
                            // Config.ACCESSTOKEN, every activity is finished and VideoActivity is
                            // started. Any other failure code only shows the server's message.
                            if(response.getCode()==401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }else{
                                ToastUtils.showLong(response.getMessage());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors show a message; any other error just
                        // closes the loading dialog.
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }
}
