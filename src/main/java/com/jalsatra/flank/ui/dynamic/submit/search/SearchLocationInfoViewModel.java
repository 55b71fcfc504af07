/*
 * Sets up the toolbar of the place search screen with a fixed title and a visible right-hand
 * action text, applied when the fragment calls initBar from its initData.
 */
package com.jalsatra.flank.ui.dynamic.submit.search;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

public class SearchLocationInfoViewModel extends ToolbarViewModel<Repository> {

    public SearchLocationInfoViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("所在位置");
        setRightText("完成");
        setRightTextVisible(View.VISIBLE);
    }
}
