/*
 * Holds the observable state the photo viewer binds to and sends the view report for a timed
 * photo. sex, vip and level are read from Repository once, in the constructor, so later changes
 * there do not reach an existing instance; url, seconds and typeStr are written by the fragment.
 * onNextCommand picks its target screen from typeStr, and viewFireImg posts the RxBus event when
 * the server accepts the report.
 */
package com.jalsatra.flank.ui.home.photomanager.viewphotos;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ViewPhotosViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> url = new ObservableField<>();
    /**
     * Starts at the value that leads onNextCommand to VipManagerFragment, until the fragment sets
     * another one.
     */
    public ObservableField<String> typeStr = new ObservableField<>("马上开通会员");
    public ObservableField<Integer> sex = new ObservableField<>();
    public ObservableField<Integer> vip = new ObservableField<>();
    public ObservableField<Integer> level = new ObservableField<>();
    public ObservableField<String> seconds = new ObservableField<>();

    public ViewPhotosViewModel(Application application, Repository model) {
        super(application, model);

        vip.set(model.getVip());
        sex.set(model.getSex());
        level.set(model.getLevel());
        Log.e("tt", "vip = " + String.valueOf(vip.get()));
        Log.e("tt", "sex = " + String.valueOf(sex.get()));
        Log.e("tt", "level = " + String.valueOf(level.get()));
    }

    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Exact string match: any other typeStr value opens AuthenticationFeMaleFragment.
            if (typeStr.get().equals("马上开通会员")) {
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            } else {
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
            }
        }
    });

    /**
     * Sends imgId as the only parameter, along with the HttpsUtils headers. The result is
     * delivered on the thread chosen by schedulersTransformer.
     */
    public void viewFireImg(String imgId) {
        Map<String, String> params = new HashMap<>();
        params.put("imgId", imgId);
        model.viewFireImg(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // On success it posts the same RxBus event that the fragment's handler
                        // posts; a rejected request shows the server's message instead.
                        if (stringBaseResponse.isOk()) {
                            RxBus.getDefault().post("刷新");
                        } else {
                            ToastUtils.showLong(stringBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a toast; any other throwable is
                        // dropped without a message.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }

                });
    }
}
