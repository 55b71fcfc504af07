/*
 * Fetches comment messages twenty per page and deletes them through Repository. Outcomes are
 * reported on the single-shot events in uc rather than returned. A successful page goes to entity
 * as its record list, and a successful delete sets refreshData to true. Any non-OK response or
 * error from either call sets fail to the current time in milliseconds.
 */
package com.jalsatra.flank.ui.message.comment;

import android.app.Application;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.LikeMessageModel;
import com.jalsatra.flank.entity.MessageCommentModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CommentMessageViewModel extends ToolbarViewModel<Repository> {
    /**
     * Holds one event per outcome. The observers are attached by the fragment, which decides what
     * each event means.
     */
    public UichangeObservable uc=new UichangeObservable();
    public CommentMessageViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.评论));
    }


    public void getData(int page) {
        Map<String,String>params=new HashMap<>();
        // The page number goes to the server as a string. For example, getData(2) sends current=2
        // and size=20.
        params.put("current",page+"");
        params.put("size", 20+"");
        model.getCommentMessgae(HttpsUtils.getHeaders(),params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<MessageCommentModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<MessageCommentModel>> response) throws Exception {
                        if(response.isOk()){
                            uc.entity.setValue(response.getData().getRecords());
                        }else{
                            // A failure carries only the current time. The fragment's observer
                            // acts on the event itself and ignores the value.
                            uc.fail.setValue( new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue( new Date().getTime());
                    }
                });
    }
    public void del(int id) {
        model.delCommentMessge(HttpsUtils.getHeaders(),id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<LikeMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<LikeMessageModel>> response) throws Exception {
                        if(response.isOk()){
                            // On success the view is asked to reload rather than removing the row
                            // locally.
                            uc.refreshData.setValue(true);
                        }else{
                            // A failed delete reports on the same fail event as a failed page
                            // load, so an observer cannot tell the two apart.
                            uc.fail.setValue( new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue( new Date().getTime());
                    }
                });
    }

    public class UichangeObservable{
        public SingleLiveEvent<Long>fail=new SingleLiveEvent<>();
        public SingleLiveEvent<List<MessageCommentModel>>entity=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean>refreshData=new SingleLiveEvent<>();

    }
}
