/*
 * Fetches one page of FriendModel entries through the repository's getfriendData call and
 * publishes the outcome through the two one-shot events in uc. The caller passes the page number
 * and keeps track of it; the view model holds no paging state. Requests ask for 20 entries per
 * page. initBar only sets the toolbar title.
 */
package com.jalsatra.flank.ui.myself.friend;

import android.app.Application;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.FriendModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FriendVeiwModel extends ToolbarViewModel<Repository> {
    public UichangeObservable uc = new UichangeObservable();
    public class UichangeObservable {
        public SingleLiveEvent<List<FriendModel>> entity = new SingleLiveEvent<>();
        /**
         * fall carries true for every failure; entity carries the list of one successful page.
         */
        public SingleLiveEvent<Boolean> fall = new SingleLiveEvent<>();
    }

    public FriendVeiwModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("我的好友");
    }
    /**
     * The page goes under current as text, so page 2 becomes "2"; the scheduler transformer is
     * applied before the exception transformer here.
     */
    public void getData(int page) {
        Map<String,String> map = new HashMap<>();
        map.put("size", "20");
        map.put("current", page + "");
        model.getfriendData(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<FriendModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<FriendModel>> response) throws Exception {
                        // Only an ok response posts to entity. Non-ok responses and errors post
                        // to fall, so the fragment's observer learns the load failed or ended.
                        if(response.isOk()) {
                            uc.entity.setValue(response.getData());
                        } else {
                            uc.fall.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error, whatever its type, is reported the same way, and no message
                        // is shown to the user.
                        uc.fall.setValue(true);
                    }
                });
    }
}
