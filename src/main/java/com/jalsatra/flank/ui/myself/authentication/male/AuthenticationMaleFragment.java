/*
 * Hosts the real-person verification screen. It reads a starting status from its arguments, gives
 * it to the view model, and lets the view model choose which result panel to show. A status posted
 * later on RxBus as an AuthEvent replaces that value and reruns the same panel choice, so the
 * screen refreshes when verification finishes elsewhere. When the view model asks for a photo, the
 * fragment opens a single-image picker and passes the picked path back for upload. The bus
 * subscription lasts from initData until onDestroy.
 */
package com.jalsatra.flank.ui.myself.authentication.male;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAuthenticationMaleBinding;
import com.jalsatra.flank.evenbus.AuthEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AuthenticationMaleFragment extends BaseFragment<FragmentAuthenticationMaleBinding, AuthenticationMaleViewModel> {

    /**
     * Request code sent with the picker launch and checked in onActivityResult, so results from
     * other launches are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;

    private Disposable mSubscription;
    /**
     * Status read from the Config.DATA argument; it stays 0 when there are no arguments or the key
     * is absent.
     */
    public int realStatus = 0;
    @Override
    public AuthenticationMaleViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AuthenticationMaleViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if(getArguments() != null){
            realStatus = getArguments().getInt(Config.DATA,0);

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_authentication_male;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // The status must be set before getInfo, which branches on it; getInfo may still replace
        // it with the repository level.
        viewModel.authFaceStatus.set(realStatus);
        viewModel.getInfo();
        // Registered last, so an event can only arrive after the first status and panels are in
        // place.
        registerRxBus();
    }

    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(AuthEvent.class)
                .subscribe(new Consumer<AuthEvent>() {
                    @Override
                    public void accept(AuthEvent event) throws Exception {
                        viewModel.authFaceStatus.set(event.getStatus());
                        viewModel.getInfo();
                    }
                });
        // Added to RxSubscriptions so that onDestroy can remove it through the same reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.isSeclect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Only true opens the picker; false values do nothing.
                if(aBoolean){
                    openPhoto();
                }

            }
        });
    }


    /**
     * 开始选择图片
     */
    public void openPhoto(){
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Cancelling the picker returns a result code other than RESULT_OK, so nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            viewModel.uc.isOpenPhoto.setValue(false);
            List<String> mSelected = Matisse.obtainPathResult(data);
            viewModel.pushPhotoImager(mSelected);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops later AuthEvents from reaching this fragment's view
        // model once the fragment is destroyed.
        RxSubscriptions.remove(mSubscription);
    }
}
