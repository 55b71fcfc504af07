/*
 * Profile-completion screen for the user passed in the fragment arguments. initParam reads that
 * user before initData copies it into the view model and wires up the input listeners. The view
 * model raises Boolean LiveData flags in uc; observers open dialogs whose picks are written back
 * into the view model's observable fields. Each dialog flag is reset to false when its dialog
 * closes. The avatar path runs from a permission request to the Matisse picker, then a
 * file-existence check, a square UCrop crop and viewModel.upImager.
 */
package com.jalsatra.flank.ui.start.information;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentInformationBinding;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CategoryDialog;
import com.jalsatra.flank.expand.dialog.ExpectObjectDialog;
import com.jalsatra.flank.expand.dialog.HeightDialog;
import com.jalsatra.flank.expand.dialog.WeighDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.utils.BitmapDrawTools;
import com.jalsatra.flank.utils.FileUtils;
import com.jalsatra.flank.utils.Uri2PathUtil;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InformationFragment extends BaseFragment<FragmentInformationBinding,InformationViewModel> {

    /**
     * Request code for Matisse results, matched in onActivityResult to tell picker results apart
     * from crop results.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;

    /**
     * Filled in initParam from the Config.DATA argument; initData reads its gender and status
     * without a null check, so the argument must be present.
     */
    private UserInfoModel user;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            user = (UserInfoModel) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public InformationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return  ViewModelProviders.of(this, factory).get(InformationViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    /**
     * Agreement and privacy URLs, resolved in onEvent and read later by the link click listeners.
     */
    String s1;
    String s2;
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        // The argument user goes into the view model before getLocalSaveUserInfo runs.
        viewModel.userInfoModel.set(user);
        // 获取用户信息
        viewModel.getLocalSaveUserInfo();
        StatusBarUtil.setColor(getActivity(),getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        // The isCode section is hidden when gender is "1" or status is 3, and shown in every other
        // case.
        if (user.getGender().equals("1")|| user.getStatus()==3){
            viewModel.isCode.set(View.GONE);
        }else {
            viewModel.isCode.set(View.VISIBLE);
        }

        binding.cbIsWachat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isChatStr.set(isChecked);
            }
        });

        // Both registrations use the host activity as the token; they let other screens push a
        // chosen category or city straight into this view model's fields.
        Messenger.getDefault().register(getActivity(), "category_informationviewmodel_refresh", CategoryModel.class, new BindingConsumer<CategoryModel>() {
            @Override
            public void call(CategoryModel categoryModel) {
                viewModel.professionalStr.set(categoryModel.getProfessionName());
            }
        });
        Messenger.getDefault().register(getActivity(), "city_informationviewmodel_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.cityStr.set(s);
            }
        });
        // Html.fromHtml renders the font tag, so only the bracketed agreement title appears in
        // blue.
        binding.tvUserAgreement.setText(Html.fromHtml("点击进入表示你已阅读并同意 <font color='#3784FF'>《用户协议》</font>"));
        onEvent();
    }

    private void onEvent() {
        // URLs stored in preferences take priority; a missing or empty value falls back to the
        // built-in default page.
        s1 =SPUtils.getInstance().getString("useragreement");
        s2 =SPUtils.getInstance().getString("Privacy");
        if (TextUtils.isEmpty(s1)){
            s1= "https://wap.app.example/agreement.html";
        }
        if (TextUtils.isEmpty(s2)){
            s2 = "https://wap.app.example/privacy.html";
        }
        binding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", s1);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", s2);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.tvInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read back from the widget rather than from the callback argument, so
                // the check sees the full current content.
                String s =binding.tvInfo.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    // Text of up to 100 characters (the field's maxLength) is set on aboutStr
                    // without a toast; longer text shows one. The counter shows the real length,
                    // e.g. "100/100".
                    if (s.length()<=100){
                        viewModel.aboutStr.set(s);
                    }else {
                        ToastUtils.showLong("最大支持100个长度大小");
                    }
                    binding.tvCount.setText(String.format("%d/100",s.length()));
                }else {
                    // An empty field resets the counter to "0/100" and leaves aboutStr unchanged.
                    binding.tvCount.setText(String.format("%d/100",0));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every flag observer acts only on true. The matching dismiss listener sets the flag back
        // to false, so a re-delivered value after a lifecycle restart does not reopen a closed
        // dialog.
        viewModel.uc.isDialogExpctObject.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isExpctObject) {
                // 期待对象
                if (isExpctObject){
                    showExpctObject();
                }
            }
        });

        viewModel.uc.isDialogHeight.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isHeight) {
                // 身高
                if (isHeight){
                    showHeight();
                }
            }
        });

        viewModel.uc.isDialogWeight.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWeight) {
                // 体重
                if (isWeight){
                    showWeight();
                }
            }
        });

        viewModel.uc.isDialogAvatar.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAvatar) {
                // 图片
                if (isAvatar){
                    // For the avatar flag, the first step is the runtime permission request; the
                    // picker opens only after it succeeds.
                    requestPermissions();
                }
            }
        });

        viewModel.uc.isDialogCategory.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDialog) {
                // 弹出 职业分类
                if (isDialog){
                    showCategete();
                }
            }
        });
    }

    /**
     * The dialog's choice is written to objectStr as it is picked. Closing the dialog in any way
     * clears isDialogExpctObject.
     */
    public void showExpctObject(){
        ExpectObjectDialog heightDialog = new ExpectObjectDialog(getActivity());
        heightDialog.show();
        heightDialog.setOnCall(new ExpectObjectDialog.OnCall() {
            @Override
            public void onCall(String expectObject) {
                viewModel.objectStr.set(expectObject);
            }
        });
        heightDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isDialogExpctObject.setValue(false);
            }
        });
    }

    public void showHeight(){
        HeightDialog heightDialog = new HeightDialog(getActivity());
        heightDialog.show();
        heightDialog.setOnCall(new HeightDialog.OnCall() {
            @Override
            public void onCall(String height) {
                // The chosen height string goes into heightStr unchanged.
                viewModel.heightStr.set(height);
            }
        });
        heightDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isDialogHeight.setValue(false);
            }
        });
    }

    public void showWeight(){
        WeighDialog weighDialog = new WeighDialog(getActivity());
        weighDialog.show();
        weighDialog.setOnCall(new WeighDialog.OnCall() {
            @Override
            public void onCall(String wieght) {
                // The chosen weight string goes into weightStr unchanged.
                viewModel.weightStr.set(wieght);
            }
        });
        weighDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isDialogWeight.setValue(false);
            }
        });
    }

    private void requestPermissions(){
        // RxPermissions emits a single combined result, which is true only if camera, read-storage
        // and write-storage are all granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) {
                            // 相册打开
                            openPhoto();
                        } else {
                            // If any one of the three permissions is denied, only this toast is
                            // shown and the picker is not opened.
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    public void openPhoto(){
        // Opens a single-image, portrait-locked picker; the chosen item comes back through
        // onActivityResult under REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())// 选择类型。ofImage() 意味着仅显示图片,ofAll() 混合显示,也就是图片和视频都显示。
                .showSingleMediaType(true)// 只显示一种媒体类型,默认 false
                .countable(true)// 设置为true,toolbar会显示当前选择图片的数量.false,每选择一张图片就直接返回单图。
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    public void showCategete(){
        CategoryDialog categoryDialog = new CategoryDialog(getActivity());
        categoryDialog.show();
        categoryDialog.setOnCall(new CategoryDialog.OnCall() {
            @Override
            public void onCall(CategoryModel model) {
                viewModel.professionalStr.set(model.getProfessionName());
                // Dismissing the dialog here fires the dismiss listener below, which clears
                // isDialogCategory once a category is chosen.
                categoryDialog.dismiss();
            }
        });
        categoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isDialogCategory.setValue(false);
            }
        });
    }

    /**
     * Prefix for crop output files; startCrop adds a timestamp and the ".png" extension to it.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apart from a crop error, results that are not RESULT_OK are ignored for both the picker
        // and the crop.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
                // The avatar flag is reset only when the picker returns RESULT_OK.
                viewModel.uc.isDialogAvatar.setValue(false);
                // maxSelectable(1) limits the picker to one item, so only the first URI is used.
                List<Uri> mSelected = Matisse.obtainResult(data);
                Uri fileUri = mSelected.get(0);
                // The content URI is turned into a file-system path, and the crop starts only if a
                // file exists there.
                if (FileUtils.fileIsExists(Uri2PathUtil.getRealPathFromUri(getContext(), fileUri))){
                    startCrop(fileUri);
                }else{
                    ToastUtils.showLong("文件不存在，请选择其他照片");
                }
            }

            // This branch runs only when the request code passed to uCrop.start in startCrop
            // matches UCrop.REQUEST_CROP.
            if (requestCode == UCrop.REQUEST_CROP) {

                // The path of the cropped file is handed to the view model for upload.
                String cropImagePath = UCrop.getOutput(data).getPath(); //裁剪后图片路径
                viewModel.upImager(cropImagePath);

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error is read from the result intent but not used; the user only sees the
            // failure toast.
            UCrop.getError(data);
            ToastUtils.showShort("图片裁剪失败");
        }
    }

    private void startCrop(Uri uri) {
        // The millisecond timestamp gives each crop its own file; for example a crop at time
        // 1700000000000 is saved as SampleCropImage1700000000000.png.
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + new Date().getTime() +".png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(BitmapDrawTools.creartFilePath(), destinationFileName)));
        // A 1:1 ratio forces a square avatar.
        uCrop.withAspectRatio(1, 1);
        // Passing this fragment sends the crop result to this fragment's onActivityResult.
        uCrop.start(getActivity(), this,69);
    }
}
