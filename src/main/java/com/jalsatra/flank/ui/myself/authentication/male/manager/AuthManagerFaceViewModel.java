/*
 * Backs the face step: it sets the toolbar title and offers a command that returns to the
 * picture-upload step.
 */
package com.jalsatra.flank.ui.myself.authentication.male.manager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AuthManagerFaceViewModel extends ToolbarViewModel<Repository> {

    //返回重新验证
    public BindingCommand onReCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the upload step in a new container and closes this one, so the two steps
            // replace each other instead of stacking up.
            startContainerActivity(AuthManagerFragment.class.getName());
            finish();
        }
    });


    public AuthManagerFaceViewModel(@NonNull Application application, Repository repository) {
        super(application,repository);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.认证中心));
    }


}
