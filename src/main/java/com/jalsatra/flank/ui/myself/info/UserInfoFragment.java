/*
 * Shows and edits the current user's profile through UserInfoViewModel. initData loads the info,
 * wires the agreement links and the about-text counter, and listens on the Messenger for
 * profession and city updates. The view model asks for dialogs through uc flags; each true value
 * opens a picker whose choice is written into a view-model string field, and closing the dialog
 * sets the flag back to false. Changing the avatar takes three steps: openPhoto starts the Matisse
 * picker, onActivityResult checks the chosen file and starts a square UCrop, and the cropped
 * file's path goes to viewModel.upImager.
 */
package com.jalsatra.flank.ui.myself.info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentUserInfoBinding;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CategoryDialog;
import com.jalsatra.flank.expand.dialog.ExpectObjectDialog;
import com.jalsatra.flank.expand.dialog.HeightDialog;
import com.jalsatra.flank.expand.dialog.WeighDialog;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.utils.BitmapDrawTools;
import com.jalsatra.flank.utils.FileUtils;
import com.jalsatra.flank.utils.Uri2PathUtil;
import com.leaf.library.StatusBarUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserInfoViewModel> {

    /**
     * Base name of the crop output; startCrop appends .png, and every crop writes to this same
     * file, replacing the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Passed to Matisse and matched in onActivityResult to start cropping the picked image.
     */
    private static final int  REQUEST_CODE_CHOOSE_PHOTO_ALBUM= 10011;
    private static final int   REQUEST_CODES_CHOOSE_PHOTO_ALBUM= 10012;
    @Override
    public void initData() {
        // Sets a white status bar in dark mode, initialises the bar and requests the profile from
        // the view model, then subscribes to two Messenger tokens so that choices made elsewhere
        // update professionalStr and cityStr.
        super.initData();
        //初始化状态栏
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        viewModel.getInfo();
        // The registration is keyed on the hosting activity, and only the profession name from the
        // payload is stored.
        Messenger.getDefault().register(getActivity(), "category_informationviewmodel_refresh", CategoryModel.class, new  BindingConsumer<CategoryModel>() {
            @Override
            public void call(CategoryModel o) {
                viewModel.professionalStr.set(o.getProfessionName());
            }
        });

        Messenger.getDefault().register(getActivity(), "city_informationviewmodel_refresh", String.class, new  BindingConsumer<String>() {
            @Override
            public void call(String o) {
                viewModel.cityStr.set(o);
            }
        });

        // Html.fromHtml renders the font tag, so only the bracketed agreement title is coloured.
        binding.tvUserAgreement.setText(Html.fromHtml("点击进入表示你已阅读并同意 <font color='#3784FF'>《用户协议》</font>"));

        onEvent();
    }
    /**
     * Both URLs are resolved in onEvent and read when the link views are clicked.
     */
    String agreementUrl;
    String privacyUrl;
    private void onEvent() {

        // URLs saved in SPUtils under these keys take priority; an empty or missing value falls
        // back to the built-in address.
        agreementUrl = SPUtils.getInstance().getString("useragreement");
        privacyUrl = SPUtils.getInstance().getString("Privacy");
        if (TextUtils.isEmpty(agreementUrl)) {
            agreementUrl = "https://wap.app.example/agreement.html";
        }
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = "https://wap.app.example/privacy.html";
        }

        // Both links open WebViewFragment in a container activity, passing the page title under
        // name and the address under url.
        binding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", agreementUrl);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", privacyUrl);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.tvInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reads the whole field, not just the change. A 101-character text shows
                    // 101/100 and a toast, while aboutStr keeps the last value of at most 100
                    // characters. Clearing the field resets the counter to 0/100 but leaves
                    // aboutStr unchanged.
                    String text = binding.tvInfo.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (text.length() <= 100) {
                            viewModel.aboutStr.set(text);
                        } else {
                            ToastUtils.showLong("最大支持100个长度大小");
                        }
                        binding.tvCount.setText(String.format("%d/100", text.length()));

                    } else {
                        binding.tvCount.setText(String.format("%d/100", 0));
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public UserInfoViewModel initViewModel() {
        // The factory comes from the application, and ViewModelProviders.of(this) scopes the view
        // model to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //条件选择器
        viewModel.uc.isDialogExpctObject.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the dialog; the false written back when the dialog closes is
                // ignored.
                if(aBoolean){
                    showExpctObject();
                }
            }
        });

        viewModel.uc.isDialogHeight.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    showHeight();
                }
            }
        });

        viewModel.uc.isDialogWeight.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    showWeight();
                }
            }
        });

        viewModel.uc.isDialogAvatar.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike the other flags, this one is reset in onActivityResult after an OK picker
                // result, because the picker runs as a separate activity with no dismiss listener
                // here.
                if(aBoolean){
                    openPhoto();
                }
            }
        });

        viewModel.uc.isDialogCategory.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    showCategete();
                }
            }
        });
    }

    public void showExpctObject(){
        ExpectObjectDialog dialog = new ExpectObjectDialog(getActivity());
        dialog.show();
        // The callback is attached after show; a choice is written into objectStr, and the dismiss
        // listener clears isDialogExpctObject.
        dialog.setOnCall(new ExpectObjectDialog.OnCall() {
            @Override
            public void onCall(String status) {
                viewModel.objectStr.set(status);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogExpctObject.setValue(false);
            }
        });
    }

    public void showHeight(){
        // Same pattern as showExpctObject: the choice goes into heightStr, and isDialogHeight is
        // cleared on dismiss.
        HeightDialog dialog = new HeightDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new HeightDialog.OnCall() {
            @Override
            public void onCall(String status) {
                viewModel.heightStr.set(status);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogHeight.setValue(false);
            }
        });
    }

    public void showWeight(){
        // Same pattern: the choice goes into weightStr, and isDialogWeight is cleared on dismiss.
        WeighDialog dialog = new WeighDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new WeighDialog.OnCall() {
            @Override
            public void onCall(String status) {
                viewModel.weightStr.set(status);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogWeight.setValue(false);
            }
        });
    }

    public void openPhoto() {
        // Limits the picker to a single image and, through the filter's constraint types, to PNG
        // and JPEG; the result comes back under REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)//展示单一类型，不是展示全部。
                .maxSelectable(1)
                .addFilter(new Filter() {
                    /**
                     * 设置自定义过滤：只允许PNG和JPEG
                     * */
                    @Override
                    public Set<MimeType> constraintTypes() {

                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);
                            add(MimeType.JPEG);
                        }};
                    }

                    @Nullable
                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        InputStream inputStream = null;
                        try {
                            inputStream = getActivity().getContentResolver().openInputStream(item.getContentUri());

                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, only the image header is read, so
                            // outWidth and outHeight are filled without allocating pixels; if the
                            // stream can't be opened, the exception is printed and nothing is
                            // decoded.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                            int inputWidth = options.outWidth;
                            int inputHeight = options.outHeight;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally, whether or not decoding succeeded.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Returning null tells Matisse the item is acceptable, so this filter
                        // accepts the image whatever size it reads.
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//拍摄照片时方向
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    public void showCategete(){
        CategoryDialog dialog = new CategoryDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new CategoryDialog.OnCall() {
            @Override
            public void onCall(CategoryModel status) {
                // Unlike the other dialogs, this one is dismissed here after a choice, which fires
                // the dismiss listener below and clears isDialogCategory.
                viewModel.professionalStr.set(status.getProfessionName());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogCategory.setValue(false);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apart from crop errors, results other than RESULT_OK are not handled, including picker
        // cancellation.
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {//图片
                // This is the only place that resets the avatar flag, and it runs only on an OK
                // picker result.
                viewModel.uc.isDialogAvatar.setValue(false);
                List<Uri> path = Matisse.obtainResult(data);
                // With maxSelectable(1), the list holds a single Uri, so index 0 is the selection.
                Uri uri =path.get(0);
                // The content Uri is turned into a file path only to check that the file exists;
                // cropping still uses the original Uri.
                String url = Uri2PathUtil.getRealPathFromUri(getContext(), uri);
                if (FileUtils.fileIsExists(url)) {
                    startCrop(uri);
                }else {
                    ToastUtils.showLong("文件不存在，请选择其他照片");
                }
            }
            // Checked separately from the picker branch; a successful crop passes the output
            // file's path to upImager for upload.
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                String lastImgPath = resultUri.getPath();
                viewModel.upImager(lastImgPath);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ToastUtils.showLong("裁剪失败");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_info;
    }


    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        destinationFileName += ".png";
        // The destination is a fixed file, creartFilePath()/SampleCropImage.png, so each crop
        // overwrites the last output.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(BitmapDrawTools.creartFilePath(), destinationFileName)));
        // A 1:1 ratio keeps the avatar square.
        uCrop.withAspectRatio(1, 1);
        // Starting the crop with this fragment sends the REQUEST_CROP result back to this
        // fragment's onActivityResult.
        uCrop.start(getActivity(), this, UCrop.REQUEST_CROP);
    }

    @Override
    public int initVariableId() {
        // BaseFragment uses this id as the binding variable that the view model is bound to in the
        // layout.
        return 3;
    }
}
