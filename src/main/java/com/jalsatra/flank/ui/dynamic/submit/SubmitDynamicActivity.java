/*
 * Screen for composing a dynamic post: a title and content with live length counters, up to nine
 * photos, an optional location and anonymity options. Photos live in the data list, which backs a
 * three-column grid whose footer tile opens the Matisse picker. count tracks the free slots and is
 * kept equal to nine minus data.size() after each add or delete. After each change the full path
 * list is pushed into viewModel.urls. Submitting may go straight to viewModel.submit or through a
 * pay dialog, depending on user status and a stored Vip value. The back key and the view model's
 * isFinish signal both lead to a keep-or-discard-draft dialog.
 */
package com.jalsatra.flank.ui.dynamic.submit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentSubmitDynamicBinding;
import com.jalsatra.flank.entity.PhotosReportModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.submit.adapter.DynamicPhotosAdapter;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.GlideLoadEngine;
import com.jalsatra.flank.utils.UserInfoTools;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitDynamicActivity extends BaseActivity<FragmentSubmitDynamicBinding, SubmitDynamicViewModel> {

    private DynamicPhotosAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, so every change must be
     * followed by an adapter notify call.
     */
    private List<PhotosReportModel> data = new ArrayList<>();
    /**
     * Add-photo tile: attached as a footer while fewer than nine photos are held, removed at nine.
     */
    private View viewFoot;
    /**
     * Free photo slots, passed to Matisse as the maximum selection. Example: with 3 photos held,
     * count is 9 - 3 = 6, so the picker allows 6 more.
     */
    private int count = 9;

    @Override
    public SubmitDynamicViewModel initViewModel() {
        SubmitDynamicViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(SubmitDynamicViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model is asked to restore the saved draft and to load the post price, which
        // showPay later reads from priceStr.
        viewModel.initBar();
        viewModel.getSaveInfo();
        viewModel.getDynamicPrice();
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, 0xffffffff);
        requestPermissions();
        initAdapter();
        setEvent();
    }

    private void setEvent() {
        // Location picks arrive through Messenger under SUBMIT_LOCATION_POI. A null item is
        // ignored. An item without coordinates only clears the shown text and leaves any earlier
        // location, latitude and longitude in place.
        Messenger.getDefault().register(this, SubmitDynamicViewModel.SUBMIT_LOCATION_POI, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                if (poiItem != null) {
                    if (poiItem.getLatLonPoint() == null) {
                        viewModel.locationStr.set("");
                    } else {
                        viewModel.location.set(poiItem);
                        viewModel.latitude.set(poiItem.getLatLonPoint().getLatitude());
                        viewModel.longitude.set(poiItem.getLatLonPoint().getLongitude());

                        viewModel.locationStr.set(poiItem.getTitle());
                    }
                }
            }
        });

        binding.tvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewrites the "n/20" counter on every edit. An empty title also resets titileStr
                // in the view model.
                String str = binding.tvTitle.getText().toString();
                int length = binding.tvTitle.getText().length();

                if (TextUtils.isEmpty(str)) {
                    viewModel.titileStr.set("");
                    binding.tvTitleCount.setText("0/20");
                } else {
                    binding.tvTitleCount.setText(String.format("%d/20", length));
                }

                // The submit button's look follows the content field, not the title, so both
                // watchers apply the same rule and keep it consistent.
                if (!TextUtils.isEmpty(binding.tvContent.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = binding.tvContent.getText().toString();
                int length = binding.tvContent.getText().length();

                // Same counter logic for the content, with a 2000 figure in the label. Emptying it
                // resets contextStr.
                if (TextUtils.isEmpty(str)) {
                    viewModel.contextStr.set("");
                    binding.tvContentCount.setText("0/2000");
                } else {
                    binding.tvContentCount.setText(String.format("%d/2000", length));
                }

                if (!TextUtils.isEmpty(binding.tvContent.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.cbNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking cbNm also checks cbAllowAnonymousChat and shows the views bound to
                // nmHideView; unchecking clears both.
                if (binding.cbNm.isChecked()) {
                    binding.cbAllowAnonymousChat.setChecked(true);
                    viewModel.nmHideView.set(View.VISIBLE);
                } else {
                    binding.cbAllowAnonymousChat.setChecked(false);
                    viewModel.nmHideView.set(View.GONE);
                }
            }
        });
    }

    @SuppressLint("RxLeakedSubscription")
    private void requestPermissions() {
        // Storage permissions are requested at start. A denial only shows a toast, and the screen
        // stays usable.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Paths published on uc.urls are appended as new, not-deleted entries, and count is
        // recomputed after each. Example: with 7 held and 2 arriving, count ends at 0 and the
        // footer is removed. An empty list changes nothing.
        viewModel.uc.urls.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        PhotosReportModel model = new PhotosReportModel();
                        model.setPath(list.get(i));
                        model.setDel(false);
                        data.add(model);

                        count = 9 - data.size();
                    }
                    adapter.notifyDataSetChanged();

                    if (data.size() >= 9) {
                        adapter.removeFooterView(viewFoot);
                    }
                }
            }
        });
        // A true isFinish value takes the same exit path as the back key.
        viewModel.uc.isFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showSaveInfo();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new DynamicPhotosAdapter(data);
        binding.list.setNestedScrollingEnabled(false);
        // Three columns; setFooterViewAsFlow places the add tile as a grid cell after the photos,
        // not as a full-width row.
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));

        viewFoot = View.inflate(this, R.layout.layout_dynamic_photos_report_item_footview, null);
        adapter.addFooterView(viewFoot);
        adapter.setFooterViewAsFlow(true);

        viewFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhoto();
            }
        });
        binding.list.setAdapter(adapter);

        adapter.setOnCall(new DynamicPhotosAdapter.OnCall() {
            // Deleting a photo re-adds the footer if it had been removed at nine and rebuilds the
            // path list for viewModel.urls. Example: deleting one of 9 brings the footer back and
            // sets count to 1; deleting the last sets count to 9 and urls to an empty list.
            @Override
            public void onDel(PhotosReportModel item, int position) {
                if (data.size() > 0) {
                    data.remove(item);//移除
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();

                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(viewFoot);
                    }

                    List<String> list = new ArrayList<>();
                    if (data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            list.add(data.get(i).getPath());
                        }

                        count = 9 - data.size();
                        viewModel.urls.set(list);
                    } else {
                        count = 9;
                        viewModel.urls.set(list);
                    }
                } else {
                    count = 9;
                }
            }

            @Override
            public void onSelect(PhotosReportModel item, int position) {

            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users whose status is not FemaleAuth submit for free when the stored Vip value
                // exceeds 10. Otherwise the form must pass verifyFrom before the pay dialog opens.
                // FemaleAuth users always submit directly.
                if (UserInfoTools.getUserStatus() != UserInfoTools.FemaleAuth) {
                    if (SPUtils.getInstance().getInt("Vip") > 10) {
                        viewModel.submit();
                        return;
                    }

                    if (!viewModel.verifyFrom()) {
                        return;
                    }

                    showPay();
                } else {
                    viewModel.submit();
                }
            }
        });
    }

    /**
     * Ties the picker started in openPhoto to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    public void openPhoto() {
        Matisse.from(this) // 跳转到图片选择页
                .choose(MimeType.ofImage()) //展示图片的类型，有三种：MimeType.ofAll()(所有的照片、视频), ofImage()(照片), ofVideo()(视频)。
                .showSingleMediaType(true) // 只显示一种媒体类型
                .countable(true) // true:选中后显示数字;false:选中后显示对号
                .maxSelectable(count) // 最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 图片显示的屏幕方向
                .thumbnailScale(0.87f) // 缩略图比例
                .imageEngine(new GlideLoadEngine()) // 自定义图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE); //请求码
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter data shadows the photo list field, so the list is reached through
        // this.data below.
        super.onActivityResult(requestCode, resultCode, data);
        // 如果requestCode匹配，且图片选择成功
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            // 得到图片路径地址
            List<String> list = Matisse.obtainPathResult(data);
            // Picked paths are appended, the footer is removed once nine are held, and count is
            // recomputed from the final size.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PhotosReportModel model = new PhotosReportModel();
                    model.setPath(list.get(i));
                    model.setDel(false);
                    this.data.add(model);
                }
                adapter.notifyDataSetChanged();

                if (this.data.size() >= 9) {
                    adapter.removeFooterView(viewFoot);
                }

                count = 9 - this.data.size();
            }

            // The full path list, old and new photos, replaces viewModel.urls. This is skipped
            // when no photos are held.
            List<String> lists = new ArrayList<>();
            if (this.data.size() > 0) {
                for (int i = 0; i < this.data.size(); i++) {
                    lists.add(this.data.get(i).getPath());
                }
                viewModel.urls.set(lists);
            }
        }
    }

    private void showPay() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(this);
        dialog.show();

        dialog.setTitle("");

        // When getUserStatusSex() is 2, the dialog offers authentication as the free route;
        // otherwise it offers membership. Both offer a paid post at the price in priceStr.
        if (UserInfoTools.getUserStatusSex() == 2) {
            dialog.setContent("认证你的真实性后，才能发布动态");
            dialog.setBottomText("马上认证，免费发布");
            dialog.setBottomCancelText(String.format("付费发布（%sCM币）", viewModel.priceStr.get()));
        } else {
            dialog.setContent("是否发布动态");
            dialog.setBottomText("成为会员，免费发布");
            dialog.setBottomCancelText(String.format("付费发布（%sCM币）", viewModel.priceStr.get()));
        }

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                // The main button opens the authentication or the membership screen without
                // posting. The cancel button pays and posts through viewModel.submit.
                if (UserInfoTools.getUserStatusSex() == 2) {
                    startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onCancel() {
                viewModel.submit();
            }
        });
    }

    private void showSaveInfo() {
        // The keyboard is hidden first so it doesn't stay over the dialog or the screen that
        // follows.
        hideInputKeyboard(binding.tvTitle);
        // When verify() returns true, the screen closes without asking. Otherwise the user chooses
        // to keep the draft through saveInfo, or to overwrite the value stored under
        // Config.LOCAL_SUBMIT_DYNAMIC before closing.
        if (viewModel.verify()) {
            finish();
        } else {
            CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(this);
            dialog.show();

            dialog.setTitle("");

            dialog.setContent("是否保留此次编辑？");
            dialog.setBottomText("保留");
            dialog.setBottomCancelText("不保留");

            dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
                @Override
                public void onSubmit() {
                    viewModel.saveInfo();
                    finish();
                }

                @Override
                public void onCancel() {
                    SPUtils.getInstance().put(Config.LOCAL_SUBMIT_DYNAMIC, "");
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen closes only from showSaveInfo. Other keys return
        // false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveInfo();
            return true;
        }
        return false;
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     */
    protected void hideInputKeyboard(View mEditText) {
        // The keyboard is closed by the window token of the given view, so the view must be
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_submit_dynamic;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
