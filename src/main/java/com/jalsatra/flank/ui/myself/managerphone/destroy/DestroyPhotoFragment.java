/*
 * Shows a user's photos in a ViewPager one page at a time and lets the user toggle the current
 * photo between permission 0 and 3 or delete it. The photo list and start index come from the
 * fragment arguments, and pos follows the page on screen. The fragment pushes the current photo's
 * id and realPerson into the view model, whose network calls read them. Results come back through
 * the view model's uc events: delId removes the photo from the list, pos flips its permission, and
 * isDel opens the delete confirmation.
 */
package com.jalsatra.flank.ui.myself.managerphone.destroy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentDestoyPhotoBinding;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserPhotoEvent;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.MySelfViewModel;
import com.jalsatra.flank.ui.myself.managerphone.destroy.adapter.DestroyPhotoAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class DestroyPhotoFragment extends BaseFragment<FragmentDestoyPhotoBinding, DestroyPhotoViewModel> {

    private DestroyPhotoAdapter adapter;
    /**
     * Working copy of the photos; the pager adapter reads this same list, and deletions remove
     * entries from it.
     */
    private List<MyPhototModel> data = new ArrayList<>();
    /**
     * Index of the page on screen; it starts at the index from the arguments and follows page
     * changes and deletions.
     */
    private int pos = 0;

    @Override
    public DestroyPhotoViewModel initViewModel() {
        // The factory supplies the Repository constructor argument, and
        // ViewModelProviders.of(this) scopes the instance to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(DestroyPhotoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, data stays empty and pos stays 0.
        if (getArguments() != null){
            MyUserPhotoEvent photoEvent = (MyUserPhotoEvent) getArguments().getSerializable(Config.DATA);
            // addAll puts the photos into this fragment's own list, so later removals here leave
            // the event's list unchanged.
            data.addAll(photoEvent.getData());
            pos = photoEvent.getPos();
        }
    }

    /**
     * Counts photos whose realPerson equals 1, so showDel can tell when the last such photo is
     * being deleted. Example: flags 1, 0, 1 give 2.
     */
    private int getAuthImgs(){
        int size = 0;
        if (data.size() > 0){
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getRealPerson() == 1){
                    size++;
                }
            }
        }
        return size;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),0xffffffff);
        viewModel.initBar();
        initAdapter();
        // The click asks the server to toggle the current photo; the permission and checkbox are
        // updated only when uc.pos fires after a successful response.
        binding.cbPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPhototModel model = data.get(pos);
                // pos is captured here, so the result is applied to this index even if the user
                // pages away before the response arrives.
                viewModel.setImgFire(model.getId() + "",pos);
            }
        });
        // While the App flag is set, the whole manager panel is hidden.
        if (App.getInstance().isSettingImgFire){
            binding.llManager.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Finds the deleted photo by id, removes it from the list and refreshes the pager.
        viewModel.uc.delId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId() == integer){
                        data.remove(i);
                        adapter.notifyDataSetChanged();
                        int size = data.size();
                        // pos moves to i only when i is the new last index; otherwise it keeps its
                        // value. Example: with 5 photos, deleting index 3 leaves 4 and sets pos to
                        // 3, while deleting index 1 leaves pos as it was.
                        if (i == (size - 1)){
                            pos = i;
                        }
                        // Title has the form "index/total", e.g. "4/4" after the example above.
                        String title = String.format("%d/%d",pos + 1,size);
                        viewModel.setBarTitle(title);
                        // Sends the MYSELF_VIEWMODEL_REFRESH token so listeners registered on it
                        // refresh.
                        Messenger.getDefault().send("send",MySelfViewModel.MYSELF_VIEWMODEL_REFRESH);
                        // Deleting the last photo closes the host activity; otherwise id and
                        // realPerson move to the photo now at pos, so the next delete or toggle
                        // targets it.
                        if (data.size() == 0){
                            getActivity().finish();
                        }else {
                            viewModel.id.set(data.get(pos).getId());
                            viewModel.realPerson.set(data.get(pos).getRealPerson());
                        }
                        // Stops at the first photo with a matching id.
                        break;
                    }
                }
            }
        });
        viewModel.uc.pos.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Toggles only between 0 and 3; other permissions stay as they are, but the
                // checkbox is still synced through setStatus.
                if (data.get(integer).getPermission() == 0){
                    data.get(integer).setPermission(3);
                }else if (data.get(integer).getPermission() == 3){
                    data.get(integer).setPermission(0);
                }
                setStatus(data.get(integer).getPermission());
            }
        });
        viewModel.uc.isDel.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The false values sent by showDel's resets are ignored here, so they open no
                // dialog.
                if (aBoolean){
                    showDel();
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is given the shared data list, so removals in the delId observer show up
        // after notifyDataSetChanged.
        adapter = new DestroyPhotoAdapter(data,getActivity());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the update when the list is empty.
                if (data.size() > 0){
                    int size = data.size();
                    String title = String.format("%d/%d",position + 1,size);
                    viewModel.setBarTitle(title);
                    viewModel.id.set(data.get(position).getId());
                    viewModel.realPerson.set(data.get(position).getRealPerson());
                    pos = position;
                    MyPhototModel model = data.get(position);
                    setStatus(model.getPermission());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Syncs title, id, realPerson and checkbox for the starting page directly; this needs data
        // to be non-empty and pos to be in range, or data.get(pos) throws.
        int size = data.size();
        String title = String.format("%d/%d",pos + 1,size);
        viewModel.setBarTitle(title);
        viewModel.id.set(data.get(pos).getId());
        viewModel.realPerson.set(data.get(pos).getRealPerson());
        binding.viewPager.setCurrentItem(pos);
        setStatus(data.get(pos).getPermission());
    }

    /**
     * Only permission 3 checks the box; 0, 1 and 2 clear it, and other values leave it unchanged.
     */
    public void setStatus(int sta){
        switch (sta){
            case 0: // 默认
                binding.cbPhoto.setChecked(false);
                break;
            case 1: // 模糊
                binding.cbPhoto.setChecked(false);
                break;
            case 2:
                binding.cbPhoto.setChecked(false);
                break;
            case 3:
                binding.cbPhoto.setChecked(true);
                break;
        }
    }

    /**
     * Builds the delete confirmation; the photo is deleted only from onSubmit.
     */
    public void showDel(){
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定删除这张照片吗？");
        dialog.setBottomText("确定");
        // If the current photo has realPerson 1 and is the only such photo, the title is cleared
        // and a longer warning replaces the content.
        if (viewModel.realPerson.get() == 1 && getAuthImgs() == 1){
            dialog.setTitle("");
            dialog.setContent("删除这张照片后，你会被撤销认证状态（相册中至少需要有一张通过人脸识别的照片），重新上传本人人脸照片后恢复认证，确定删除吗？");
        }
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // delImg sends viewModel.id, which holds the id of the photo on the current page.
                viewModel.delImg();
                viewModel.uc.isDel.setValue(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // isDel is reset on any dismiss as well as after confirming, so it always returns
                // to false once the dialog closes.
                viewModel.uc.isDel.setValue(false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_destoy_photo;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
