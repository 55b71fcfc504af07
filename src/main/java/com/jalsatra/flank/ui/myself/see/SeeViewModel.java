/*
 * Holds the state of the visitor screen's header: the toolbar title, two flags that mark the
 * active tab, and the day and total visitor counts as text. The two commands only switch tabs, by
 * posting the page index to uc.page and setting the flags. The fragment observes uc.page and calls
 * getMeView or getViewMe when a page is selected. Both requests write into the same dayCount and
 * totalCount fields, so the counts shown come from whichever request completed last.
 */
package com.jalsatra.flank.ui.myself.see;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.ViewCountModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SeeViewModel extends ToolbarViewModel<Repository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //UI 标题
    public ObservableField<Boolean> isLike = new ObservableField<>(true);
    /**
     * In this code isLike and isUnLike are always set as opposites; isLike true means the first
     * tab is active.
     */
    public ObservableField<Boolean> isUnLike = new ObservableField<>(false);
    //今日访客
    public ObservableField<String> dayCount = new ObservableField<>();
    //累计访客
    public ObservableField<String> totalCount = new ObservableField<>();

    public SeeViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.看过我));
    }

    //一个View我访客信息界面切换的监听类
    public class UIChangeObservable {
        //实时切换谁看过我和我看过谁
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();

    }

    //谁看过我
    public BindingCommand onMyLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 0 selects the first page. The fragment's observer moves the pager, and that page
            // selection sends the count request, so none is sent here.
            uc.page.setValue(0);
            isLike.set(true);
            isUnLike.set(false);
        }
    });

    //我看过谁
    public BindingCommand onLikeMeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(1);
            isLike.set(false);
            isUnLike.set(true);
        }
    });

    //获取看过我的访客数
    public void getMeView() {
        model.getWiewMeCount(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ViewCountModel>>() {
                    @Override
                    public void accept(BaseResponse<ViewCountModel> baseResponse) throws Exception {
                        // A response that is not ok leaves the previous counts on screen.
                        if (baseResponse.isOk()) {
                            ViewCountModel model = baseResponse.getData();
                            // The numbers are turned into text for binding; for example, a day
                            // count of 5 becomes "5".
                            dayCount.set(model.getDayCount() + "");
                            totalCount.set(model.getTotalCount() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request clears both counts to null instead of keeping them.
                        dayCount.set(null);
                        totalCount.set(null);
                    }
                });

    }

    //获取我看过的访客数
    public void getViewMe() {
        // Handled the same way as getMeView; only the repository call differs, and it supplies the
        // counts for the second tab.
        model.getViewHimCount(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ViewCountModel>>() {
                    @Override
                    public void accept(BaseResponse<ViewCountModel> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            ViewCountModel model = baseResponse.getData();
                            dayCount.set(model.getDayCount() + "");
                            totalCount.set(model.getTotalCount() + "");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dayCount.set(null);
                        totalCount.set(null);
                    }
                });
    }

}
