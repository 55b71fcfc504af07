/*
 * Keeps the current page of the like screen and two flags that mark which header is selected. The
 * two BindingCommands set uc.page to 0 or 1 and flip the flags, and LikeFragment observes uc.page
 * to move its pager.
 */
package com.jalsatra.flank.ui.myself.like;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LikeViewModel extends ToolbarViewModel<Repository> {

    /**
     * uc.page is a SingleLiveEvent, so each value set is delivered as an event to the observer
     * rather than replayed as stored state.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * isLike and isUnLike are always opposites, starting on the first page.
     */
    public ObservableField<Boolean> isLike = new ObservableField<>(true);

    public ObservableField<Boolean> isUnLike = new ObservableField<>(false);

    public LikeViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.喜欢));
    }

    /**
     * 点击我喜欢的
     */
    public BindingCommand onMyLikeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(0);
            isLike.set(true);
            isUnLike.set(false);

        }
    });

    /**
     * 点击喜欢我的
     */
    public BindingCommand onLikeMeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(1);
            isLike.set(false);
            isUnLike.set(true);
        }
    });


    public class UIChangeObservable {
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();
    }
}
