/*
 * Holds the sex choice for the sex screen and passes it on. The next command will not continue
 * while sex is 0; otherwise it writes sex into the info bean and opens AvatorFragment with that
 * bean in a bundle.
 */
package com.jalsatra.flank.ui.start.sex;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.avator.AvatorFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SexViewModel extends ToolbarViewModel<Repository> {

    public ObservableField<InformationLocalSaveBean> info = new ObservableField<>();
    /**
     * 0 means no choice yet; the fragment sets 1 for male or 2 for female.
     */
    public ObservableField<Integer> sex = new ObservableField<>(0);

    public SexViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("你的性别");
    }

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sex.get() == 0) {
                ToastUtils.showLong("请选择性别");
                return;
            }
            // The bean held in info is changed in place before it goes into the bundle, so the
            // object held here also carries the sex.
            info.get().setSex(sex.get());
            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA, info.get());
            startContainerActivity(AvatorFragment.class.getCanonicalName(), bundle);
        }
    });
}
