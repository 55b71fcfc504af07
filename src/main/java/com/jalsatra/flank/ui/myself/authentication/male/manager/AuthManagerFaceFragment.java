/*
 * Shows the face-recognition step of the verification center. It sets the toolbar title through
 * its view model and wires the submit button directly instead of through a binding command.
 * Pressing the button starts face detection and closes the host activity, so going back from
 * detection does not return to this step.
 */
package com.jalsatra.flank.ui.myself.authentication.male.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAuthManagerFaceBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.face.FaceDetectExpActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @description:认证中心 下一步　人脸识别
 */
public class AuthManagerFaceFragment extends BaseFragment<FragmentAuthManagerFaceBinding, AuthManagerFaceViewModel> {
    @Override
    public AuthManagerFaceViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AuthManagerFaceViewModel.class);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_auth_manager_face;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();

        viewModel.initBar();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(FaceDetectExpActivity.class);
                // Finishing the host activity removes this step from the back stack once detection
                // has started.
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
