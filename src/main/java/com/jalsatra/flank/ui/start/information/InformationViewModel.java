/*
 * Backs a profile-completion form: observable fields hold each input, and binding commands either
 * raise one-shot UI events that open dialogs or open the city and category screens. submit checks
 * the required fields, builds a parameter map and posts it. If that post succeeds, getMember runs;
 * when the member lookup also succeeds, it clears the local draft, stops further drafting and
 * restarts the app at MainActivity. upImager compresses a picked image, uploads it and stores the
 * returned URL in avatarUrl, which submit requires. While isSaveUserInfo is true, save writes the
 * form as JSON to shared preferences on every resume and stop, and getLocalSaveUserInfo reads it
 * back into the fields.
 */
package com.jalsatra.flank.ui.start.information;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.information.category.CategoryFragment;
import com.jalsatra.flank.ui.start.information.city.CityFragment;
import com.jalsatra.flank.utils.SPUtils;
import com.jalsatra.flank.utils.VerifyTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class InformationViewModel extends ToolbarViewModel<Repository> {

    /**
     * Starts as an empty UserInfoModel, so the null checks in submit and upImager pass unless
     * something sets it to null. submit takes birthday and gender from this object, not from the
     * string fields.
     */
    public ObservableField<UserInfoModel> userInfoModel = new ObservableField<>(new UserInfoModel());
    public ObservableField<String> avatarUrl = new ObservableField<>(""); //头像
    public ObservableField<String> nicknameStr = new ObservableField<>("");//昵称
    public ObservableField<String> cityStr = new ObservableField<>("");//城市
    public ObservableField<String> professionalStr = new ObservableField<>("");//职业
    public ObservableField<String> objectStr = new ObservableField<>("");//期望对象
    public ObservableField<String> wechatStr = new ObservableField<>("");//微信账号
    public ObservableField<String> codeStr = new ObservableField<>("");//推广码
    public ObservableField<String> heightStr = new ObservableField<>("");//身高
    public ObservableField<String> weightStr = new ObservableField<>("");//体重
    public ObservableField<String> aboutStr = new ObservableField<>("");//关于
    /**
     * submit always sends this as weixinNoHide: "1" when true and "0" otherwise, even when no
     * WeChat account was entered.
     */
    public ObservableField<Boolean> isChatStr = new ObservableField<>(false);//是否隐藏微信号
    /**
     * Gates save(). getMember turns it off after a successful lookup, so the onStop that follows
     * does not write back the draft it has just removed.
     */
    public ObservableField<Boolean> isSaveUserInfo = new ObservableField<>(true);//是否本地保存填写的资料
    public BindingCommand onExpctObjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A SingleLiveEvent delivers each value once, so the view opens the dialog once per
            // tap rather than again when it re-observes.
            uc.isDialogExpctObject.setValue(true);
        }
    });public ObservableField<Integer> isCode = new ObservableField<>(8);
    /**
     * Holds the events the view observes to show its pickers. The commands here set the height,
     * weight, expected-partner and avatar events; city and category open screens instead.
     */
    public UiChangeObservable uc = new UiChangeObservable();
    public InformationViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.完善资料));
    }

    public BindingCommand onHeightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogHeight.setValue(true);
        }
    });

    public BindingCommand onWeightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogWeight.setValue(true);
        }
    });

    public BindingCommand onCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only opens the city screen; cityStr is not set anywhere in this class except by
            // restoring the draft.
            startContainerActivity(CityFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onAvatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogAvatar.setValue(true);
        }
    });

    public BindingCommand onCategoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryFragment.class.getCanonicalName());
        }
    });
    public static final String CITY_INFORMATIONVIEWMODEL_REFRESH = "city_informationviewmodel_refresh";
    public static final String Category_INFORMATIONVIEWMODEL_REFRESH = "category_informationviewmodel_refresh";
    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    //提交
    public void submit(){
        // Checks run in a fixed order: avatar, nickname, city, profession, expected partner. The
        // first failure shows a toast and returns before any request is built.
        UserInfoModel temp=userInfoModel.get();
        if(temp==null){
            return;
        }

        if(TextUtils.isEmpty(avatarUrl.get())){
            ToastUtils.showLong("请上传用户头像");
            return;
        }
        if(TextUtils.isEmpty(nicknameStr.get())){
            ToastUtils.showLong("请填写昵称");
            return;
        }else if(nicknameStr.get().length()<2||nicknameStr.get().length()>8){
            ToastUtils.showLong("请填写2~8位数的昵称");
            return;
        }
        if(TextUtils.isEmpty(cityStr.get())){
            ToastUtils.showLong("请选择常驻城市");
            return;
        }
        if(TextUtils.isEmpty(professionalStr.get())){
            ToastUtils.showLong("请选择常驻职业");
            return;
        }
        if(TextUtils.isEmpty(objectStr.get())){
            ToastUtils.showLong("请选择期望对象");
            return;
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 0 " );
        // The WeChat account is optional, so it is validated only when something was entered.
        if(!TextUtils.isEmpty(wechatStr.get())){
            // Validation uses the trimmed text, and the map below gets the same trimmed text.
            if(!VerifyTools.checkWxNo(wechatStr.get().trim())){
                ToastUtils.showLong("微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
                return;
            }
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 1 " );
        // The keys are the server's parameter names. Optional values are left out when empty
        // rather than sent as empty strings.
        HashMap<String,String> map= new HashMap<>();
        // Birthday and gender are copied as-is from userInfoModel, so they carry whatever an
        // earlier step stored there.
        map.put("birthday",temp.getBirthday());
        map.put("gender",temp.getGender());
        map.put("nickName",nicknameStr.get());
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 2 " );
        if(!TextUtils.isEmpty(avatarUrl.get())){
            map.put("portrait",avatarUrl.get());
        }
        if(!TextUtils.isEmpty(professionalStr.get())){
            map.put("profession",professionalStr.get());
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 3 " );
        if(!TextUtils.isEmpty(objectStr.get())){
            map.put("expectPartner",objectStr.get());
        }
        if(!TextUtils.isEmpty(cityStr.get())){
            map.put("city",cityStr.get());
        }
        if(!TextUtils.isEmpty(wechatStr.get())){
            map.put("weixinNo",wechatStr.get().trim());
        }
        if(isChatStr.get()){
            map.put("weixinNoHide","1");
        }else{
            map.put("weixinNoHide","0");
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 4 " );
        if(!TextUtils.isEmpty(heightStr.get())){
            map.put("stature",heightStr.get());
        }
        if(!TextUtils.isEmpty(weightStr.get())){
            map.put("weight",weightStr.get());
        }
        if(!TextUtils.isEmpty(aboutStr.get())){
            map.put("signature",aboutStr.get());
        }
        if(!TextUtils.isEmpty(codeStr.get())){
            map.put("promotionCode",codeStr.get());
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 5 " );

        // Logs every key and value that is about to be posted.
        List<String> list= new ArrayList<>(map.keySet());
        for (int i = 0; i <list.size() ; i++) {
            String key=list.get(i);
            Log.e("tagtag",key+"||"+map.get(key).toString());
        }
        Log.e("tt", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 6 " );
        // The two transformers set the threads and convert errors. doOnSubscribe shows the
        // progress dialog when the request starts, and both outcomes below dismiss it.
        model.registrationData(HttpsUtils.getHeaders(),map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();
                // On success getMember starts first. Its reply comes back asynchronously, so the
                // status and nickname are saved right away, before the member lookup finishes.
                if (response.isOk()) {
                    //保存数据 和 跳转
                    getMember();
                    model.saveStatus(0);
                    model.saveUserName(nicknameStr.get());
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                dismissDialog();
                // Only ResponseThrowable errors produce a toast; any other error just closes the
                // dialog.
                if (e instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) e).message);
                }

            }
        });
    }

    public class UiChangeObservable{
        public SingleLiveEvent<Boolean> isDialogHeight = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogWeight = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogExpctObject = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogCity = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogAvatar = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogCategory = new SingleLiveEvent<>();
    }

    //上传头像
    public void upImager(String path){
        // Compression happens before any network call, between showDialog and dismissDialog on the
        // calling thread.
        UserInfoModel temp =userInfoModel.get();
        if(temp==null){return;}
        //压缩图片

        File file = new File(path);
        showDialog();
        try {
            // Luban leaves images below about 600 KB uncompressed. get(path) returns the file to
            // upload.
            file = Luban.with(getApplication())
                    .load(path)
                    .ignoreBy(600)
                    .get(path);
        } catch (IOException e) {
            // If compression throws, file still points at the original path, so the uncompressed
            // image is uploaded.
            e.printStackTrace();
        }

        dismissDialog();
        // A path that is missing, or is not a regular file, ends the upload here without any
        // message.
        if (!file.isFile()) {
            return;
        }
        // Passed to the upload as an empty map of extra headers, alongside the common headers.
        HashMap<String, String> headers = new HashMap<>();
        RequestBody request = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The image is sent as a multipart part named "file" with type image/jpg, whatever its
        // real format.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), request);

        model.uploadHeadImg(HttpsUtils.getHeaders(),headers,body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                       showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
               dismissDialog();
                if (response.isOk()) {
                    // The returned data becomes avatarUrl. This satisfies submit's first check and
                    // is persisted by save.
                    avatarUrl.set(response.getData());
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
               dismissDialog();
                if (e instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) e).message);
                }
            }
        });
    }

    //判断是否有数据
    public void  getMember(){
        // Without a stored access token the lookup is skipped, and the user stays on this form
        // after a successful submit.
        String token=model.getAccessToken();
        if(!TextUtils.isEmpty(token)){
            model.getMember(HttpsUtils.getHeaders())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (response.isOk()) {
                               //跳转到首页，并结束全部Activity
                                isSaveUserInfo.set(false);
                                // Writing an empty string and then removing the key both clear the
                                // draft. Since isSaveUserInfo is already false, the coming onStop
                                // will not recreate it.
                                SPUtils.getInstance().put(Config.LOCAL_ASK_USER_INFO,"");
                                SPUtils.getInstance().remove(Config.LOCAL_ASK_USER_INFO);
                                // Finishing every activity before starting MainActivity leaves it
                                // as the only screen; finish() then closes this page.
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(MainActivity.class);
                                finish();

                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // A failed member lookup leaves the user here, with the error message
                            // shown.
                            if (e instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) e).message);
                            }

                        }
                    });
        }
    }

    //获取本地保存的对象
    public void getLocalSaveUserInfo(){

        // Reads the JSON that save() wrote under the same key.
        String  temp = SPUtils.getInstance().getString(Config.LOCAL_ASK_USER_INFO);
        Log.e("tt", ""+temp);
        if(!TextUtils.isEmpty(temp)){
            // Skips both an empty value and the literal text "null". Otherwise every field is
            // overwritten with the stored value, including any null the bean holds.
            if(!temp.equals("null")){
                Gson gson = new Gson();
                InformationLocalSaveBean informationLocalSaveBean = gson.fromJson(temp,InformationLocalSaveBean.class);
                avatarUrl.set(informationLocalSaveBean.getAvatarUrl());
                nicknameStr.set(informationLocalSaveBean.getNicknameStr());
                cityStr.set(informationLocalSaveBean.getCityStr());
                professionalStr.set(informationLocalSaveBean.getProfessionalStr());
                objectStr.set(informationLocalSaveBean.getObjectStr());
                wechatStr.set(informationLocalSaveBean.getWechatStr());
                isChatStr.set(informationLocalSaveBean.getChatStr());
                weightStr.set(informationLocalSaveBean.getWeightStr());
                heightStr.set(informationLocalSaveBean.getHeightStr());
                aboutStr.set(informationLocalSaveBean.getAboutStr());
                codeStr.set(informationLocalSaveBean.getCodeStr());
            }
        }
    }

    /**
     * 页面被展现的时候（包含第一次打开页面和从后台切换到前台）
     */
    @Override
    public void onResume() {
        // Saving on resume as well as on stop rewrites the stored draft from the current fields
        // each time the page comes back.
        super.onResume();
       save();
    }

    /**
     * 页面消失的时候（跳转到其他页面或者返回键）
     */
    @Override
    public void onStop() {
        super.onStop();
        save();

    }

    /**
     * Persists the eleven form fields as JSON, including avatarUrl and the hide-WeChat flag.
     * Birthday and gender in userInfoModel are not saved.
     */
    private void save(){
        if(isSaveUserInfo.get()) {
            Gson gson = new Gson();
            InformationLocalSaveBean informationLocalSaveBean = new InformationLocalSaveBean();
            informationLocalSaveBean.setAvatarUrl(avatarUrl.get());
            informationLocalSaveBean.setNicknameStr(nicknameStr.get());
            informationLocalSaveBean.setCityStr(cityStr.get());
            informationLocalSaveBean.setProfessionalStr(professionalStr.get());
            informationLocalSaveBean.setObjectStr(objectStr.get());
            informationLocalSaveBean.setWechatStr(wechatStr.get());
            informationLocalSaveBean.setChatStr(isChatStr.get());
            informationLocalSaveBean.setWeightStr(weightStr.get());
            informationLocalSaveBean.setHeightStr(heightStr.get());
            informationLocalSaveBean.setAboutStr(aboutStr.get());
            informationLocalSaveBean.setCodeStr(codeStr.get());
            Log.e("tt", gson.toJson(informationLocalSaveBean)+"");
            SPUtils.getInstance().put(Config.LOCAL_ASK_USER_INFO, gson.toJson(informationLocalSaveBean));

        }
    }
}
