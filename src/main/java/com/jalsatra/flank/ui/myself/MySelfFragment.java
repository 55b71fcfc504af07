/*
 * Drives the personal profile screen. It loads user info through the view model on start, on
 * pull-to-refresh, on a Messenger refresh message and on a matching RxBus string. It renders what
 * the view model publishes through uc: the VIP badge, the sex icon, the photo grid, the strip of
 * dynamic covers, and flags that open the album dialog, the image picker or the restore dialog.
 * Dialog choices are handed back to the view model, and dismissing a dialog resets the flag that
 * opened it. Picked images return through onActivityResult and go to pushPhotoImager. The
 * Messenger registration is removed in onDestroyView and the RxBus subscription in onDestroy.
 */
package com.jalsatra.flank.ui.myself;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentMyselfBinding;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.PhotoAlbumDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.managerphone.ManagerPhoneFragment;
import com.jalsatra.flank.ui.myself.managerphone.destroy.DestroyPhotoFragment;
import com.jalsatra.flank.utils.UserInfoTools;
import com.jun.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MySelfFragment extends BaseFragment<FragmentMyselfBinding, MySelfViewModel> {

    /**
     * Ties the Matisse picker result back to this fragment in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 10011;
    /**
     * Kept so that the subscription added to RxSubscriptions in registerRxBus can be removed in
     * onDestroy.
     */
    private Disposable mSubscription;

    @Override
    public MySelfViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MySelfViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        registerRxBus();
        viewModel.getUserInfo();
        setEvent();
        // Only sex value 2 selects the male-styled add-photo icon; every other value, including
        // unknown ones, uses the default icon.
        if (UserInfoTools.getUserStatusSex() == 2) {
            binding.imgAddPhoto.setImageResource(R.drawable.ic_photo_add_male);
        } else {
            binding.imgAddPhoto.setImageResource(R.drawable.ic_photo_add);
        }
        // When the app-wide isSettingImgFire flag is set, the clear-viewed-images row is hidden;
        // this code never makes it visible again.
        if (App.getInstance().isSettingImgFire) {
            binding.llIsViewImgClear.setVisibility(View.GONE);
        }
    }

    private void setEvent() {
        // Any MYSELF_VIEWMODEL_REFRESH message reloads the user info. The registration is keyed on
        // this fragment and removed in onDestroyView.
        Messenger.getDefault().register(this, MySelfViewModel.MYSELF_VIEWMODEL_REFRESH, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                viewModel.getUserInfo();
            }
        });
        // A pull only starts the fetch; the spinner is stopped later by the uc.refresh observer.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getUserInfo();
            }
        });
        binding.btnUploadImgaer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //滚动处理
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断最高状态是滚动多少
                int barHeight = binding.llBar.getHeight();
                //状态栏高度
                int statesHeight = DisplayUtil.dip2px(getActivity(), 40);
                // Below 40 dp of scroll the bar is transparent and the name hidden. From there,
                // alpha is scrollY divided by 40 dp plus the bar height, capped at 1, times 255.
                // Example: 40 dp = 120 px and a 180 px bar give 300, so scrollY 150 yields 0.5 ×
                // 255 = 127.
                if (scrollY >= statesHeight) {
                    // The sum and scrollY are turned into floats, so the later division keeps its
                    // fraction instead of truncating to 0.
                    String sumHeight = "" + (statesHeight + barHeight);
                    float maxHeight = Float.parseFloat(sumHeight);
                    String scrollHeight = "" + scrollY;
                    float s = Float.parseFloat(scrollHeight);
                    float lastHeight = s / maxHeight;
                    int depth = (int) ((lastHeight > 1 ? 1 : lastHeight) * 255);
                    binding.llBar.setBackgroundColor(Color.argb(depth, 255, 255, 255));
                    binding.tvName.setTextColor(Color.argb(depth, 51, 51, 51));
                    binding.tvName.setVisibility(View.VISIBLE);
                } else {
                    // Removing the background entirely resets the bar once the scroll returns
                    // above the threshold.
                    binding.llBar.setBackground(null);
                    binding.tvName.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 注册刷新相册View RxBus
     */
    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                // The bus delivers every String posted on it; only this exact text triggers a
                // reload and all other strings are ignored.
                if (msg.equals("刷新相册")) {
                    viewModel.getUserInfo();
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.refresh.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // finishRefresh is called only while the layout is refreshing, so results of
                // fetches that no pull started leave it alone.
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh();
                }
            }
        });
        viewModel.uc.isSeclect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelect) {
                // Only true opens the dialog; its dismiss listener sets the event back to false,
                // which this observer ignores.
                if (isSelect) {
                    showDialogAlbum();
                }
            }
        });
        viewModel.uc.isDialogImg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDialogSettingImg) {
                // true opens the picker; onActivityResult sets the flag back to false after a
                // successful pick.
                if (isDialogSettingImg) {
                    openPhoto();
                }
            }
        });
        viewModel.uc.authVip.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Types 20, 30 and 40 each map to a badge image; any other value leaves the
                // current image unchanged.
                switch (type) {
                    case 20:
                        binding.ivVip.setImageResource(R.drawable.ic_myself_famale_vip);
                        break;
                    case 30:
                        binding.ivVip.setImageResource(R.mipmap.goldvip);
                        break;
                    case 40:
                        binding.ivVip.setImageResource(R.mipmap.diamondvip);
                        break;
                }
            }
        });

        viewModel.uc.photos.observe(this, new Observer<List<MyPhototModel>>() {
            @Override
            public void onChanged(List<MyPhototModel> imagers) {
                // Each non-empty list builds a new helper over the photo layout; an empty list
                // instead clears the layout and sets isPhotos to 0.
                if (imagers.size() > 0) {
                    MySelfPhotoHeper helper = new MySelfPhotoHeper(binding.photoManagerLayout, imagers);
                    helper.setData(imagers, true);
                    helper.setOnCall(new MySelfPhotoHeper.OnCall() {
                        @Override
                        public void onOpenPhoto(List<MyPhototModel> datas, int position) {
                            MyUserPhotoEvent event = new MyUserPhotoEvent(datas, position);
                            Bundle bundle = new Bundle();
                            // The bundle carries the list and the tapped position under
                            // Config.DATA for whichever screen is opened.
                            bundle.putSerializable(Config.DATA, event);
                            // At position 5 the choice depends on the size of imagers, the list
                            // this observer received. Example: with 8 photos, tapping position 5
                            // opens ManagerPhoneFragment; with 6 photos it opens
                            // DestroyPhotoFragment, as every other position does.
                            if (position == 5) {
                                if (imagers.size() > 6) {
                                    startContainerActivity(ManagerPhoneFragment.class.getCanonicalName(), bundle);
                                } else {
                                    startContainerActivity(DestroyPhotoFragment.class.getCanonicalName(), bundle);
                                }
                            } else {
                                startContainerActivity(DestroyPhotoFragment.class.getCanonicalName(), bundle);
                            }
                        }
                    });
                } else {
                    //clear
                    binding.photoManagerLayout.removeAllViews();
                    viewModel.isPhotos.set(0);
                }

            }
        });
        viewModel.uc.sex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 1 and 2 set the male and female tip icons; other values leave the drawable as it
                // was.
                switch (type) {
                    case 1:
                        binding.tvSex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_myself_male_tips, 0, 0, 0);
                        break;
                    case 2:
                        binding.tvSex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_myself_famale_tips, 0, 0, 0);
                        break;
                }
            }
        });
        viewModel.uc.isViewImg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClear) {
                // Only true shows the restore dialog; its dismiss listener resets the event to
                // false.
                if (isClear) {
                    showViewImg();
                }
            }
        });
        viewModel.uc.dynamics.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> dynamics) {
                //处理动态头像
                if (dynamics.size() > 0) {
                    // DynamicManagerTools rebuilds the strip inside its constructor, so the
                    // instance is not kept; an empty list just clears the strip.
                    new DynamicManagerTools(dynamics, binding.llMangerDynamic, getActivity());
                } else {
                    binding.llMangerDynamic.removeAllViews();
                }
            }
        });
    }

    /**
     * 查看相册弹窗
     */
    private void showDialogAlbum() {
        PhotoAlbumDialog dialog = new PhotoAlbumDialog(getActivity());
        dialog.show();
        // The dialog starts from the current albumStatus value.
        dialog.setStatus(viewModel.albumStatus.get());
        dialog.setOnCall(new PhotoAlbumDialog.OnCall() {
            @Override
            public void onCall(int a) {
                // 1 需要认证
                if (a == 1) {
                    // Choice 1 is not applied at once: it first shows a confirmation, and
                    // setPhotoStatus(1) runs only if the user confirms there. Every other choice
                    // is sent straight to the view model.
                    showLockAlbumAbout();
                } else {
                    viewModel.setPhotoStatus(a);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resetting to false lets a later true reopen the dialog.
                viewModel.uc.isSeclect.setValue(false);
            }
        });
    }

    /**
     * 锁定相册说明弹窗
     */
    private void showLockAlbumAbout() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        String val = "";
        // The confirmation text depends only on whether the sex value is 2.
        if (UserInfoTools.getUserStatusSex() == 2) {
            val = "所有男士都必须发照片让你验证身份后才能浏览你的主页，确定吗？";
        } else {
            val = "所有女士都必须发照片让你验证身份后才能浏览你的主页，确定吗？";
        }
        dialog.setTitle("");
        dialog.setContent(val);
        dialog.setBottomText("继续");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                //锁住相册
                viewModel.setPhotoStatus(1);
            }
        });
    }

    /**
     * 恢复焚毁的照片
     */
    private void showViewImg() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_photo_repeal);
        dialog.setTitle("");
        dialog.setContent("确定恢复已被用户焚毁的照片吗？ （即已经看过的用户可以再看一次）");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // viewImgClear runs only on confirm; closing the dialog any other way just resets
                // isViewImg through the dismiss listener.
                viewModel.viewImgClear();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isViewImg.setValue(false);
            }
        });
    }

    /**
     * 打开相册
     */
    public void openPhoto() {
        // Images only, up to 9, in portrait; the result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)// true:选中后显示数字;false:选中后显示对号
                .maxSelectable(9)// 可选择的最大数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored and leaves isDialogImg as it was.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
                    //本地选择
                    viewModel.uc.isDialogImg.setValue(false);
                    List<String> list = Matisse.obtainPathResult(data);
                    // Matisse returns the file paths of the chosen images, and the whole list goes
                    // to pushPhotoImager.
                    viewModel.pushPhotoImager(list);
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Removes the registration made in setEvent, which is keyed on this fragment.
        Messenger.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription created in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_myself;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
