/*
 * Avatar-picking step of the start flow. It receives an InformationLocalSaveBean in its arguments
 * and shows a sex-based placeholder. A tap on the image, or a true value from the view model's
 * isOpen, offers camera or album once camera and storage permissions are granted. Camera shots are
 * written to a file whose path survives recreation through saved state, and album picks come from
 * Matisse. Either image is cropped square by UCrop, and the cropped path goes to the view model's
 * upImager, whose url LiveData then shows the rounded image.
 */
package com.jalsatra.flank.ui.start.avator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAvatorBinding;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.AvatorDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.utils.BitmapDrawTools;
import com.jalsatra.flank.utils.FileUtils;
import com.jalsatra.flank.utils.GlideTools;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AvatorFragment extends BaseFragment<FragmentAvatorBinding, AvatorViewModel> {

    /**
     * Read from Config.DATA in initParam and passed to viewModel.info in initData. It stays null
     * when the fragment has no arguments.
     */
    private InformationLocalSaveBean info;

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            info = (InformationLocalSaveBean) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());

        viewModel.info.set(info);

        viewModel.initBar();
        initView();
        setEvent();
    }

    private void initView() {
        if (info != null) {
            // Sex 1 and 2 choose the male and female placeholders. Any other value leaves the
            // layout's default image.
            if (info.getSex() == 1) {
                binding.imgAvatar.setImageResource(R.drawable.ic_sex_male_max);
            } else if (info.getSex() == 2) {
                binding.imgAvatar.setImageResource(R.drawable.ic_sex_female_max);
            }
        }
    }

    private void setEvent() {
        binding.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelect();
            }
        });
    }

    @Override
    public AvatorViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AvatorViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.url.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Empty URLs are ignored, so the placeholder stays. 12 is passed to GlideTools
                    // as the rounding argument.
                    GlideTools.showRoundedImage(binding.imgAvatar, s, 12);
                }
            }
        });

        viewModel.uc.isOpen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showSelect();
                }
            }
        });
    }

    public void showSelect() {
        AvatorDialog dialog = new AvatorDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new AvatorDialog.OnCall() {
            @Override
            public void onCamera() {
                // Type 2 opens the camera and type 1 the album, as decided in requestPermissions.
                requestPermissions(2);
            }

            @Override
            public void onAlbum() {
                requestPermissions(1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivity();
        // Any result other than RESULT_OK, such as a cancelled camera or crop, is dropped here
        // before the request code is checked.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTO_CAMER:
                    takeCameraReturn(resultCode, data);
                    break;

                case UCrop.REQUEST_CROP:
                    // UCrop returns the output Uri built in startCrop. Its file path goes to
                    // upImager, and the button text changes to mark the next step.
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String path = resultUri.getPath();
                        viewModel.upImager(path);
                        binding.btnSubmit.setText("下一步");
                    } else {
                        ToastUtils.showLong("该图片已失效，请选择其他图片");
                    }
                    break;

                case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
                    takePhotoReturn(resultCode, data);
                    break;

            }
        }

    }

    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;

    public void openPhoto() {
        // maxSelectable(1) limits the pick to one image, which is why takePhotoReturn reads only
        // index 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .showSingleMediaType(true)
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(1)//可选的最大数
                .showPreview(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)//调整缩略图
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }


    private void requestPermissions(int type) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // All three permissions must be granted, reported as one combined boolean, before either
        // picker opens. The type captured from the dialog decides which one.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (type == 1) {
                                //从图库
                                openPhoto();
                            } else {
                                //从照相机
                                startCamera();
                            }
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    private File file;
    private Uri uri;
    private static final int REQUEST_CODE_CHOOSE_PHOTO_CAMER = 10019;
    private String filename = "header.jpg";

    private void startCamera() {
        try {
            // The file is created once per fragment instance, or restored from saved state, and
            // reused for later shots, so a second capture writes to the same path. Its name is the
            // creartFilePath directory plus header.jpg, the current milliseconds and .png.
            if (file == null) {
                String path = BitmapDrawTools.creartFilePath() + filename + new Date().getTime() + ".png";
                file = new File(path);
            }
            // The Uri is passed as EXTRA_OUTPUT, so the camera app writes the full image into file
            // instead of returning it in the result intent.
            uri = Uri2PathUtil.getUriForFile(getActivity(), file);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("autofocus", true); // 自动对焦
            intent.putExtra("android.intent.extras.CAMERA_FACING", 2);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO_CAMER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String KEY_CAMERA_FILE = "camera_file";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment may be recreated while the camera app is in front. Restoring the path lets
        // takeCameraReturn find the captured file.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_CAMERA_FILE) != null) {
            file = new File(savedInstanceState.getString(KEY_CAMERA_FILE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString(KEY_CAMERA_FILE, file.getAbsolutePath());
        }
    }

    private void takeCameraReturn(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The result intent is not used here. The image is read from file, whose Uri is rebuilt
        // for the crop.
        Uri uri = Uri2PathUtil.getUriForFile(getActivity(), file);
        startCrop(uri);
    }

    private void takePhotoReturn(int resultCode, Intent data) {

        // Only the first picked Uri is used. Its real path is resolved just to check that the file
        // still exists before cropping; the Uri itself goes to the crop.
        List<Uri> mUriList = Matisse.obtainResult(data);
        Uri uri = mUriList.get(0);
        String path = Uri2PathUtil.getRealPathFromUri(getContext(), uri);
        if (FileUtils.fileIsExists(path)) {
            startCrop(uri);
        } else {
            ToastUtils.showLong("文件不存在，请选择其他照片");
        }
    }

    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    /**
     * 裁剪
     */
    private void startCrop(Uri uri) {
        // A timestamped name gives each crop its own file: SampleCropImage plus the current
        // milliseconds plus .png, in the creartFilePath directory.
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + new Date().getTime();
        destinationFileName += ".png";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(BitmapDrawTools.creartFilePath(), destinationFileName)));
        // A 1:1 ratio makes every avatar square.
        uCrop.withAspectRatio(1, 1);
        // Started with this fragment, so the result returns to onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this, UCrop.REQUEST_CROP);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_avator;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
