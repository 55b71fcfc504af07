package com.jalsatra.flank.ui.message;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Messages tab: the chat / notification switcher. The selected tab gets the larger title and a
 * visible indicator; text sizes are in pixels, as the binding sets them.
 */
public class MessageViewModel extends BaseViewModel<Repository> {

    private final int selectedSize;
    private final int normalSize;

    public ObservableField<Integer> chatCountSize = new ObservableField<>();
    public ObservableField<Integer> systemCountSize = new ObservableField<>();
    public ObservableField<Integer> chatViewVisibility = new ObservableField<>();
    public ObservableField<Integer> systemViewVisibility = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public MessageViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        selectedSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                application.getResources().getDisplayMetrics());
        normalSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                application.getResources().getDisplayMetrics());
        selectTab(0);
    }

    /**
     * 点击聊天
     */
    public BindingCommand onChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(0);
        }
    });

    /**
     * 点击通知
     */
    public BindingCommand onSystemCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(1);
        }
    });

    /**
     * Page 0 is the chat list, any other page the notifications.
     */
    public void selectTab(int page) {
        chatCountSize.set(page == 0 ? selectedSize : normalSize);
        systemCountSize.set(page == 0 ? normalSize : selectedSize);
        chatViewVisibility.set(page == 0 ? View.VISIBLE : View.INVISIBLE);
        systemViewVisibility.set(page == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Marks every notification read. The notification list reloads on any String posted on RxBus.
     */
    public void clearPoint() {
        model.clearPointMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            RxBus.getDefault().post("消息已读");
                        } else {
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

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();
    }
}
