/*
 * Holds the invitation data that the invitation screen binds to and shares. getData fetches the
 * promotion record with the request headers and applies the RxUtils scheduling and exception
 * transformers. On success it fills the four observable fields; a non-OK response or a
 * ResponseThrowable is shown as a toast. Until then every field holds an empty string.
 */
package com.jalsatra.flank.ui.myself.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PromotionCodeModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationFriendViewModel extends ToolbarViewModel<Repository> {
    /**
     * The four fields are public so the layout and InvitationFriendFragment can read them
     * directly; the fragment skips copying while codeStr is empty.
     */
    public ObservableField<String> codeStr = new ObservableField<>("");
    public ObservableField<String> urlStr = new ObservableField<>("");
    public ObservableField<String> titleStr = new ObservableField<>("");
    public ObservableField<String> contentStr = new ObservableField<>("");

    public InvitationFriendViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.邀请好友));
    }

    public void getData() {
        model.getPromotionData(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())      //线程调度
                .compose(RxUtils.exceptionTransformer())        // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new Consumer<BaseResponse<PromotionCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<PromotionCodeModel> response) throws Exception {
                        if (response.isOk()) {
                            PromotionCodeModel data = response.getData();
                            codeStr.set(data.getPromotionCode());
                            // The share link is the promotion URL with the code appended as a
                            // query parameter: URL P and code AB12 give P?promotionCode=AB12.
                            urlStr.set(String.format("%s?promotionCode=%s", data.getPromotionUrl(), data.getPromotionCode()));
                            titleStr.set(data.getPromotionTitle());
                            contentStr.set(data.getPromotionContent());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast. Any other error type ends
                        // the request silently and leaves the fields as they were.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


}
