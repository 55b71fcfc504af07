/*
 * Shows a user's photos in a three-column grid and opens the pager fragment on the tapped photo.
 * The list comes from the fragment arguments, and the user ID is taken from its first photo. A
 * string posted on the RxBus asks the view model to refetch, and the fetched list then arrives
 * through uc.photos and refills the grid. Registration in initData is matched by removal in
 * onDestroy.
 */
package com.jalsatra.flank.ui.home.photomanager.multiple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmnetMultiplePhotosBinding;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.photomanager.PhotosManagerFragment;
import com.jalsatra.flank.ui.myself.managerphone.adapter.ManagerPhotoAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MultiplePhotoFragment extends BaseFragment<FragmnetMultiplePhotosBinding, MultipleViewModel> {
    public ManagerPhotoAdapter adapter;
    private List<MyPhototModel> data = new ArrayList<>();
    private int pos = 0;
    private Disposable mSubscription;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            MyUserPhotoEvent event = (MyUserPhotoEvent) getArguments().getSerializable(Config.DATA);
            // Copied into this fragment's own list, which the adapter holds by reference for its
            // whole life.
            data.addAll(event.getData());
            pos = event.getPos();
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragmnet_multiple_photos;
    }

    @Override
    public MultipleViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MultipleViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        initAdapter();
        // The user ID drives refreshPhotos; a photo with memberId 42 sets it to "42". With an
        // empty list it stays unset.
        if (!data.isEmpty() && data.get(0) != null) {
            viewModel.userID.set(data.get(0).getMemberId() + "");
        }
        registerRxBus();
    }

    private void registerRxBus() {
        // Every String on the default bus reaches this consumer; only the one value compared below
        // triggers a refetch, and others are ignored.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("刷新")) {
                    viewModel.refreshPhotos();
                }
            }
        });
        // Kept in the field so onDestroy can remove the same subscription from RxSubscriptions.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.photos.observe(this, new Observer<List<MyPhototModel>>() {
            @Override
            public void onChanged(List<MyPhototModel> myPhototModels) {
                // An empty result clears the current grid. Otherwise the list is
                // refilled in place so the adapter keeps the same reference.
                if (myPhototModels.size() > 0) {
                    if (data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(myPhototModels);
                    adapter.notifyDataSetChanged();
                } else if (data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new ManagerPhotoAdapter(data);
        // Three-column grid over data; because the adapter shares this list, the observer's clear
        // and addAll show up after notifyDataSetChanged.
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole list and the tapped index, so the pager opens on that photo
                // with all others swipeable; tapping the fourth cell opens page "4/N".
                MyUserPhotoEvent event = new MyUserPhotoEvent(data, position);
                Bundle compound = new Bundle();
                compound.putSerializable(Config.DATA, event);
                startContainerActivity(PhotosManagerFragment.class.getCanonicalName(), compound);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription after the base teardown, so later refresh strings no longer
        // reach this fragment's view model.
        RxSubscriptions.remove(mSubscription);
    }
}
