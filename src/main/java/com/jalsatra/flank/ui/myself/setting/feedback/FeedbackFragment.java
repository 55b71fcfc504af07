/*
 * Hosts the feedback form screen, whose inputs and commands live in FeedbackViewModel. After the
 * status bar is styled and the title set, the fragment only watches the view model's isOpenDialog
 * event. A true value opens a type picker, and the picked label is written back into typeStr,
 * which FeedbackViewModel.submit later turns into a numeric type code.
 */
package com.jalsatra.flank.ui.myself.setting.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentFeedBackBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.FeedBackDialog;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @describe 意见反馈
 *
 */
public class FeedbackFragment extends BaseFragment<FragmentFeedBackBinding, FeedbackViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feed_back;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // The view model is scoped to this fragment through the app's factory, so getActivity()
        // must be non-null here, meaning the fragment must already be attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FeedbackViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        //状态栏相关
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), 0xFFFFFFFF);

        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听弹出dialog选择类型
        viewModel.uc.isOpenDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // Only true opens the picker; the false values written back on pick or dismiss
                // also reach this observer and are ignored.
                if (isOpen){
                    showDialog();
                }
            }
        });
    }


    /**
     * 选择问题类型的dialog
     */
    private void showDialog() {
        FeedBackDialog dialog = new FeedBackDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new FeedBackDialog.OnCall() {
            @Override
            public void onCall(String content){
                dialog.dismiss();
                // The label string itself is stored; submit matches it against four known labels,
                // so a label outside those produces a request with no type key.
                viewModel.typeStr.set(content);
                viewModel.uc.isOpenDialog.setValue(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resetting on dismiss as well covers a close without a pick, so the event is
                // false before the next tap sets it true again.
                viewModel.uc.isOpenDialog.setValue(false);
            }
        });
    }
}
