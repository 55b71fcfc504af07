/*
 * Shows one photo from a MyPhototModel argument. For photos with permission 3 it runs a timed
 * view: the photo starts blurred, and a long press on imgSeeDel loads the source image, starts a
 * countdown and reports the view through the view model. Either the timer task or lifting the
 * finger then sends message 1 to handler, which puts the blur back. initData and handler choose
 * which overlay and prompt to show from the view model's sex, level and vip values. Photos with
 * permission 0, or any photo while the app's isSettingImgFire flag is set, show the source image
 * directly.
 */
package com.jalsatra.flank.ui.home.photomanager.viewphotos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentViewPhotosBinding;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.utils.GlideTools;
import com.jalsatra.flank.utils.UserInfoTools;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ViewPhotosFragment extends BaseFragment<FragmentViewPhotosBinding, ViewPhotosViewModel> {

    /**
     * Set only in initParam; initData returns before touching any view when it is null.
     */
    private MyPhototModel photo;

    @Override
    public ViewPhotosViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ViewPhotosViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            photo = (MyPhototModel) getArguments().getSerializable(Config.DATA);
        }
    }

    /**
     * Seconds of viewing left. openPhoto sets it to 6 or 2, and countdownRunnable lowers it by one
     * each second.
     */
    int delTime = 2;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_view_photos;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    // Switches the photo back to its blurred state once viewing has ended
    Handler handler = new Handler() {
        // Runs on the looper of the thread that built the fragment, so the Timer thread's message
        // is handed back there before any view is touched. The what value is not checked, so any
        // message runs this code.
        @Override
        public void handleMessage(Message msg) {
            if (photo.getPermission() == 3) {
                if (binding.photoView == null || binding.imgSeeDel == null) {
                    return;
                }
                GlideTools.setPhotoUrl(binding.photoView, photo.getBlurUrl());
                binding.imgSeeDel.setVisibility(View.GONE);
                binding.llSeeEndOver.setVisibility(View.VISIBLE);
                binding.imgSeeDel.setOnTouchListener(null);
                binding.imgSeeDel.setOnLongClickListener(null);
                // For sex 2 the level decides, otherwise vip decides. Level 2 or vip 20 shows the
                // imgSeeDel tip; any other value shows the llSeeEndOver prompt and sets typeStr,
                // so onNextCommand opens the matching screen.
                if (viewModel.sex.get() == 2) {
                    if (viewModel.level.get() == 2) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                    } else {
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                        viewModel.typeStr.set("马上认证");
                    }
                } else {
                    if (viewModel.vip.get() == 20) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                    } else {
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                        viewModel.typeStr.set("马上开通会员");
                    }
                }
                binding.llSeeEndOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Posts the same RxBus string event that viewFireImg posts on success, for
                // subscribers elsewhere.
                RxBus.getDefault().post("刷新");
            }
        }
    };

    /**
     * One Timer and one TimerTask serve the whole fragment: task cancels itself after its single
     * run, and onDestroy cancels the timer.
     */
    Timer timer = new Timer();

    /**
     * Becomes true in openPhoto. Until then the touch listener ignores finger-up events, so a
     * short tap that never becomes a long press does not end viewing.
     */
    private boolean opened = false;

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's background thread, so it only hands message 1 to handler and
            // does not touch views itself.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
            task.cancel();
        }
    };

    @Override
    public void initData() {
        super.initData();
        if (photo == null) {
            return;
        }
        binding.photoView.enable();
        binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // For permission 3 the blurred image loads first; what follows depends on viewId. A
        // nonzero viewId keeps the blur and shows the prompt overlay, while a zero viewId arms the
        // long press.
        if (photo.getPermission() == 3) {
            viewModel.url.set(photo.getBlurUrl());
            binding.imgSeeDel.setVisibility(View.VISIBLE);
            binding.llSeeEndOver.setVisibility(View.VISIBLE);
            binding.imgSeeDel.setOnTouchListener(null);
            binding.imgSeeDel.setOnLongClickListener(null);
            // Uses the same level and vip checks as handler. In addition, it hides btnAsk and
            // clears typeStr for level 2 or vip 20, and shows btnAsk otherwise.
            if (photo.getViewId() != 0) {
                if (viewModel.sex.get() == 2) {
                    if (viewModel.level.get() == 2) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        viewModel.typeStr.set("");
                        binding.btnAsk.setVisibility(View.GONE);
                    } else {
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                        viewModel.typeStr.set("马上认证");
                    }
                } else {
                    if (viewModel.vip.get() == 20) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        viewModel.typeStr.set("");
                        binding.btnAsk.setVisibility(View.GONE);
                    } else {
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                        viewModel.typeStr.set("马上开通会员");
                    }
                }
            } else {
                binding.llSeeEndOver.setVisibility(View.GONE);
                binding.llSeeEndOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            // Runs after the branch above and overrides its visibility choices. Whenever viewId is
            // nonzero, imgSeeDel ends hidden and llSeeEndOver ends shown, while the btnAsk,
            // typeStr and imgSeeEndOver choices made above stay in place.
            if (photo.getViewId() != 0) {
                viewModel.url.set(photo.getBlurUrl());
                binding.imgSeeDel.setVisibility(View.GONE);
                binding.llSeeEndOver.setVisibility(View.VISIBLE);
                binding.llSeeEndOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // Both listeners return false. The touch listener must not consume the touch, or
                // the view would never detect the long press that calls openPhoto.
                binding.imgSeeDel.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        openPhoto();
                        return false;
                    }
                });
                binding.imgSeeDel.setOnTouchListener(new OnLongOnToTouchListener());
            }
        } else if (photo.getPermission() == 0) {
            binding.imgSeeDel.setVisibility(View.GONE);
            viewModel.url.set(photo.getSourceUrl());
        }
        // Checked last, so it overrides every branch above: both overlays hide and the source
        // image loads. Listeners set above stay attached.
        if (App.getInstance().isSettingImgFire) {
            binding.imgSeeDel.setVisibility(View.GONE);
            binding.llSeeEndOver.setVisibility(View.GONE);
            viewModel.url.set(photo.getSourceUrl());
        }
    }

    Handler delayHandler = new Handler();

    /**
     * Called from the long press. For a user whose getUserStatus equals MaleVip or FemaleAuth,
     * delTime becomes 6, so seconds shows 6 and the timer fires after 6000 ms; any other user gets
     * 2 and 2000 ms. The view is reported through viewFireImg before the countdown starts.
     */
    private void openPhoto() {
        delTime = SPUtils.getInstance().getInt("delTime");
        if (UserInfoTools.MaleVip == UserInfoTools.getUserStatus() || UserInfoTools.FemaleAuth == UserInfoTools.getUserStatus()) {
            delTime = 6;
        } else {
            delTime = 2;
        }
        viewModel.seconds.set("" + delTime);
        viewModel.url.set(photo.getSourceUrl());
        opened = true;
        binding.imgSeeDel.setVisibility(View.GONE);
        // These early returns leave the source image shown and opened true, but with no timer,
        // report or countdown.
        if (timer == null) return;
        if (delayHandler == null) return;
        timer.schedule(task, delTime * 1000);
        viewModel.viewFireImg("" + photo.getId());
        delayHandler.post(countdownRunnable);

    }

    /**
     * Trace from delTime 2: runs at 0 s, 1 s and 2 s show 2, then 1, then 0. The third run hides
     * tvSeconds and does not post again, leaving delTime at -1.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (delTime <= 0) {
                viewModel.seconds.set("");
                binding.tvSeconds.setVisibility(View.GONE);
                delayHandler.removeCallbacks(this);
            }
            viewModel.seconds.set("" + delTime);
            if (delTime > 0)
                delayHandler.postDelayed(this, 1000);
            delTime -= 1;
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Lifting the finger once viewing has started ends it early. It does the same as the timer
     * firing, and also clears the countdown and cancels the pending task.
     */
    public class OnLongOnToTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Sends the same message the timer would, then cancels the pending task and countdown
            // so neither fires later.
            if (event.getAction() == MotionEvent.ACTION_UP && opened) {
                // 响应控件的UP事件
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                viewModel.seconds.set("");
                binding.tvSeconds.setVisibility(View.GONE);
                task.cancel();
                delayHandler.removeCallbacks(countdownRunnable);
            }
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown tick and stops the Timer. A message already queued on
        // handler is not removed.
        delayHandler.removeCallbacks(countdownRunnable);
        timer.cancel();
    }
}
