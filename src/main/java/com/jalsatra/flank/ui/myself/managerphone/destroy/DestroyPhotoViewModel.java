/*
 * Holds the photo viewer's state and server calls: the toolbar text, the id and realPerson of the
 * photo on screen, and single-shot events for the fragment. The fragment writes id and realPerson
 * as pages change; the toolbar's right text raises isDel, the confirmed dialog calls delImg, and
 * the checkbox calls setImgFire. Both calls go through the Repository, and their results return as
 * uc events plus a string event on the RxBus. On a 401 code, either call clears the stored access
 * token, finishes every activity and opens VideoActivity.
 */
package com.jalsatra.flank.ui.myself.managerphone.destroy;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DestroyPhotoViewModel extends ToolbarViewModel<Repository> {

    public static final String POHTO_DESTYOYPHOTOMODEL_REFRESH = "photo_DestroyPhotoViewModel_refresh";
    /**
     * Id of the photo on the current page, set by the fragment; delImg sends it and echoes it back
     * through delId.
     */
    public ObservableField<Integer> id = new ObservableField<>();
    /**
     * realPerson flag of the current photo, which the fragment reads when choosing the delete
     * warning.
     */
    public ObservableField<Integer> realPerson = new ObservableField<>();

    /**
     * Events for the fragment's observers: delId carries the deleted photo id, pos the index whose
     * permission changed, and isDel a request to show the delete dialog.
     */
    public class UiChangeObservable{
        public SingleLiveEvent<Integer> delId = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pos = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDel = new SingleLiveEvent<>();
    }

    public UiChangeObservable uc = new UiChangeObservable();

    public DestroyPhotoViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * The right side of the toolbar shows text instead of its icon.
     */
    public void initBar(){
        setTitleText("我的相册");
        setRightText("删除");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        uc.isDel.setValue(true);
    }

    /**
     * Used by the fragment for its "index/total" titles.
     */
    public void setBarTitle(String title){
        setTitleText(title);
    }

    public void delImg(){
        // Shows a loading dialog on subscribe and hides it when a response or a ResponseThrowable
        // arrives.
        model.deletePicById(HttpsUtils.getHeaders(),this.id.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // On success, echoes the deleted id to the fragment, posts a string event
                        // on the RxBus and shows a toast.
                        if (response.isOk()){
                            uc.delId.setValue(id.get());
                            RxBus.getDefault().post("刷新相册");
                            ToastUtils.showShort("删除成功");
                        }else if (response.getCode() == 401){
                            SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable hides the loading dialog and shows its message.
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Asks the server to toggle the photo with this id; pos is the list index passed back through
     * uc.pos, so the fragment can flip that photo's permission. No loading dialog is shown.
     */
    public void setImgFire(String id, int pos){
        model.setImgFire(HttpsUtils.getHeaders(),id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // On success, notifies the fragment and posts the same RxBus string event
                        // as delImg.
                        if (response.isOk()){
                            uc.pos.setValue(pos);
                            RxBus.getDefault().post("刷新相册");
                        }else if (response.getCode() == 401){
                            SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
