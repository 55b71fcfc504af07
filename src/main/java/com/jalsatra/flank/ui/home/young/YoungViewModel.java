package com.jalsatra.flank.ui.home.young;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

/**
 * Young (teen) mode screen: only the title bar is bound.
 */
public class YoungViewModel extends ToolbarViewModel<Repository> {

    public YoungViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("青少年模式");
    }
}
