/*
 * Loads pages of blacklist entries from the server and removes entries both on the server and from
 * the Tencent IM SDK's blacklist. Results reach the fragment through the single-shot events in uc.
 * getData asks for ten records per page and posts either the records to entity or a timestamp to
 * fail. delBlack shows a dialog while the server call runs. On success it fires pos so the
 * fragment reloads, then asks the IM friendship manager to drop the user; on failure it posts
 * fail.
 */
package com.jalsatra.flank.ui.myself.blacklist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.BlackListModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BlackListViewModel extends ToolbarViewModel<Repository> {


    //封装一个界面发生改变的观察者
    public UiChangeObservable uc = new UiChangeObservable();


    public BlackListViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void initBar(){
        // The toolbar title comes from a string resource.
        setTitleText(getApplication().getString(R.string.黑名单));
    }

    /**
     * page is sent as "current", counting from 1, and the page size is fixed at 10 records.
     */
    public void getData(int page){
        Map<String, String> vals = new HashMap<>();
        vals.put("current", page + "");
        vals.put("size", "10");
        model.getBlackList(HttpsUtils.getHeaders(),vals)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<BlackListModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<BlackListModel>> response) throws Exception {
                        // Records are posted only when the response is ok. Otherwise the server
                        // message is shown and fail is posted so the fragment stops its
                        // indicators.
                        if(response.isOk()){
                            uc.entity.setValue(response.getData().getRecords());
                        }else {
                            ToastUtils.showLong(response.getMessage());
                            // The current time in milliseconds is used as the value, so each
                            // failure is a new value for the observer.
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error posts fail, but a toast appears only when the error is a
                        // ResponseThrowable carrying its message.
                        uc.fail.setValue(new Date().getTime());
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * no is the target user id. It is used both as the server parameter and as the IM user id.
     */
    public void delBlack(String no){
        model.relieve(HttpsUtils.getHeaders(),no)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears when the call is subscribed; both the success and
                        // error consumers dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if(response.isOk()){
                            // The reload is triggered as soon as the server confirms, without
                            // waiting for the IM SDK. A failure there is shown as a toast, since
                            // the user then stays on the IM blacklist.
                            uc.pos.setValue(new Date().getTime());

                            List<String> users = new ArrayList<>();
                            // deleteFromBlackList takes a list of user ids; here the list holds
                            // just the one user.
                            users.add(no);
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(users, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                }

                                @Override
                                public void onError(int i, String s) {
                                    ToastUtils.showShort("移出聊天黑名单失败");
                                }
                            });
                        }else {
                            ToastUtils.showLong(response.getMessage());
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        uc.fail.setValue(new Date().getTime());
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Groups the three events the fragment observes. Each is a SingleLiveEvent, so a posted value
     * is delivered once rather than replayed.
     */
    public class UiChangeObservable {

        /**
         * Timestamp posted when a page load or a removal fails.
         */
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();

        /**
         * One page of blacklist records, as returned by the server.
         */
        public SingleLiveEvent<List<BlackListModel>> entity = new SingleLiveEvent<>();

        /**
         * Timestamp meaning "reload the list from page 1".
         */
        public SingleLiveEvent<Long> pos = new SingleLiveEvent<>();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Firing pos on each resume makes the list reload whenever the user returns to this
        // screen.
        uc.pos.setValue(new Date().getTime());
    }
}
