/*
 * Splash screen that decides where the app goes at launch. It first checks whether a view intent
 * carries a numeric dynamic id. If so, it opens that item, or the login screen when no access
 * token is stored. It then configures and initializes the face liveness SDK, fires three
 * view-model requests and subscribes to location beans on the RxBus. Two seconds later a posted
 * runnable either shows the privacy dialog or requests permissions. The permission result leads to
 * toGuide, which records privacy consent and finishes into the guide or into the screen chosen by
 * the view model's jump.
 */
package com.jalsatra.flank.ui.start;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.ActivityStartBinding;
import com.jalsatra.flank.entity.LocationBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.ImplicitGuideDialog;
import com.jalsatra.flank.expand.dialog.StarGuideDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.start.guide.GuideFragment;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.jalsatra.flank.utils.LocationUtils;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(this);
        // Runs first so that a link can leave for the detail or login screen. toDynamic only
        // returns, so the rest of initData still runs after it, including posting the delayed
        // runnable.
        toDynamic();
        // Keeps the splash up for 2000 ms before the privacy or permission step. onDestroy removes
        // the runnable if it has not run yet.
        handler.postDelayed(runnable, 2000);
        // The shared list is cleared before adding, so a repeat launch in the same process does
        // not stack duplicate actions. The three actions must be in place before setFaceConfig
        // reads App.livenessList.
        App.livenessList.clear();
        App.livenessList.add(LivenessTypeEnum.Eye);
        App.livenessList.add(LivenessTypeEnum.Mouth);
        App.livenessList.add(LivenessTypeEnum.HeadDown);
        // The config is read from the SDK manager, changed and stored back before initLib
        // initializes the SDK with the license values from Config.
        setFaceConfig();
        initLib();

        // The three requests are independent and none waits for another. getMember skips itself
        // without a token, and getSettingImgFire skips itself unless Config.isMi is set.
        viewModel.getMember();
        viewModel.getAbout();
        viewModel.getSettingImgFire();

        registerRxBus();
    }

    private void registerRxBus() {
        // Every LocationBean posted on the RxBus while subscribed is stored on the App singleton.
        // The Disposable is kept in mSubscription so onDestroy can remove it from RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(LocationBean.class)
                .subscribe(new Consumer<LocationBean>() {
                    @Override
                    public void accept(LocationBean locationBean) throws Exception {
                        Log.e("tt", locationBean.toString());
                        App.getInstance().setLocation(locationBean);
                    }
                });
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public StartViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(StartViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Created while the activity is being constructed, so it posts to that thread's looper and the
     * runnable runs there.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 'ImplicitGuide' stays false until toGuide writes true. A first launch therefore
            // shows the privacy dialog, and later launches go straight to the permission request.
            Boolean open = SPUtils.getInstance().getBoolean("ImplicitGuide", false);
            if (!open) {
                showDialog();
            } else {
                requestPermissions();
            }
        }
    };

    private Disposable mSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order matters little here, but all three steps are needed: the pending splash runnable,
        // the location service and the bus subscription would otherwise outlive the activity.
        handler.removeCallbacks(runnable);
        LocationUtils.getInstance().stopLocalService();
        RxSubscriptions.remove(mSubscription);
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // All six permissions are requested together. RxPermissions emits one boolean, which is
        // true only when every one of them is granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A denial only shows a toast and navigation continues either way, so each
                        // launch that reaches this point leaves through toGuide.
                        if (!aBoolean) {
                            ToastUtils.showShort("权限拒绝，将会影响到应用的正常运行");
                        }
                        // toGuide calls finish, yet the two calls after it still run inside this
                        // callback.
                        toGuide();
                        getPhoneInfo();
                        LocationUtils.getInstance().startLocalService();

                    }
                });
    }

    // 显示隐私条款弹窗
    public void showDialog() {
        // Accepting the privacy terms goes on to the permission request. Refusing them opens the
        // second dialog in showStart instead of closing the app.
        ImplicitGuideDialog dialog = new ImplicitGuideDialog(StartActivity.this);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setOnCall(new ImplicitGuideDialog.OnCall() {
            @Override
            public void onCall() {
                dialog.dismiss();
                requestPermissions();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                showStart();
            }
        });
    }

    // 显示隐私条款拒绝的弹窗
    public void showStart() {
        // Second chance after the terms are refused. Accepting goes to the permission request, as
        // in showDialog, while declining again finishes the splash without navigating anywhere.
        StarGuideDialog dialog = new StarGuideDialog(StartActivity.this);
        dialog.show();
        dialog.setOnCall(new StarGuideDialog.OnCall() {
            @Override
            public void onCall() {
                dialog.dismiss();
                requestPermissions();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                finish();
            }
        });

    }

    private void toGuide() {
        // Written before branching, so the privacy dialog is skipped on every later launch
        // whichever branch runs.
        SPUtils.getInstance().put("ImplicitGuide", true);

        // This method only reads 'GUIDE'. While it is false, the guide fragment opens in a
        // container activity; otherwise viewModel.jump picks the screen. Both branches finish the
        // splash.
        Boolean open = SPUtils.getInstance().getBoolean("GUIDE", false);
        if (!open) {
            //前往Guide
            startContainerActivity(GuideFragment.class.getCanonicalName());
            finish();
        } else {
            viewModel.jump();
            finish();
        }
    }

    private void initLib() {
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
    }

    /**
     * 设置FaceConfig参数
     */
    private void setFaceConfig() {
        // 获取FaceConfig实例
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        //设置开启的动作活体动作
        config.setLivenessTypeList(App.livenessList);
        //设置活体动作是否随机
        config.setLivenessRandom(App.isLivenessRandom);
        // 设置人脸遮挡值
        config.setOcclusionValue(0.5f);
        // 设置模糊度阈值
        config.setBlurnessValue(0.5f);
        // 设置最小光照阈值（范围0-255）
        config.setBrightnessValue(40);
        // 设置最小裁剪阈值
        config.setCropFaceValue(400);
        // 设置人脸姿态角阈值:1.pitch 建议域设置：(俯仰角)
        config.setHeadPitchValue(10);
        // 设置翻滚角-->roll(翻滚角)
        config.setHeadRollValue(10);
        // 设置偏航角-->yaw(偏航角)
        config.setHeadYawValue(10);
        // 设置最小人脸尺寸
        config.setMinFaceSize(200);
        // 设置非正脸阈值
        config.setNotFaceValue(0.6f);
        //设置人脸检测线程数
        config.setFaceDecodeNumberOfThreads(2);
        // 开启声音提示
        config.setSound(true);
        // 保存参数
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public void getPhoneInfo() {
        //获取IMEI
        String imei = null;
        // Checked again because the batch request may have been denied. In that case only a
        // request with code 1 is made, imei stays null and nothing is stored on this pass.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }
        // Only a non-empty id is written, so a value saved on an earlier launch is kept when none
        // is read now.
        if (!TextUtils.isEmpty(imei)) {
            SPUtils.getInstance().put("IMEI", imei);
        }

    }

    // 通过外部链接打开动态详情
    public void toDynamic() {

        Intent intent = getIntent();
        // Only view intents with data count as links. Example: a link with DATA_ID=42 and a stored
        // token opens DynamicInfoActivity with the int 42 and finishes the splash. A missing id
        // returns and leaves the normal start flow to run.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String type = data.getQueryParameter("type");
                String dataId = data.getQueryParameter(Config.DATA_ID);
                if (TextUtils.isEmpty(dataId)) {
                    return;
                }
                String token = SPUtils.getInstance().getString("accessToken");
                if (TextUtils.isEmpty(token)) {
                    // Without a token, login opens but the splash is not finished, so the delayed
                    // privacy and permission flow still follows.
                    startActivity(NewLoginActivity.class);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    // The id must be numeric; a non-numeric value falls through to the normal
                    // start flow.
                    try {
                        bundle.putInt(Config.DATA_ID, Integer.parseInt(dataId));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    Intent intent1 = new Intent(this, DynamicInfoActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                    finish();
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
