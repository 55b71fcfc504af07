/*
 * Supplies the toolbar for the invitation rules page; initBar sets a fixed title string, unlike
 * the invitation and like screens, which read theirs from string resources.
 */
package com.jalsatra.flank.ui.myself.invitation.rules;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

public class InvitationFriendRulesModel extends ToolbarViewModel<Repository> {
    public InvitationFriendRulesModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("邀请规则");
    }
}
