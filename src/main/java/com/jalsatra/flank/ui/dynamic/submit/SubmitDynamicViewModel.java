/*
 * Holds the state of a form for publishing a post with text, images, an optional place and four
 * on/off options, and sends it as one multipart request. The view binds to the observable fields,
 * and submit() checks them, compresses the chosen images and posts everything through the
 * repository. saveInfo(), getSaveInfo() and verify() share one JSON draft stored under
 * Config.LOCAL_SUBMIT_DYNAMIC, which is cleared after a successful publish. onResume() fetches a
 * price that fills the warning text for users whose status is not exempt.
 */
package com.jalsatra.flank.ui.dynamic.submit;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicSaveBean;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.submit.search.SearchLocationInfoFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.UserInfoTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class SubmitDynamicViewModel extends ToolbarViewModel<Repository> {

    public static String SUBMIT_LOCATION_POI = "SUBMIT_LOCATION_POI";//选择位置
    /**
     * Holds View.GONE or View.VISIBLE rather than a boolean; initBar() picks the value from the
     * user status.
     */
    public ObservableField<Integer> warning = new ObservableField<>(0);//底部警告
    public ObservableField<List<String>> urls = new ObservableField<>();//图片
    public ObservableField<String> titileStr = new ObservableField<>("");
    public ObservableField<String> contextStr = new ObservableField<>("");
    public ObservableField<PoiItem> location = new ObservableField<>();
    public ObservableField<Double> latitude = new ObservableField<>();
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<String> locationStr = new ObservableField<>("");//位置描述
    /**
     * Default text; setWarningInfo() replaces it once a price arrives, but only for the Female and
     * Male statuses.
     */
    public ObservableField<String> warningStr = new ObservableField<>("已认证免费，未认证需42CM币");
    /**
     * Filled from the getDynamicPrice() response; stays empty for exempt users because no request
     * is made for them.
     */
    public ObservableField<String> priceStr = new ObservableField<>("");
    /**
     * These four flags are each sent as "1" or "0" by submit() and are stored in, and restored
     * from, the draft.
     */
    public ObservableField<Boolean> nmHide = new ObservableField<>(false);
    public ObservableField<Boolean> allowAnonymousChatHide = new ObservableField<>(false);
    public ObservableField<Boolean> commentHide = new ObservableField<>(false);
    public ObservableField<Boolean> sexHide = new ObservableField<>(false);
    public ObservableField<Integer> nmHideView = new ObservableField<>(View.GONE);
    /**
     * Events for the view: restored image paths and a request to finish.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * SingleLiveEvent delivers each value to its observer once, so a restored list or a finish
     * request is not replayed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<String>> urls = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isFinish = new SingleLiveEvent<>();
    }


    /**
     * Sets the title, resets the inherited isFinish flag and decides whether the bottom warning
     * shows.
     */
    public void initBar() {
        setTitleText("发布动态");
        isFinish = false;

        // Hidden only for MaleVip and FemaleAuth, the same two statuses for which
        // getDynamicPrice() skips its request.
        if (UserInfoTools.getUserStatus() == UserInfoTools.MaleVip || UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
            warning.set(View.GONE);
        } else {
            warning.set(View.VISIBLE);
        }


    }

    /**
     * Builds the warning text from priceStr; for example a price of "30" and a Male user gives
     * "会员免费，非会员需30CM币".
     */
    private void setWarningInfo() {
        if (UserInfoTools.getUserStatus() == UserInfoTools.Female) {
            warningStr.set("已认证免费，未认证需" + priceStr.get() + "CM币");
        } else if (UserInfoTools.getUserStatus() == UserInfoTools.Male) {
            warningStr.set("会员免费，非会员需" + priceStr.get() + "CM币");
        }
    }

    public SubmitDynamicViewModel(Application application, Repository model) {
        super(application, model);


    }

    /**
     * Hands finishing to the observing view through uc.isFinish instead of closing here.
     */
    @Override
    protected void onFinish() {
        uc.isFinish.setValue(true);
    }


    /**
     * Checks the form, compresses the images, builds the multipart request and sends it with a
     * progress dialog shown.
     */
    public void submit() {
        if (TextUtils.isEmpty(contextStr.get())) {
            ToastUtils.showLong("请输入正文~");
            return;
        }

        // A null list and an empty list both stop with the same toast; verifyFrom() repeats these
        // checks without sending.
        if (urls.get() == null) {
            ToastUtils.showLong("请输入请选择图片~");
            return;
        }
        if (urls.get() != null) {
            if (urls.get().size() == 0) {
                ToastUtils.showLong("请输入请选择图片~");
                return;
            }
        }

        List<File> files;
        try {
            // Luban get() compresses synchronously on the calling thread; ignoreBy(800) leaves
            // files of 800 KB or less uncompressed.
            files = Luban.with(getApplication())
                    .load(urls.get())
                    .ignoreBy(800)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            // If compression fails, submit shows a toast and stops here with no request.
            ToastUtils.showLong("图片处理失败，请重试~");
            return;
        }
        // Every image goes in its own part under the same form name "file", keeping the order of
        // the compressed list.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0, l = files.size(); i < l; i++) {
            File file = files.get(i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(part);
        }
        // Text fields go as text/plain bodies in a map keyed by field name.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse("text/plain"), contextStr.get()));
        params.put("title", RequestBody.create(MediaType.parse("text/plain"), titileStr.get()));
        // The three location fields are added together, and only when a place description exists;
        // coordinates are written with String.valueOf.
        if (!TextUtils.isEmpty(locationStr.get())) {
            params.put("location", RequestBody.create(MediaType.parse("text/plain"), "" + locationStr.get()));
            params.put("latitude", RequestBody.create(MediaType.parse("text/plain"), "" + String.valueOf(latitude.get())));
            params.put("longitude", RequestBody.create(MediaType.parse("text/plain"), "" + String.valueOf(longitude.get())));
        }
        if (nmHide.get()) {
            params.put("useAnonymous", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            params.put("useAnonymous", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (allowAnonymousChatHide.get()) {
            params.put("allowAnonymousChat", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            params.put("allowAnonymousChat", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (commentHide.get()) {
            params.put("allowAnonymousComment", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            params.put("allowAnonymousComment", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (sexHide.get()) {
            params.put("hideSameSex", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            params.put("hideSameSex", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }
        // The dialog is shown on subscribe and hidden in both the success consumer and the error
        // consumer.
        model.dynamicRelease(HttpsUtils.getHeaders(), params, parts)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())          //网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();

                // On success the "我的动态" event is posted on RxBus, and the draft is overwritten
                // with an empty string, which getSaveInfo() and verify() treat as no draft.
                if (response.isOk()) {
                    RxBus.getDefault().post("我的动态");
                    SPUtils.getInstance().put(Config.LOCAL_SUBMIT_DYNAMIC, "");
                    ToastUtils.showLong("发布成功");
                    finish();
                } else if (response.getCode() == 401) {
                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(VideoActivity.class);
                } else {


                    ToastUtils.showLong(response.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only a ResponseThrowable, as produced by the exception transformer, gets the
                // dialog hidden and its message shown.
                if (throwable instanceof ResponseThrowable) {
                    dismissDialog();
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * Returns whether the form passes submit()'s checks, showing the same toast on the first
     * failure.
     */
    public boolean verifyFrom() {

        if (TextUtils.isEmpty(contextStr.get())) {
            ToastUtils.showLong("请输入正文~");
            return false;
        }

        if (urls.get() == null) {
            ToastUtils.showLong("请输入请选择图片~");
            return false;
        }
        if (urls.get() != null) {
            if (urls.get().size() == 0) {
                ToastUtils.showLong("请输入请选择图片~");
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the place search screen inside a container activity.
     */
    public BindingCommand onLocationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchLocationInfoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onSubmitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Requests the price only for users whose status is not exempt and feeds it into the warning
     * text.
     */
    public void getDynamicPrice() {
        //如果用户是认证女，或会员，就不调用接口
        if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
            return;
        }
        if (UserInfoTools.getUserStatus() == UserInfoTools.MaleVip) {
            return;
        }

        model.getDynamicPrice(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())          //网络错误的过滤
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {

                        // A successful response sets priceStr and then rebuilds warningStr; the
                        // order matters because setWarningInfo() reads priceStr.
                        if (response.isOk()) {
                            priceStr.set(response.getData());
                            setWarningInfo();

                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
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

    /**
     * The price is refetched on every resume, so a status change made on another screen shows up
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();

        getDynamicPrice();

    }


    /**
     * Returns true when leaving needs no draft prompt: either the form holds nothing worth
     * keeping, or it matches the stored draft exactly.
     */
    public boolean verify() {
        Log.e("tt", "verify >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        Gson gson = new Gson();
        String json = SPUtils.getInstance().getString(Config.LOCAL_SUBMIT_DYNAMIC);
        Log.e("tt", "json = " + json);
        // With an empty title, empty text and no images there is nothing to keep, whatever draft
        // is stored.
        if ((TextUtils.isEmpty(contextStr.get()) && TextUtils.isEmpty(titileStr.get())) ){
            if( urls.get() == null){
                return true;
            }else if(urls.get().size() == 0){
                return true;
            }
        }
        // With no stored draft, reaching this point means text or images are present, so every
        // path here returns false.
        if (TextUtils.isEmpty(json)) {
            if (!(TextUtils.isEmpty(contextStr.get()) && TextUtils.isEmpty(titileStr.get()))) {
                return false;
            } else {
                if (urls.get() == null) {
                    return true;
                } else if (urls.get().size() <= 0) {
                    return true;
                } else {
                    return false;
                }
            }


        } else {
            // The stored draft's coordinates come from the chosen PoiItem, or from the restored
            // latitude and longitude when no PoiItem is set.
            DynamicSaveBean dynamicSaveBean = new DynamicSaveBean();
            // Built field by field the same way as in saveInfo(), so an unchanged form serialises
            // to the same JSON.
            dynamicSaveBean.setTitileStr(titileStr.get());
            dynamicSaveBean.setContextStr(contextStr.get());

            dynamicSaveBean.setUrls(urls.get());
            dynamicSaveBean.setLocationStr(locationStr.get());
            if (location.get() != null) {
                dynamicSaveBean.setLatitude(location.get().getLatLonPoint().getLatitude());
                dynamicSaveBean.setLongitude(location.get().getLatLonPoint().getLongitude());
            } else if (latitude.get() != null && longitude.get() != null) {
                dynamicSaveBean.setLatitude(latitude.get());
                dynamicSaveBean.setLongitude(longitude.get());
            }
            dynamicSaveBean.setNmHide(nmHide.get());
            dynamicSaveBean.setAllowAnonymousChatHide(allowAnonymousChatHide.get());
            dynamicSaveBean.setCommentHide(commentHide.get());
            dynamicSaveBean.setSexHide(sexHide.get());

            // Comparison is on the serialised string; for example, toggling sexHide changes one
            // value in the JSON and the result becomes false.
            String toJson = gson.toJson(dynamicSaveBean);
            Log.e("tt", "toJson = " + toJson);

            if (toJson.equals(json)) {
                return true;
            } else {
                return false;
            }


        }

    }


    /**
     * Serialises the current form into the draft, replacing any earlier one.
     */
    public void saveInfo() {

        Gson gson = new Gson();
        DynamicSaveBean dynamicSaveBean = new DynamicSaveBean();
        dynamicSaveBean.setTitileStr(titileStr.get());
        dynamicSaveBean.setContextStr(contextStr.get());

        dynamicSaveBean.setUrls(urls.get());
        dynamicSaveBean.setLocationStr(locationStr.get());
        if (location.get() != null) {
            dynamicSaveBean.setLatitude(location.get().getLatLonPoint().getLatitude());
            dynamicSaveBean.setLongitude(location.get().getLatLonPoint().getLongitude());
        } else if (latitude.get() != null && longitude.get() != null) {
            dynamicSaveBean.setLatitude(latitude.get());
            dynamicSaveBean.setLongitude(longitude.get());
        }
        dynamicSaveBean.setNmHide(nmHide.get());
        dynamicSaveBean.setAllowAnonymousChatHide(allowAnonymousChatHide.get());
        dynamicSaveBean.setCommentHide(commentHide.get());
        dynamicSaveBean.setSexHide(sexHide.get());


        String json = gson.toJson(dynamicSaveBean);
        Log.e("tt", "json = " + json);
        // This string is what verify() later compares against, so saveInfo() and verify() must
        // build the bean identically.
        SPUtils.getInstance().put(Config.LOCAL_SUBMIT_DYNAMIC, json);


    }


    /**
     * Restores every form field from the stored draft; an empty or missing draft leaves the form
     * as it is.
     */
    public void getSaveInfo() {

        Gson gson = new Gson();
        String json = SPUtils.getInstance().getString(Config.LOCAL_SUBMIT_DYNAMIC);
        // The place is restored only as text and coordinates; location stays null, so the
        // coordinate fallback applies when saving again.
        if (!TextUtils.isEmpty(json)) {
            DynamicSaveBean dynamicSaveBean = gson.fromJson(json, DynamicSaveBean.class);
            titileStr.set(dynamicSaveBean.getTitileStr());
            contextStr.set(dynamicSaveBean.getContextStr());

            locationStr.set(dynamicSaveBean.getLocationStr());
            latitude.set(dynamicSaveBean.getLatitude());
            longitude.set(dynamicSaveBean.getLongitude());
            urls.set(dynamicSaveBean.getUrls());
            nmHide.set(dynamicSaveBean.isNmHide());
            commentHide.set(dynamicSaveBean.isCommentHide());
            allowAnonymousChatHide.set(dynamicSaveBean.isAllowAnonymousChatHide());
            sexHide.set(dynamicSaveBean.isSexHide());
            // The image event fires only for a non-null list, so the view rebuilds its image grid
            // only when the draft has images.
            if (dynamicSaveBean.getUrls() != null)
                uc.urls.setValue(dynamicSaveBean.getUrls());


        }

    }


}
