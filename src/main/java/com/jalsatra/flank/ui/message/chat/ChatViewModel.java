/*
 * Backs ChatActivity's toolbar and blocking flow. initBar sets the toolbar title and shows the
 * right icon, and a click on that icon raises uc.addBlack for the activity to open its dialog.
 * addBlacklist blocks the user in userID first on the app server through Repository, and only if
 * the reply is ok also in the IM SDK's blacklist. A progress dialog is shown on subscribe and
 * dismissed on both the success and error paths.
 */
package com.jalsatra.flank.ui.message.chat;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.ContentModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChatViewModel extends ToolbarViewModel<Repository> {

    public static String SUBMIT_LOCATION_POI = "SUBMIT_LOCATION_POI";
    /**
     * Peer id set by ChatActivity in initData; addBlacklist reads it for both the server request
     * and the SDK call.
     */
    public ObservableField<String> userID = new ObservableField<>();

    /**
     * Holds one-shot events the activity observes.
     */
    public UchangeObservable uc = new UchangeObservable();



    public ChatViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    /**
     * The title is the peer's name and the right icon is the entry point to blocking.
     */
    public void initBar(String title) {
        setTitleText(title);
        setRightIconVisible(View.VISIBLE);
    }


    @Override
    protected void rightIconOnClick() {

        // This only raises the event; the dialog and the request are handled by the activity.
        uc.addBlack.setValue(true);

    }



    public void addBlacklist() {
        // Request headers come from HttpsUtils. The first transformer moves the work off the main
        // thread and back, and the second turns network failures into ResponseThrowable.
        model.addBlacklist(HttpsUtils.getHeaders(), userID.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown as soon as the request is subscribed to, so every later path must
                        // dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ContentModel<String>>>() {
                               @Override
                               public void accept(BaseResponse<ContentModel<String>> response) throws Exception {
                                   dismissDialog();
                                   // When isOk is false, the server's message is shown and the SDK
                                   // blacklist is left untouched.
                                   if (response.isOk()) {
                                       ToastUtils.showLong("已添加到黑名单");

                                       List<String> userIDList = new ArrayList<>();
                                       // The SDK call takes a list, so the single peer id is
                                       // wrapped in a one-element list.
                                       userIDList.add(userID.get());

                                       // The SDK result is not checked on success and is only
                                       // logged on error, so the server and the SDK blacklist can
                                       // diverge without the user seeing it.
                                       V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                           @Override
                                           public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                           }

                                           @Override
                                           public void onError(int i, String s) {
                                               Log.e("tt", "s "+s);
                                           }
                                       });



                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error dismisses the progress dialog, but only a
                                // ResponseThrowable also shows its message to the user.
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ResponseThrowable throwableError = (ResponseThrowable) throwable;
                                    ToastUtils.showShort(throwableError.message);
                                }
                            }
                        }
                );
    }

    /**
     * SingleLiveEvent delivers each value set on it to the observer once.
     */
    public class UchangeObservable {
        public SingleLiveEvent<Boolean> addBlack = new SingleLiveEvent<>();

    }

}
