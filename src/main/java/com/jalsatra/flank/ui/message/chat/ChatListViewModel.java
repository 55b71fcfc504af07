/*
 * An empty view model for the conversation list, which only hands the application and Repository
 * to BaseViewModel.
 */
package com.jalsatra.flank.ui.message.chat;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChatListViewModel extends BaseViewModel<Repository> {


    public ChatListViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


}
