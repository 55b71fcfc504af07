/*
 * Checks the nickname and writes its trimmed form into the shared profile bean. It then opens
 * BirthdayFragment in a container activity, passing the bean under Config.DATA so the later steps
 * build on the same data.
 */
package com.jalsatra.flank.ui.start.nick;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.birthday.BirthdayFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NickViewModel extends ToolbarViewModel<Repository> {
    public ObservableField<String> nick = new ObservableField<>("");
    public ObservableField<InformationLocalSaveBean> info = new ObservableField<>();

    public NickViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("你的昵称");
    }

    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A nickname made only of spaces trims to empty and is rejected with a toast.
            if (TextUtils.isEmpty(nick.get().trim())) {
                ToastUtils.showLong("请输入你的昵称");
                return;
            }

            // The trimmed nickname is stored in the bean, and submitUserInfo later sends it as
            // nickName.
            info.get().setNicknameStr(nick.get().trim());

            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA, info.get());
            startContainerActivity(BirthdayFragment.class.getCanonicalName(), bundle);
        }
    });
}
