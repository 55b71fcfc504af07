/*
 * Loads one member's posts page by page for TaDynamicFragment and sets its toolbar title. The
 * fragment fills sex and id, then calls initBar and getData. Results return through the
 * SingleLiveEvent fields in uc rather than as return values: entity carries a page of posts, and
 * fail signals that loading stopped. A 401 reply ends the session instead.
 */
package com.jalsatra.flank.ui.home.dynamic;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaDynamicViewModel extends ToolbarViewModel<Repository> {
    public TaDynamicViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * initBar unboxes sex and getData puts id into the request, so the fragment sets both before
     * calling them.
     */
    public ObservableField<Integer> sex = new ObservableField<>();
    public ObservableField<Integer> id = new ObservableField<>();

    public void initBar() {
        // Sex code 2 gives the title "她的动态" (her posts); any other code, including the fragment's
        // default 0, gives "他的动态" (his posts).
        if (sex.get() == 2) {
            setTitleText("她的动态");
        } else {
            setTitleText("他的动态");
        }
    }

    public UiChangeObserVable uc = new UiChangeObserVable();

    /**
     * SingleLiveEvent hands each posted value to observers once rather than replaying it to a
     * newly attached observer.
     */
    public class UiChangeObserVable {
        public SingleLiveEvent<List<DynamicBean>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BannerModel>> banner = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> fail = new SingleLiveEvent<>();
    }

    /**
     * Every value is sent as a string with a fixed page size of 20, e.g. page 2 for id 57 sends
     * ownerId "57", size "20", current "2".
     */
    public void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("ownerId", id.get() + "");
        map.put("size", "20");
        map.put("current", page + "");
        model.getListByMemberId(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicBean>>>() {
                               @Override
                               public void accept(BaseResponse<RecordsModel<DynamicBean>> model) throws Exception {
                                   // Only an ok response posts the records. Code 401 clears the
                                   // stored access token, finishes every activity through
                                   // AppManager and starts VideoActivity, without posting fail.
                                   // Any other code shows the message and posts fail.
                                   if (model.isOk()) {
                                       uc.entity.setValue(model.getData().getRecords());
                                   } else {
                                       if (model.getCode() == 401) {
                                           SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                           AppManager.getAppManager().finishAllActivity();
                                           startActivity(VideoActivity.class);
                                       } else {
                                           ToastUtils.showLong(model.getMessage());
                                           uc.fail.setValue(true);
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Every error posts fail first; only a ResponseThrowable also
                                // dismisses the dialog and shows its message.
                                uc.fail.setValue(true);
                                if (throwable instanceof ResponseThrowable) {
                                    dismissDialog();
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }
}
