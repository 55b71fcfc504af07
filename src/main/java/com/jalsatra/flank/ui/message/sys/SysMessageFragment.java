/*
 * Shows system messages in a paged list. page starts at 1, and both the first load and each
 * load-more request ask SysMessageViewModel for that page. The entity observer appends the
 * returned rows to data, the adapter's own list, then advances page. An empty reply ends paging,
 * or on the first page shows an empty view, while the fail event puts a running load-more into its
 * failed state. Taps on a row's VIP or auth link open the matching screen in a container activity.
 */
package com.jalsatra.flank.ui.message.sys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageSysBinding;
import com.jalsatra.flank.entity.SystemModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.message.sys.adapter.SysMessageAdapter;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.UserInfoTools;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SysMessageFragment extends BaseFragment<FragmentMessageSysBinding, SysMessageViewModel> {

     /**
      * Same list instance the adapter was built with, so adding or clearing here changes the rows,
      * and notifyDataSetChanged must follow.
      */
     private List<SystemModel> data = new ArrayList<>();
     private SysMessageAdapter adapter;
     /**
      * Next page to request. It grows only after a non-empty reply, so a failed or empty load
      * leaves it unchanged and the next load-more asks for the same page.
      */
     private int page = 1;

     @Override
     public SysMessageViewModel initViewModel() {
          AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
          return ViewModelProviders.of(this, factory).get(SysMessageViewModel.class);
     }

     @Override
     public void initData() {
          super.initData();
          StatusBarUtil.setDarkMode(getActivity());
          StatusBarUtil.setColor(getActivity(), Color.WHITE);
          viewModel.initBar();
          initAdapter();
          // The toolbar is made transparent with a white title and back icon, unlike the white
          // status bar set above.
          initBarStyle();
          viewModel.getData(page);
     }

     private void initBarStyle() {
          binding.include.toolbar.setBackgroundColor(Color.TRANSPARENT);
          binding.include.tvTitle.setTextColor(Color.WHITE);
          binding.include.ivBack.setImageResource(R.drawable.ic_back_w);
     }

     @Override
     public void initViewObservable() {
          super.initViewObservable();
          viewModel.uc.entity.observe(this, new Observer<List<SystemModel>>() {
               @Override
               public void onChanged(List<SystemModel> systemModels) {
                    if(systemModels.size() > 0) {
                         // Old rows are cleared only when the reply is for page 1.
                         if(data.size() > 0 && page == 1){
                              data.clear();
                         }
                         data.addAll(systemModels);
                         adapter.notifyDataSetChanged();
                         adapter.loadMoreComplete();
                         // For example, the first reply fills 20 rows and page becomes 2.
                         // Load-more then asks for page 2; if that comes back empty, page stays 2
                         // and loadMoreEnd stops further requests.
                         page++;
                    } else {
                         // An empty first page shows the placeholder layout, and loadMoreComplete
                         // still clears the loading state.
                         if(page == 1) {
                              View view = View.inflate(getActivity(), R.layout.layout_no_empty_ask, null);
                              adapter.setEmptyView(view);
                              adapter.loadMoreComplete();
                         } else {
                              adapter.loadMoreEnd();
                         }
                    }
               }
          });

          viewModel.uc.fail.observe(this, new Observer<Long>() {
               @Override
               public void onChanged(Long aLong) {
                    // A failed first load has no load-more in progress, so it changes nothing on
                    // screen.
                    if(adapter.isLoading()) {
                         adapter.loadMoreFail();
                    }
               }
          });
     }

     private void initAdapter() {
          adapter = new SysMessageAdapter(data);
          binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
          binding.list.setAdapter(adapter);
          adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
               @Override
               public void onLoadMoreRequested() {
                    viewModel.getData(page);
               }
          });

          adapter.setOnCall(new SysMessageAdapter.OnCall() {
               @Override
               public void onVip() {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
               }

               @Override
               public void onAuth() {
                    // Gender value 2 opens the female verification screen; any other value opens
                    // the male one.
                    if (UserInfoTools.getUserStatusSex() == 2) {
                         startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                    } else {
                         startContainerActivity(AuthenticationMaleFragment.class.getCanonicalName());
                    }
               }
          });
     }

     @Override
     public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          return R.layout.fragment_message_sys;
     }

     @Override
     public int initVariableId() {
          return 3;
     }
}
