/*
 * Holds the phone-binding form state: phone, verification code, password and the send-code button
 * label, all starting as empty strings except the label. `initBar` sets the screen title from
 * resources. `closeOrOpenCommand` flips `pwdSwitchEvent`, which the activity observes to show or
 * mask the password.
 */
package com.jalsatra.flank.ui.start.binding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BindingViewModel extends ToolbarViewModel<Repository> {

    public ObservableField<String> phoneStr = new ObservableField<>("");//电话
    public ObservableField<String> codeStr = new ObservableField<>("");//验证码
    public ObservableField<String> pwdStr = new ObservableField<>("");//密码
    /**
     * The label starts from a string resource, so it needs the application to be available during
     * field initialization.
     */
    public ObservableField<String> sendcodeStr = new ObservableField<>(getApplication().getString(R.string.获取验证码));//发送验证码按钮文字
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);

    }


    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定手机号));
    }


    /**
     * 发送验证码点击事件
     */
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Stays null until the first toggle, so readers must treat null as masked.
         */
        public SingleLiveEvent<Boolean> pwdSwitchEvent = new SingleLiveEvent<>();
    }

    public BindingCommand closeOrOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or false becomes true, and true becomes false. The first tap therefore posts
            // true and reveals the password, and a second tap posts false.
            uc.pwdSwitchEvent.setValue(uc.pwdSwitchEvent.getValue() == null || !uc.pwdSwitchEvent.getValue() ? true : false);
        }
    });
}
