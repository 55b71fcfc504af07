/*
 * Backs the birthday step. `onNextCommand` rejects a blank birthday with a toast and otherwise
 * stores the trimmed value in the shared profile bean. It then opens `SexFragment` with that bean
 * serialized in the bundle. The host fragment sets `info` before the command can run.
 */
package com.jalsatra.flank.ui.start.birthday;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.sex.SexFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BirthdayViewModel extends ToolbarViewModel<Repository> {
    /**
     * Starts as an empty string so the first `trim` in `onNextCommand` has a value to work on.
     */
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<InformationLocalSaveBean> info = new ObservableField<>();
    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Whitespace-only input counts as empty, so "  " is refused just like "".
            if (TextUtils.isEmpty(birthday.get().trim())){
                ToastUtils.showLong("请选择你的生日");
                return;
            }
            // Mutates the bean the fragment passed in, and then serializes it so the next step
            // receives the birthday.
            info.get().setBirthday(birthday.get().trim());
            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA,info.get());
            startContainerActivity(SexFragment.class.getCanonicalName(),bundle);
        }
    });

    public BirthdayViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);

    }

    public void initBar() {
        setTitleText("你的生日");
    }
}
