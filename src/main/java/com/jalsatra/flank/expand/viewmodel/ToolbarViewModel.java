/*
 * Holds the title bar's texts and visibilities as observable fields that the toolbar layout binds
 * to, and routes the bar's three click commands to protected hooks. Subclasses fill the fields
 * through the setters. They override onFinish, rightTextOnClick or rightIconOnClick to change what
 * a tap does.
 */
package com.jalsatra.flank.expand.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of the shared title bar (layout_toolbar): title, right text or icon, and back.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Both right-hand controls start as View.GONE, so a screen shows one only by calling the
     * matching setter with View.VISIBLE.
     */
    public ObservableField<Integer> rightTextVisibleObservable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rightIconVisibleObservable = new ObservableField<>(View.GONE);
    /**
     * Set to this instance in the constructor, so bindings written against toolbarViewModel reach
     * the subclass that owns the fields.
     */
    public ToolbarViewModel toolbarViewModel;
    // cleared by screens that decide for themselves how to close (they override onFinish)
    public boolean isFinish = true;

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /**
     * The commands call the hooks at tap time, so overriding a hook in a subclass changes what
     * happens without touching the binding.
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onFinish();
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * The default back action only calls finish(); the two right-hand hooks do nothing unless a
     * subclass overrides them.
     */
    protected void onFinish() {
        finish();
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
