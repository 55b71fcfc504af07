/*
 * Lets the user pick one of four report categories, attach photos from the gallery and hand both
 * to ReportViewModel for submission. initData runs the setup: status bar styling, the toolbar
 * title, the photo grid with its add-photo footer, the click listeners and a storage permission
 * request. The `data` list is the same instance the PhotosAdapter displays, so picks from
 * onActivityResult and deletions from onDel change the grid directly before the notify calls. Taps
 * on either the frame or the radio view of a category set exactly one of the view model's four
 * flags, and the submit button passes the current photo list to the view model.
 */
package com.jalsatra.flank.ui.home.info.report;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentReportBinding;
import com.jalsatra.flank.entity.PhotosReportModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.home.info.report.adapter.PhotosAdapter;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReportFragment extends BaseFragment<FragmentReportBinding, ReportViewModel> {
    /**
     * Request code that onActivityResult checks to recognise the picker's result; results carrying
     * any other code are ignored by this fragment.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;
    /**
     * Backing list for the adapter; the same reference is stored in the view model on submit, so
     * it is not copied.
     */
    private List<PhotosReportModel> data = new ArrayList<>();
    private PhotosAdapter adapter;
    /**
     * Kept in a field so the footer can be removed at five photos and added back after a deletion.
     */
    private View viewFoot;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ReportViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing the fragment to ViewModelProviders scopes the view model to this fragment rather
        // than to the activity.
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), -1);
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.initBar();
        // The adapter must exist before any picker result arrives, since onActivityResult calls
        // notify on it.
        initAdapter();
        setEvent();
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The Boolean is true only when both permissions are granted; a denial just shows a toast
        // and does not disable the picker.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (!granted) {
                    // Oups permission denied
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void setEvent() {
        // Each category has a frame and a radio view; both listeners for a category set the same
        // flags, so the four flags always end with a single true value after a tap.
        binding.flType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(true);
                viewModel.type_2.set(false);
                viewModel.type_3.set(false);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.flType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(true);
                viewModel.type_3.set(false);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.flType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(false);
                viewModel.type_3.set(true);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.flType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(false);
                viewModel.type_3.set(false);
                viewModel.type_4.set(true);
                setSubmitStatus();
            }
        });

        // Same handling as the frame listeners above, so tapping the radio itself gives the same
        // state.
        binding.rbType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(true);
                viewModel.type_2.set(false);
                viewModel.type_3.set(false);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.rbType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(true);
                viewModel.type_3.set(false);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.rbType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(false);
                viewModel.type_3.set(true);
                viewModel.type_4.set(false);
                setSubmitStatus();
            }
        });
        binding.rbType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.type_1.set(false);
                viewModel.type_2.set(false);
                viewModel.type_3.set(false);
                viewModel.type_4.set(true);
                setSubmitStatus();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the live list, so entity is null in the view model until this button
                // is first pressed.
                viewModel.entity.set(data);
                viewModel.submit();
            }
        });
    }

    private void setSubmitStatus() {
        // Runs on every category tap; nothing here restores the original look, since a category
        // cannot be deselected.
        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
        binding.btnSubmit.setTextColor(-1);
    }


    private void initAdapter() {
        adapter = new PhotosAdapter(data);
        // Four photos per row; the footer cell follows the photos.
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewFoot = View.inflate(getContext(), R.layout.layout_photos_report_item_footview, null);
        adapter.addFooterView(viewFoot);
        adapter.setFooterViewAsFlow(true);
        viewFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoto();
            }
        });
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new PhotosAdapter.OnCall() {
            // Taps on a photo do nothing; only deletion is handled.
            @Override
            public void onSelect(PhotosReportModel entity, int position) {


            }

            @Override
            public void onDel(PhotosReportModel entity, int position) {
                if (data.size() > 0) {
                    // Removes by object, then notifies with the adapter position reported by the
                    // callback.
                    data.remove(entity);
                    adapter.notifyItemRemoved(position);
                    // Restores the footer only if onActivityResult removed it; e.g. with five
                    // photos the footer is gone, deleting one leaves four and the footer returns.
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(viewFoot);
                    }
                }
            }
        });
    }

    public void openPhoto() {
        // maxSelectable(1) means every pick returns a single image, which onActivityResult relies
        // on when it reads index 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)//自动适应单一类型
                .countable(true)//有序选择图片
                .maxSelectable(1)//最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)//缩放比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK and leaves the list
        // unchanged.
        if (resultCode == getActivity().RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            List<String> stringList = Matisse.obtainPathResult(data);
            PhotosReportModel model = new PhotosReportModel();
            // Only the first path is read, matching the single-selection limit set in openPhoto.
            model.setPath(stringList.get(0));
            model.setDel(false);
            this.data.add(model);
            adapter.notifyDataSetChanged();
            // After the fifth photo the footer is removed, so no sixth pick can be started from
            // the grid.
            if (this.data.size() >= 5) {
                adapter.removeFooterView(viewFoot);
            }
        }
    }
}
