/*
 * View model for the guide screen with no state or logic of its own beyond its base class.
 */
package com.jalsatra.flank.ui.start.guide;

import android.app.Application;

import com.jalsatra.flank.api.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GuideViewModel extends BaseViewModel<Repository> {
    public GuideViewModel(Application application, Repository repository) {
        super(application, repository);
    }

}
