/*
 * Shows one image full screen in a zoomable photo view. The image URL arrives as a string argument
 * under Config.DATA. toFragment builds that argument and opens the fragment in a container
 * activity, initParam reads it back, and initData loads the image and makes a tap on it close the
 * hosting activity.
 */
package com.jalsatra.flank.ui.home.photomanager.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentSinglePhotoBinding;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.utils.GlideTools;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SinglePhotoFragment extends BaseFragment<FragmentSinglePhotoBinding, BaseViewModel> {

    private String url;

    /**
     * Puts url under Config.DATA, the same key initParam reads, so the two must stay in step.
     */
    public static void toFragment(BaseFragment fragment, String url, View view) {
        Bundle bundle = new Bundle();
        bundle.putString(Config.DATA, url);
        fragment.startContainerActivity(
                SinglePhotoFragment.class.getCanonicalName(),
                bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments url stays null, and initData passes that null on to GlideTools.
        if (getArguments() != null) {
            url = getArguments().getString(Config.DATA);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_single_photo;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.photoView.enable();
        GlideTools.setUrl(binding.photoView,url);
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the photo closes the whole container activity, not just this fragment.
                // The null check covers a tap that arrives after the fragment has been detached.
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
