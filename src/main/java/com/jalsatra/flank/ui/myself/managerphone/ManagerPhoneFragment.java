/*
 * Shows the album photos handed in through the arguments and keeps the grid in step with the view
 * model. A "刷新相册" string on RxBus makes the view model re-fetch, and the photos event then refills
 * the list that the adapter shares. The isSelect event opens the Matisse picker. The picked paths
 * return in onActivityResult and go to the view model for upload. The bus subscription made in
 * initData is removed again in onDestroy.
 */
package com.jalsatra.flank.ui.myself.managerphone;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentManagerPhoneBinding;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.managerphone.adapter.ManagerPhotoAdapter;
import com.jalsatra.flank.ui.myself.managerphone.destroy.DestroyPhotoFragment;
import com.leaf.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * Three-column grid of all my album photos, opened from the sixth tile of the Me tab. A tap opens
 * DestroyPhotoFragment (burn toggle, delete) at that photo; the toolbar uploads more photos.
 */
public class ManagerPhoneFragment extends BaseFragment<FragmentManagerPhoneBinding, ManagerPhoneViewModel> {

    /**
     * Matched in onActivityResult so that only the picker's result starts an upload.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;
    private ManagerPhotoAdapter adapter;
    /**
     * The same list object is held by the adapter and passed to the detail screen, so it is
     * changed in place and never reassigned.
     */
    private List<MyPhototModel> data = new ArrayList<>();
    private Disposable mSubscription;

    @Override
    public ManagerPhoneViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ManagerPhoneViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments the grid starts empty and fills only after a bus refresh brings a
        // photos event.
        if (getArguments() != null) {
            MyUserPhotoEvent event = (MyUserPhotoEvent) getArguments().getSerializable(Config.DATA);
            data.addAll(event.getData());
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        // A white status bar, with dark mode set for its content.
        StatusBarUtil.setColor(getActivity(), 0xffffffff);
        viewModel.initBar();
        // The photos observer calls notifyDataSetChanged on the adapter that is created here.
        initAdapter();
        registerRxBus();
    }

    /**
     * Reloads after a photo is uploaded, deleted or its burn state changes.
     */
    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                // Only this exact string triggers a reload; any other String on the bus is
                // ignored.
                if (msg.equals("刷新相册")) {
                    viewModel.refreshPhotos();
                }
            }
        });
        // Registered with RxSubscriptions so that onDestroy can remove it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.photos.observe(this, new Observer<List<MyPhototModel>>() {
            @Override
            public void onChanged(List<MyPhototModel> photos) {
                // Refilled in place: the adapter holds this list.
                data.clear();
                // A null list leaves the grid empty.
                if (photos != null) {
                    data.addAll(photos);
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.uc.isSelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelect) {
                // Only true opens the picker.
                if (isSelect) {
                    openPhoto();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new ManagerPhotoAdapter(data);
        // Three columns.
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole list and the tapped position, not a single photo.
                MyUserPhotoEvent event = new MyUserPhotoEvent(data, position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.DATA, event);
                startContainerActivity(DestroyPhotoFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * 打开相册
     */
    public void openPhoto() {
        // Images only, up to nine, with numbered selection and a portrait picker.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here data is the result Intent, which shadows the photo list field; a cancelled pick or
        // any other request code is ignored.
        if (resultCode == getActivity().RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            viewModel.pushPhotoImager(Matisse.obtainPathResult(data));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a later refresh message no longer reaches this fragment's view model.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_manager_phone;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
