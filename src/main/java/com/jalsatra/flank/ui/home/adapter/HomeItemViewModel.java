/*
 * Item view model tied to a HomeViewModel through the base ItemViewModel, exposing one observable
 * string, entity, for data binding.
 */
package com.jalsatra.flank.ui.home.adapter;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.base.ItemViewModel;
import com.jalsatra.flank.ui.home.HomeViewModel;

public class HomeItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<String> entity = new ObservableField<>();

    public HomeItemViewModel(HomeViewModel viewModel) {
        super(viewModel);
    }

}
