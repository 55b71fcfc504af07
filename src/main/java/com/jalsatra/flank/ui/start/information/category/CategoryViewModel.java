/*
 * Loads the category list, and the items under a chosen category, from the repository, and exposes
 * each result through a SingleLiveEvent in uc that CategoryFragment observes. Both requests pass
 * through the same scheduler and exception transformers. They publish the response's records only
 * when isOk() is true. On failure they show a short toast only when the error is a
 * ResponseThrowable. Non-ok responses and other errors publish nothing, so the fragment keeps
 * showing what it had.
 */
package com.jalsatra.flank.ui.start.information.category;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.CategoryModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CategoryViewModel extends ToolbarViewModel<Repository> {

    public UiChangeObservable uc = new UiChangeObservable();

    public void initBar() {
        // Title shown in the toolbar for this screen.
        setTitleText("职业");
    }

    public CategoryViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    /**
     * Event holder read by CategoryFragment: categoryData feeds listCategory and categoryItemData
     * feeds listCategoryItem.
     */
    public class UiChangeObservable {

        public SingleLiveEvent<List<CategoryModel>> categoryData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CategoryModel>> categoryItemData = new SingleLiveEvent<>();
    }

    //获取职业
    public void getCategory() {
        model.getCategory(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> recordsModelBaseResponse) throws Exception {
                        if (recordsModelBaseResponse.isOk()) {
                            // The list is taken from the records field inside the RecordsModel
                            // wrapper, not from the response data directly.
                            List<CategoryModel> records = recordsModelBaseResponse.getData().getRecords();
                            // LiveData setValue must be called on the main thread, so the
                            // scheduler transformer above is expected to deliver results there.
                            uc.categoryData.setValue(records);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable carries a message shown to the user; any other
                        // error type is dropped without feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    //获取职业详情
    public void getCategoryItem(int fundId) {
        // fundId is the id of the tapped category, passed in from CategoryFragment's onCall.
        model.getCategoryItem(HttpsUtils.getNotHeaders(), fundId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> recordsModelBaseResponse) throws Exception {
                        if (recordsModelBaseResponse.isOk()) {
                            List<CategoryModel> records = recordsModelBaseResponse.getData().getRecords();
                            // Replaces the item list in the fragment; an empty records list clears
                            // it.
                            uc.categoryItemData.setValue(records);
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
