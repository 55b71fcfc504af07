/*
 * A full-screen viewer for a burn-after-viewing photo attached to an ask request. initParam reads
 * the image URLs, the request ID and the status from the arguments that toFragment packs. initData
 * then shows the blurred image and, for status 0, lets a long press reveal the clear one. A reveal
 * starts two clocks together: a Timer that ends viewing after delTime seconds, and a
 * Handler-posted Runnable that counts the seconds down on screen. Viewing ends on timeout or when
 * the finger lifts, and both paths send one Handler message that restores the blurred image,
 * removes the press listeners, shows the member-specific end panel and posts a refresh event.
 */
package com.jalsatra.flank.ui.message.ask.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentAskViewPhotosBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.GlideTools;
import com.jalsatra.flank.utils.UserInfoTools;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 查看Ask 图片
 */
public class AskViewPhotosFragment extends BaseFragment<FragmentAskViewPhotosBinding, AskViewPhotosViewModel> {

    /**
     * url is the clear image and blurImg the blurred one. Both must be non-empty for initData to
     * set up the viewer.
     */
    private String url,blurImg;
    /**
     * The ID sent to the server through viewFireImg when the photo is revealed.
     */
    private int viewID;
    /**
     * Status 1 opens straight into the already-viewed end state, and 0 allows one long-press
     * reveal. Any other value sets up neither.
     */
    private int status = 0;
    /**
     * Seconds left on the countdown. openPhoto sets 6 for MaleVip or FemaleAuth users and 2 for
     * everyone else, and r decrements it on each tick.
     */
    int delTime = 2;
    /**
     * Set once the reveal starts, so lifting the finger only ends viewing after a long press has
     * actually opened the photo.
     */
    private boolean photoOpened = false;


    /**
     * The bundle keys must match the ones initParam reads.
     */
    public static void toFragment(BaseFragment baseFragment,String url,String blurImg,int viewID,int status){
        Bundle bundle = new Bundle();
        bundle.putString("URL",url);
        bundle.putString("URL2",blurImg);
        bundle.putInt("viewID",viewID);
        bundle.putInt("status",status);
        baseFragment.startContainerActivity(AskViewPhotosFragment.class.getCanonicalName(),bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments the fields stay null and 0, so initData skips image setup and only
        // wires the back button.
        if (getArguments() != null) {
            url = getArguments().getString("URL");
            blurImg = getArguments().getString("URL2");
            viewID = getArguments().getInt("viewID");
            status = getArguments().getInt("status");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ask_view_photos;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // Both URLs are required. If either is empty, the photo view is never enabled and no image
        // is set.
        if (!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(blurImg)){
            binding.photoView.enable();
            binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Status 1 shows only the blurred image with an end panel. Authenticated women and VIP
            // men get the plain tip; everyone else gets a prompt whose button opens authentication
            // or the VIP page. getUserStatusSex() equal to 2 takes the female branch, and any
            // other value is handled as male.
            if (status==1){
                viewModel.url.set(blurImg);
                binding.imgSeeDel.setVisibility(View.VISIBLE);
                binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                if (UserInfoTools.getUserStatusSex()==2){
                    if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        viewModel.typeStr.set("");
                        binding.btnAsk.setVisibility(View.GONE);
                    }else{
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setVisibility(View.GONE);
                        binding.llSeeEndOver.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                        viewModel.typeStr.set("马上认证");
                        binding.btnAsk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                            }
                        });
                    }
                }else{
                    if (UserInfoTools.getUserStatus()==UserInfoTools.MaleVip){
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        viewModel.typeStr.set("");
                        binding.btnAsk.setVisibility(View.GONE);
                    }else{
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setVisibility(View.GONE);
                        binding.llSeeEndOver.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                        viewModel.typeStr.set("马上开通会员");
                        binding.btnAsk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                            }
                        });
                    }
                }

            }else if (status==0){
                // Status 0 starts blurred. The long-press listener reveals the photo, and the
                // touch listener ends viewing when the finger lifts.
                viewModel.url.set(blurImg);
                binding.imgSeeDel.setVisibility(View.VISIBLE);
                binding.imgSeeDel.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        openPhoto();
                        return false;
                    }
                });
                binding.imgSeeDel.setOnTouchListener(new OnLongOnToTouchListener());
            }
            // When isSettingImgFire is on, the clear image is shown directly and both overlays are
            // hidden, overriding the status branches. The status 0 listeners stay attached to the
            // now-hidden imgSeeDel.
            if (App.getInstance().isSettingImgFire){
                binding.imgSeeDel.setVisibility(View.GONE);
                binding.llSeeEndOver.setVisibility(View.GONE);
                viewModel.url.set(url);
            }
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity()!=null) getActivity().finish();
            }
        });

    }

    /**
     * Example: for a MaleVip user delTime is 6, so the timer ends viewing after 6000 ms while r
     * shows 6, 5 … 1 at one-second steps. The null check passes whenever this runs, because both
     * fields are set by their initialisers. Ending removes the press listeners, so a fragment
     * reveals its photo only once.
     */
    private void openPhoto() {
        if (UserInfoTools.MaleVip == UserInfoTools.getUserStatus() || UserInfoTools.FemaleAuth == UserInfoTools.getUserStatus()) {
            delTime = 6;
        } else {
            delTime = 2;
        }
        viewModel.seconds.set(""+delTime);
        viewModel.url.set(url);
        if (timer!=null&&h!=null){
            binding.imgSeeDel.setVisibility(View.GONE);
            timer.schedule(task,delTime*1000);
            photoOpened = true;
            // Tells the server, by viewID, that the photo has been revealed.
            viewModel.viewFireImg(viewID);
            h.post(r);
        }
    }

    Handler h = new Handler(); //创建一个handler
    /**
     * Trace with delTime 2: the first run shows 2 and reposts itself, and the second shows 1 and
     * reposts. The third run finds 0, hides tvSeconds and does not repost, so the countdown stops
     * there.
     */
    Runnable r = new Runnable() { //定义一个Runnable
        @Override
        public void run() {
            if (delTime<=0){
                viewModel.seconds.set("");
                binding.tvSeconds.setVisibility(View.GONE);
                h.removeCallbacks(this);
            }
            viewModel.seconds.set(""+(delTime));
            if (delTime>0) h.postDelayed(this, 1000);
            delTime--;
        }
    };

    @Override
    public AskViewPhotosViewModel initViewModel() {
        // Goes through the app factory so the ViewModel receives its Repository. getActivity()
        // must be non-null at this point.
        return ViewModelProviders.of(AskViewPhotosFragment.this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AskViewPhotosViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Bound to the looper of the thread that builds the fragment, so the Timer thread can hand the
     * end of viewing over to it. msg.what is not checked, so any message sent here ends viewing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //在这里对UI进行更新等操作
            if (binding.photoView!=null&&binding.imgSeeDel!=null){
                // Loads blurImg straight into photoView through GlideTools rather than through
                // viewModel.url, which replaces the clear image.
                GlideTools.setPhotoUrl(binding.photoView,blurImg);
                binding.imgSeeDel.setVisibility(View.GONE);
                // Removing both press listeners prevents a second reveal.
                binding.imgSeeDel.setOnLongClickListener(null);
                binding.imgSeeDel.setOnTouchListener(null);
                if (UserInfoTools.getUserStatusSex()==2){
                    if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        binding.btnAsk.setVisibility(View.GONE);
                    }else{
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setVisibility(View.GONE);
                        binding.llSeeEndOver.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                        viewModel.typeStr.set("马上认证");
                        binding.btnAsk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                            }
                        });
                    }
                }else{
                    if (UserInfoTools.getUserStatus()==UserInfoTools.MaleVip){
                        binding.llSeeEndOver.setVisibility(View.GONE);
                        binding.imgSeeDel.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setImageResource(R.drawable.ic_see_del_over_tips);
                        binding.btnAsk.setVisibility(View.GONE);
                    }else{
                        binding.btnAsk.setVisibility(View.VISIBLE);
                        binding.imgSeeDel.setVisibility(View.GONE);
                        binding.llSeeEndOver.setVisibility(View.VISIBLE);
                        binding.imgSeeEndOver.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                        viewModel.typeStr.set("马上开通会员");
                        binding.btnAsk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                            }
                        });
                    }
                }
                binding.llSeeEndOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Posts this string on RxBus so that subscribers keyed on it can react to the
                // finished viewing.
                RxBus.getDefault().post("ASK刷新");
            }
        }
    };

    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, so it only sends a message instead of touching views. It
     * cancels itself after one run.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            //需要做的事:发送消息
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
            task.cancel();

        }
    };

    /**
     * Returns false so the view still detects the long press that starts viewing. On ACTION_UP
     * after viewing has started it sends the same message as the timeout and stops both the timer
     * task and the countdown.
     */
    public class OnLongOnToTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //当手指松开时
            if (event.getAction() == MotionEvent.ACTION_UP && photoOpened) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                viewModel.seconds.set("");
                binding.tvSeconds.setVisibility(View.GONE);
                task.cancel();
                h.removeCallbacks(r);
            }
            return false;
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending countdown ticks, the timer thread and queued end messages, which would
        // otherwise touch binding after the view is gone.
        h.removeCallbacks(r);
        timer.cancel();
        handler.removeMessages(1);
    }
}
