/*
 * Shows the paid plans for one membership grade as a horizontal, checkable list, with a caption
 * picked by that grade. initData reads the grade argument, builds the list and its RxBus
 * subscription, and asks this page's own view model for the plans; the entity observer then
 * refills the list behind the adapter. A tapped plan is refused with a toast when the level from
 * the last response already reaches its grade, and otherwise posted on RxBus. Every such page
 * hears that post and unchecks its plans unless the grade matches its own, so a check survives on
 * one page only.
 */
package com.jalsatra.flank.ui.myself.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentVipBottomBinding;
import com.jalsatra.flank.entity.BasePaidPlansList;
import com.jalsatra.flank.entity.VipPlansModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.myself.vip.adapter.VipManagerAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class VipBottomFragment extends BaseFragment<FragmentVipBottomBinding,VipBottomViewModel>  {

    private String vipGradle;
    private Disposable mSubscriptionVip;
    /**
     * Refilled in place by the entity observer and never reassigned, since this instance is the
     * one handed to the adapter's constructor.
     */
    private List<VipPlansModel> data=new ArrayList<>();
    private VipManagerAdapter adapter;

    public static VipBottomFragment newInstance(String posid) {
        Bundle bundle=new Bundle();
        bundle.putString("vipGradle",posid);
        VipBottomFragment fragment=new VipBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip_bottom;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public VipBottomViewModel initViewModel() {
        // Scoped to this fragment, so each of the three bottom pages has its own view model, its
        // own request and its own authVip.
        return  ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(VipBottomViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The subscription created here reads vipGradle only when an event arrives, which is after
        // the assignment below has run.
        initAdapter();
        // Stays -1 for any grade other than 20, 30 or 40, and the second switch then leaves the
        // caption as the layout has it.
        int i= -1;
        vipGradle=getArguments().getString("vipGradle");
        viewModel.getVipData(vipGradle);
        String num = vipGradle;
        switch (num) {
            case "20"://每天10次免费
                i = 0;
                break;
            case "30"://金
                i = 1;
                break;
            case "40"://钻石
                i = 2;
                break;
        }
        switch (i) {
            case 0:
                binding.tvVip.setText("每天10次免费激活");
                break;
            case 1:
                binding.tvVip.setText("私聊解锁相册二选一永久");
                break;
            case 2:
                binding.tvVip.setText("私聊解锁相册永久");
                break;
        }
    }

    public void initAdapter(){
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter=new VipManagerAdapter(data);
        binding.rlList.setLayoutManager(manager);
        binding.rlList.setAdapter(adapter);
        adapter.setOnCall(new VipManagerAdapter.OnCall() {
            @Override
            public void onCall(VipPlansModel model) {
                // Example: with authVip 30 from the last response, a grade-20 or grade-30 plan is
                // refused and all checks cleared, while a grade-40 plan is posted.
                if (model!=null&&viewModel.authVip.get()>=model.vipGrade){
                    // Exactly 30 gets the gold message; any other level that passed the check gets
                    // the diamond one.
                    if (viewModel.authVip.get()==30){
                        ToastUtil.toastLongMessage("您已是黄金会员");
                    }else {
                        ToastUtil.toastLongMessage("您已是钻石会员");
                    }
                    for (VipPlansModel vipPlansModel : adapter.getData()) {
                        vipPlansModel.setCheck(false);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // A null tap is replaced so that a VipPlansModel still reaches every
                    // subscriber.
                    if (model==null){
                        model=new VipPlansModel();
                    }
                    RxBus.getDefault().post(model);
                }
            }
        });
        mSubscriptionVip= RxBus.getDefault().toObservable(VipPlansModel.class).subscribe(new Consumer<VipPlansModel>() {
            @Override
            public void accept(VipPlansModel vipPlansModel) throws Exception {
                // Example: a grade-30 plan reaches the pages for 20, 30 and 40; pages 20 and 40
                // uncheck every plan, page 30 keeps its check, and all three redraw.
                if (vipPlansModel.vipGrade!=Integer.parseInt(vipGradle)){
                    for (VipPlansModel model : adapter.getData()) {
                        model.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Removed again in onDestroyView, so a page whose view is gone no longer touches its
        // adapter.
        RxSubscriptions.add(mSubscriptionVip);
    }
    @Override
    public void onDestroyView() {
        RxSubscriptions.remove(mSubscriptionVip);
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<BasePaidPlansList<VipPlansModel>>() {
            @Override
            public void onChanged(BasePaidPlansList<VipPlansModel> entity) {
                    if (data.size()>0){
                        data.clear();
                    }
                    data.addAll(entity.getBasePaidPlansList());
                    adapter.notifyDataSetChanged();
            }
        });
    }
}
