/*
 * Toolbar view model for the web page screen; initBar only passes the given text to the inherited
 * title setter.
 */
package com.jalsatra.flank.ui.myself.setting.about.view;

import android.app.Application;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel<Repository> {
    public WebViewModel( Application application, Repository model) {
        super(application, model);
    }

    public void initBar(String title) {
        setTitleText(title);
    }
}
