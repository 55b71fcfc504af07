/*
 * Runs the nickname step of onboarding. It takes the profile bean from its arguments, gives it to
 * NickViewModel, and styles the status bar. setEvent then wires the nickname field to two views:
 * laPhone animates while the field has focus, and tvCount shows the trimmed length out of 8. The
 * field is also cut back to 8 characters whenever it grows longer.
 */
package com.jalsatra.flank.ui.start.nick;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentNickBinding;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NickFragment extends BaseFragment<FragmentNickBinding, NickViewModel> {
    private InformationLocalSaveBean info;

    @Override
    public NickViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(NickViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The bean is created earlier in the flow. Without arguments the field stays null and
            // NickViewModel gets no bean.
            info = (InformationLocalSaveBean) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.info.set(info);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.initBar();
        // Runs after the binding exists, since the listeners are attached to binding views.
        setEvent();
    }

    public void setEvent() {
        binding.edNick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.laPhone.setAnim();
                } else {
                    binding.laPhone.setStop();
                }
            }
        });
        binding.edNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's text rather than s and trims it, so leading and trailing
                // spaces are left out of the count. For example, " ab " shows 2/8.
                String trim = binding.edNick.getText().toString().trim();
                int length = trim.length();
                if (TextUtils.isEmpty(trim)) {
                    binding.tvCount.setText(String.format("0/8"));
                } else if (length > 8) {
                    // When the text is too long it is trimmed and cut to its first 8 characters.
                    // That setText runs this callback again, and the new 8-character text then
                    // shows 8/8. For example, typing "abcdefghi" leaves "abcdefgh" and 8/8.
                    binding.edNick.setText(trim.substring(0, 8));
                } else {
                    binding.tvCount.setText(String.format("%d/8", length));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_nick;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
