/*
 * Gives only the layout id and the binding variable id; the base fragment inflates the second
 * guide layout and uses the plain BaseViewModel type.
 */
package com.jalsatra.flank.ui.start.guide.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentGuide02Binding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Guide page 2 of 4: a picture only; swiping moves on.
 */
public class Guide2Fragment extends BaseFragment<FragmentGuide02Binding,BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide_02;
    }

    @Override
    public int initVariableId() {
        // The same variable id that the other guide pages and the album screen return.
        return 3;
    }
}
