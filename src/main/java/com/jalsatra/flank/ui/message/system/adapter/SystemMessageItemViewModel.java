/*
 * Wraps one string in an observable field for data binding, and keeps a reference to the owning
 * SystemMessageViewModel through ItemViewModel.
 */
package com.jalsatra.flank.ui.message.system.adapter;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.ui.message.system.SystemMessageViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SystemMessageItemViewModel extends ItemViewModel<SystemMessageViewModel> {
    public ObservableField<String> entity = new ObservableField<>();


    public SystemMessageItemViewModel(SystemMessageViewModel viewModel, String item) {
        super(viewModel);
        entity.set(item);

    }


}
