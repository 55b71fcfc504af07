/*
 * Toolbar view model for the photo pager, whose setBarTitle passes the page counter text straight
 * to the inherited toolbar title.
 */
package com.jalsatra.flank.ui.home.photomanager;

import android.app.Application;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

public class PhotosManagerViewModel extends ToolbarViewModel<Repository> {

    public PhotosManagerViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void setBarTitle(String text) {
        setTitleText(text);
    }
}
