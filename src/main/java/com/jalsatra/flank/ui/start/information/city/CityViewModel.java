/*
 * Fetches provinces, and the cities under a province, from the repository and publishes each
 * through SingleLiveEvents in uc for CityFragment to display. onNextCommand publishes true on
 * citySelectItemData, and the fragment answers by sending the joined selection back. Non-ok
 * responses publish nothing.
 */
package com.jalsatra.flank.ui.start.information.city;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.ProveinceModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CityViewModel extends ToolbarViewModel<Repository> {

  public UiChangeObservable uc = new UiChangeObservable();

  /**
   * Each invocation posts true; the fragment reads the selection state from its adapter, so no
   * data travels with the event.
   */
  public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      uc.citySelectItemData.setValue(true);
    }
  });

  public CityViewModel(@NonNull Application application, Repository model) {
    super(application, model);
  }

  public void initBar() {
    setTitleText("常驻城市");
  }

  public class UiChangeObservable {

    /**
     * priveinceData feeds the province list and cityItemData the city list; citySelectItemData
     * signals that the current selection should be sent.
     */
    public SingleLiveEvent<List<ProveinceModel>> priveinceData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CityModel>> cityItemData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> citySelectItemData = new SingleLiveEvent<>();
  }


  public void getAllProvince() {
    model.getAllProvince(HttpsUtils.getNotHeaders())
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .subscribe(new Consumer<BaseResponse<List<ProveinceModel>>>() {
          @Override
          public void accept(BaseResponse<List<ProveinceModel>> listBaseResponse)  {
            if (listBaseResponse.isOk()) {
              // These endpoints return the list directly as the response data, with no records
              // wrapper as in the category requests.
              List<ProveinceModel> records = listBaseResponse.getData();
              uc.priveinceData.setValue(records);
            }
          }
        }, new Consumer<Throwable>() {
          // Failures are swallowed with no log or feedback, so the province list stays as it was.
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }

  //获取区域api
  public void getCity(String fundId) {
    // fundId carries the tapped province's area code as a string.
    model.getChildrenCity(HttpsUtils.getNotHeaders(), fundId)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
          @Override
          public void accept(BaseResponse<List<CityModel>> cityModelBaseResponse) {
            if (cityModelBaseResponse.isOk()) {
              List<CityModel> records = cityModelBaseResponse.getData();
              uc.cityItemData.setValue(records);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
             // Errors are only logged under the tag "tt"; the city list keeps its previous
             // contents.
             Log.e("tt",throwable.getMessage());
          }
        });
  }

}
