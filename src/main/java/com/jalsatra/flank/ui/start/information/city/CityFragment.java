/*
 * Lets the user pick a resident city. Provinces load on start, and tapping a province loads its
 * cities. Tapping a city sends its area name on the Messenger bus under
 * "city_informationviewmodel_refresh" and finishes the activity. A second route answers the
 * citySelectItemData event from CityViewModel: it joins the area names of the items marked
 * selected in the horizontal selection list and sends that string under the same token. Either way
 * the receiver gets a String. Results from the view model reach the lists through observers that
 * refill the adapters' backing lists in place.
 */
package com.jalsatra.flank.ui.start.information.city;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentCityBinding;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.ProveinceModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.adapter.CityAdapter;
import com.jalsatra.flank.expand.dialog.adapter.CitySelectAdapter;
import com.jalsatra.flank.expand.dialog.adapter.ProvinceAdapter;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class CityFragment extends BaseFragment<FragmentCityBinding, CityViewModel> {

    /**
     * Backing lists for the province, city and horizontal selection lists; the observers refill
     * them in place instead of replacing them.
     */
    private List<ProveinceModel> proveindata=new ArrayList<>();
    private List<CityModel> cityData=new ArrayList<>();

    private List<CityModel> citySelectData=new ArrayList<>();
    private ProvinceAdapter proveinadapter;
    private CityAdapter cityAdapter;
    private CitySelectAdapter citySelectAdapter;


    @Override
    public CityViewModel initViewModel() {
        CityViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CityViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.priveinceData.observe(this, new Observer<List<ProveinceModel>>() {
            @Override
            public void onChanged(List<ProveinceModel> list) {
                 // Replaces the shown provinces with the latest response rather than appending to
                 // them.
                 if(proveindata.size()>0){
                     proveindata.clear();
                 }
                proveindata.addAll(list);
                proveinadapter.notifyDataSetChanged();
            }
        });

        viewModel.uc.cityItemData.observe(this, new Observer<List<CityModel>>() {
            @Override
            public void onChanged(List<CityModel> cityModelList) {
                // Replaces the cities of the previously tapped province with those of the newly
                // tapped one.
                if(cityData.size()>0){
                    cityData.clear();
                }
                cityData.addAll(cityModelList);
                cityAdapter.notifyDataSetChanged();
            }
        });

        viewModel.uc.citySelectItemData.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts, and CityViewModel's onNextCommand posts true.
                if(aBoolean){
                    String result="";
                    // The selection is read from the adapter's current data, so the event itself
                    // carries no city names.
                    List<CityModel> lists=citySelectAdapter.getData();
                    List<String> data=new ArrayList<>();
                    for (CityModel model:lists){
                        if(model.getSel()){
                            data.add(model.getAreaName());
                        }
                    }
                    // Joins the selected names with "/". For selected names A, B and C, the loop
                    // builds "A", then "A/B", then "A/B/C". A single selected name is used as is.
                    if(data.size()>1){
                        for (int j=0;j<data.size();j++){
                            if(j==0){
                                result=data.get(j);
                            }else {
                                result=result+"/"+data.get(j);
                            }
                        }
                    }else if(data.size()==1){
                        result=data.get(0);
                    }

                    //选择，给上个界面回传常驻城市
                    Messenger.getDefault().send(result,"city_informationviewmodel_refresh");
                    getActivity().finish();
                }
            }
        });
    }

    private void initAdapter() {
        proveinadapter=new ProvinceAdapter(proveindata);
        cityAdapter=new CityAdapter(cityData);
        citySelectAdapter=new CitySelectAdapter(citySelectData);
        binding.listProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        // The horizontal orientation makes the selection list scroll sideways.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(citySelectAdapter);
        binding.listProvince.setAdapter(proveinadapter);
        binding.listCity.setAdapter(cityAdapter);
        proveinadapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProveinceModel model) {
                // Appending "" turns the area code into the String that getCity takes.
                viewModel.getCity(model.getAreaCode()+"");
            }
        });

        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel model) {
                 // Sends the tapped city's name straight back, bypassing the selection list.
                 Messenger.getDefault().send(model.getAreaName(),"city_informationviewmodel_refresh");
                getActivity().finish();
            }
        });
        // The request is asynchronous; the provinces arrive through the priveinceData observer
        // once the adapters are attached.
        viewModel.getAllProvince();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_city;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
