/*
 * Hosts the verification status screen: it reads a status from its arguments, hands it to the view
 * model and picks the matching status image. Later status changes arrive as AuthEvent objects on
 * RxBus and go through the same steps as the initial one. The fragment also owns the photo picker:
 * the view model's isSeclect event opens it, and the picked path goes back to the view model for
 * upload.
 */
package com.jalsatra.flank.ui.myself.authentication.female;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAuthenticationFaMaleBinding;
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

public class AuthenticationFeMaleFragment extends BaseFragment<FragmentAuthenticationFaMaleBinding, AuthenticationFaMaleViewModel> {
    /**
     * Stays 0 when no arguments are given, a value that changes neither the image nor the panels.
     */
    public int realStatus = 0;
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;

    @Override
    public AuthenticationFaMaleViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AuthenticationFaMaleViewModel.class);
    }


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            realStatus = getArguments().getInt(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //初始化toolbar
        StatusBarUtil.setDarkMode(getActivity());
        // Opaque white status bar, paired with dark-mode icons so they stay readable on it.
        StatusBarUtil.setColor(getActivity(), 0xffffffff);
        viewModel.initBar();
        // The status must be set before getInfo reads it, and getInfo may replace it with the
        // stored level. setStatus uses realStatus rather than that replaced value, so the image
        // follows the argument while the panels may follow the stored level.
        viewModel.authFaceStatus.set(realStatus);
        viewModel.getInfo();
        setStatus(realStatus);
        registerRxBus();
    }

    private Disposable mSubscription;

    private void registerRxBus() {
        // Each AuthEvent repeats the startup sequence with the event's status. The subscription is
        // registered with RxSubscriptions and removed in onDestroy so events stop reaching a
        // destroyed fragment.
        mSubscription = RxBus.getDefault().toObservable(AuthEvent.class)
                .subscribe(new Consumer<AuthEvent>() {
                    @Override
                    public void accept(AuthEvent authEvent) throws Exception {
                        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>> " + authEvent.getStatus());
                        viewModel.authFaceStatus.set(authEvent.getStatus());
                        viewModel.getInfo();
                        setStatus(authEvent.getStatus());
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public int initVariableId() {
        //绑定变量id
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //请求的视图
        return R.layout.fragment_authentication_fa_male;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听认证状态变化
        viewModel.uc.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setStatus(integer);
            }
        });

        viewModel.uc.isSeclect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored; only true opens the picker.
                if (aBoolean) {
                    openPhoto();
                }
            }
        });
    }

    private void setStatus(int integer) {
        // Only 2 and 5 change the image, both to the same drawable; any other value leaves the
        // current image.
        switch (integer) {
            case 2:
                binding.imgStatus.setImageResource(R.drawable.ic_auth_famale_logo);
                break;
            case 5:
                binding.imgStatus.setImageResource(R.drawable.ic_auth_famale_logo);
                break;
        }
    }

    //打开相册
    public void openPhoto() {
        // Images only, at most one, portrait; the result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)//有序选择图片
                .maxSelectable(1)//最大选择数量为1
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏方向
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())//Glide加载方式
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);//请求码
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. With maxSelectable(1) the path list
        // holds one entry.
        if (resultCode == getActivity().RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            viewModel.uc.isOpenPhoto.setValue(false);
            List<String> path = Matisse.obtainPathResult(data);
            viewModel.pushPhotoImager(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription registered in initData.
        RxSubscriptions.remove(mSubscription);
    }
}
