/*
 * Fetches one page of system messages, 20 per page, and reports through the two single-fire events
 * in uc. entity carries the records of an ok reply. fail carries the current time in milliseconds
 * for a non-ok reply or any error, so repeated failures each post a new value.
 */
package com.jalsatra.flank.ui.message.sys;

import android.app.Application;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.entity.SystemModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SysMessageViewModel extends ToolbarViewModel<Repository> {


     public class UichangeObservable{
          public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
          public SingleLiveEvent<List<SystemModel>> entity = new SingleLiveEvent<>();
     }

     public UichangeObservable uc = new UichangeObservable();

     public SysMessageViewModel(Application application, Repository repository) {
          super(application, repository);
     }


     public void initBar(){
          setTitleText(getApplication().getString(R.string.系统消息));
     }

     public void getData(int page) {
          Map map = new HashMap<>();
          // The page number is sent as a string; page 3 gives current=3 with size=20.
          map.put("current", "" + page);
          map.put("size","20");
          model.getSystemMessgae(HttpsUtils.getHeaders(),map)
                  .compose(RxUtils.schedulersTransformer())
                  .compose(RxUtils.exceptionTransformer())
                  .subscribe(new Consumer<BaseResponse<RecordsModel<SystemModel>>>() {
                       @Override
                       public void accept(BaseResponse<RecordsModel<SystemModel>> entity) throws Exception {
                            if(entity.isOk()) {
                                 // An empty records list is still posted on entity, and the
                                 // fragment reads it as the end of paging.
                                 uc.entity.setValue(entity.getData().getRecords());
                            } else {
                                 uc.fail.setValue(new Date().getTime());
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            // Errors and non-ok replies post the same event, so the fragment
                            // cannot tell them apart.
                            uc.fail.setValue(new Date().getTime());
                       }
                  });
     }
}
