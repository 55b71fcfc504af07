/*
 * Picture-upload step of the verification center. The arguments may carry an existing verification
 * record, and its picture URL is shown first. Picking a new image replaces that URL with the local
 * path and starts the upload in the view model. The view model raises an isOpenPhoto event when
 * its command runs, and this fragment answers by opening a single-image picker.
 */
package com.jalsatra.flank.ui.myself.authentication.male.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAuthManagerBinding;
import com.jalsatra.flank.entity.AuthInfoModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @description:认证中心 上传验证图片
 */
public class AuthManagerFragment extends BaseFragment<FragmentAuthManagerBinding, AuthManagerViewModel> {

    //请求码
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;
    /**
     * Record passed under Config.DATA by the previous screen. It is null when no arguments came or
     * the sender put no record in them.
     */
    private AuthInfoModel authInfoModel;
    @Override
    public AuthManagerViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AuthManagerViewModel.class);


    }

    @Override
    public void initParam() {
        super.initParam();
        if(getArguments() != null){
            authInfoModel = (AuthInfoModel) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_auth_manager;
    }

    @Override
    public int initVariableId() {
        return 3;
    }



    @Override
    public void initData() {
        super.initData();

        viewModel.initBar();

        if(authInfoModel != null){
            // Shows the existing picture before any new pick. With no record, urlStr stays "", so
            // Next asks for a picture.
            viewModel.urlStr.set(authInfoModel.getAuthPic());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only a true value opens the picker; onActivityResult sets false after a pick, which does
        // nothing here.
        viewModel.uc.isOpenPhoto.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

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
        // Limited to one image, so onActivityResult uses only index 0 of the result list.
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
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            viewModel.uc.isOpenPhoto.setValue(false);
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Shown at once from the local path, before the upload result is known.
            viewModel.urlStr.set(mSelected.get(0));
            viewModel.uploadAuthImg(mSelected.get(0));

        }
    }
}
