/*
 * Stores a BaseViewModel subclass in a protected field so that subclasses can reach it.
 */
package com.jalsatra.flank.base;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
