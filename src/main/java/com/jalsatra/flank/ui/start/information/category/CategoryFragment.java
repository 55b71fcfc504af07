/*
 * Presents a two-step picker. Categories load when the screen starts, and tapping one loads its
 * items into a second list. Tapping an item sends that CategoryModel on the Messenger bus under
 * "category_informationviewmodel_refresh" and finishes the hosting activity. CategoryViewModel
 * makes the network calls and publishes each result through its uc events. The observers
 * registered here copy each result into the lists behind the two adapters and redraw them.
 */
package com.jalsatra.flank.ui.start.information.category;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentCategoryBinding;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.adapter.CategoryAdapter;
import com.jalsatra.flank.expand.dialog.adapter.CategoryItemAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> {

    private CategoryAdapter adapter;
    private List<CategoryModel> data = new ArrayList<>();
    private List<CategoryModel> categoryItemData = new ArrayList<>();
    private CategoryItemAdapter categoryItemAdapter;

    @Override
    public CategoryViewModel initViewModel() {
        CategoryViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CategoryViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // initBar sets the toolbar title; initAdatper then wires both lists and sends the first
        // category request.
        viewModel.initBar();
        initAdatper();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.categoryData.observe(this, new Observer<List<CategoryModel>>() {
            @Override
            public void onChanged(List<CategoryModel> categoryModels) {
                // Each response replaces the previous contents instead of appending. The same list
                // object that was handed to the adapter is refilled in place before
                // notifyDataSetChanged redraws it.
                if (data.size() > 0) {
                    data.clear();
                }
                data.addAll(categoryModels);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.uc.categoryItemData.observe(this, new Observer<List<CategoryModel>>() {
            @Override
            public void onChanged(List<CategoryModel> recordsModels) {
                // The item list is replaced the same way, so tapping another category swaps out
                // the items shown for the previous one.
                if (categoryItemData.size() > 0) {
                    categoryItemData.clear();
                }
                categoryItemData.addAll(recordsModels);
                categoryItemAdapter.notifyDataSetChanged();
            }
        });
    }


    public void initAdatper() {
        adapter = new CategoryAdapter(data);
        categoryItemAdapter = new CategoryItemAdapter(categoryItemData);
        binding.listCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listCategoryItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listCategory.setAdapter(adapter);
        binding.listCategoryItem.setAdapter(categoryItemAdapter);
        // The request is asynchronous, and its result reaches listCategory through the
        // categoryData observer rather than through a return value.
        viewModel.getCategory();
        adapter.setOnCall(new CategoryAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel categoryModel) {
                // Each category tap starts a fresh item request keyed by that category's id, and
                // the answer arrives through the categoryItemData observer.
                viewModel.getCategoryItem(categoryModel.getId());
            }
        });
        //选择，给上个界面回传职业类别
        categoryItemAdapter.setOnCall(new CategoryItemAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel categoryModel) {
                // The whole CategoryModel object is sent to whatever listens on this token, and
                // finishing the activity returns to the previous screen.
                Messenger.getDefault().send(categoryModel,"category_informationviewmodel_refresh");
                getActivity().finish();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
