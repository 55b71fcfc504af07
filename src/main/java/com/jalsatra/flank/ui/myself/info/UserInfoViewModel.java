/*
 * Edits the signed-in user's profile. getInfo loads the user's details into observable fields that
 * the view reads. The commands either raise one-shot dialog events in uc or open the city and
 * category fragments. upImager compresses and uploads a new avatar, shows the local file at once,
 * then has getAvator fetch the server's portrait value in its place. submit checks the fields and
 * posts them to updateMember, which closes the page on success. submit depends on getInfo having
 * filled user and on getAvator having replaced the local avatar path.
 */
package com.jalsatra.flank.ui.myself.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MyUserInfoDetailModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.start.information.category.CategoryFragment;
import com.jalsatra.flank.ui.start.information.city.CityFragment;
import com.jalsatra.flank.utils.VerifyTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class UserInfoViewModel extends ToolbarViewModel<Repository> {

    /**
     * Holds the text the page shows; getInfo fills these from the server reply and submit reads
     * them back to build the update request.
     */
    public ObservableField<String> avatarUrl = new ObservableField("");
    public ObservableField<String> nicknameStr = new ObservableField("");
    public ObservableField<String> cityStr = new ObservableField("");
    public ObservableField<String> professionalStr = new ObservableField("");
    public ObservableField<String> objectStr = new ObservableField("");
    public ObservableField<String> wechatStr = new ObservableField("");
    public ObservableField<String> codeStr = new ObservableField("");
    public ObservableField<String> heightStr = new ObservableField("");
    public ObservableField<String> weightStr = new ObservableField("");
    public ObservableField<String> aboutStr = new ObservableField("");
    /**
     * Mirrors the server's weixinNoHide flag: getInfo sets true only when the flag is 1, and
     * submit turns it back into "1" or "0".
     */
    public ObservableField<Boolean> isChatStr = new ObservableField(false);
    /**
     * The whole loaded profile, null until getInfo succeeds; submit takes birthday and gender from
     * it, since no field here edits them.
     */
    public ObservableField<MyUserInfoDetailModel> user = new ObservableField<>();
    public ObservableField<Integer> isCode = new ObservableField(8);
    // Local file shown as the avatar until the server's portrait value replaces it.
    private String localAvatarPath;

    public UserInfoViewModel(Application application, Repository repository) {
        super(application, repository);
    }
    /**
     * 设置
     */
    public void initBar() {
        // The title text comes from a string resource.
        setTitleText(getApplication().getString(R.string.完善资料));
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public UiChangeObservable uc = new UiChangeObservable();
    /**
     * Each command below sets one of these events to true; the view observes them and opens the
     * matching picker or dialog.
     */
    public class UiChangeObservable {
        public SingleLiveEvent<Boolean> isDialogHeight= new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogWeight= new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogExpctObject= new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogCity = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogAvatar = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogCategory= new SingleLiveEvent<>();
    }

    /**
     * Bound to the page's confirm action; all checks and the request happen in submit.
     */
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
          submit();
        }
    });

    public BindingCommand onExpctObjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogExpctObject.setValue(true);
        }
    });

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
           // City and category are picked on separate pages opened through startContainerActivity,
           // not through a dialog event.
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



    //    用户详细信息
    public void getInfo(){
        // Gets the repository from Injection rather than the inherited model; the reply passes
        // through the shared scheduling and error transformers before reaching the two consumers.
        Injection.provideDemoRepository().getUserDetailInfo(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .subscribe(
                        new Consumer<BaseResponse<MyUserInfoDetailModel>>() {
                            @Override
                            public void accept(BaseResponse<MyUserInfoDetailModel> response) throws Exception {
                                // A reply that is not ok leaves every field as it was and only
                                // shows the server message.
                                if (response.isOk()){
                                    MyUserInfoDetailModel bean = response.getData();
                                    user.set(bean);
                                    nicknameStr.set(bean.getNickName());
                                    avatarUrl.set(bean.getPortrait());
                                    cityStr.set(bean.getCity());
                                    professionalStr.set(bean.getProfession());
                                    objectStr.set(bean.getExpectPartner());
                                    wechatStr.set(bean.getWeixinNo());
                                    heightStr.set(bean.getStature());
                                    weightStr.set(bean.getWeight());
                                    // Any value other than 1, including 0, counts as not hidden.
                                    if (bean.getWeixinNoHide() == 1){
                                        isChatStr.set(true);
                                    }else {
                                        isChatStr.set(false);
                                    }
                                    codeStr.set(bean.getPromotionCode());
                                    aboutStr.set(bean.getSignature());
                                }else {
                                    ToastUtils.showLong(response.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ResponseThrowable errors are shown to the user; other
                                // errors end the request without a message.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });

    }

    /**
     * 上传头像
     */
    public void upImager(String path){

        // Starts as the original file, so if compression throws an IOException the upload falls
        // back to the uncompressed image.
        File file = new File(path);
        showDialog();
        try {
            // Luban compresses on the calling thread here; with ignoreBy(600), images below that
            // size threshold are returned without compression.
            file = Luban.with(getApplication())
                    .load(path)//传人要压缩的图片
                    .ignoreBy(600)
                    .get(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The dialog covers only the compression step; the upload callbacks call dismissDialog
        // again when the request finishes.
        dismissDialog();
        // Stops before building a request when the path is missing or names a directory.
        if (!file.isFile()){
            //当前路径不是一个文件,直接返回
            return;
        }
        // The part is always labelled image/jpg under the form field name "file", whatever the
        // picked image's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        model.uploadUserImg(HttpsUtils.getHeaders(),body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()){
                            // The local path is shown first so the new avatar appears at once.
                            // getAvator then replaces it with the server's portrait value. Until
                            // that reply arrives, submit asks the user to wait.
                            localAvatarPath = path;
                            avatarUrl.set(path);
                            getAvator();
                            // Sends a plain string event on RxBus so subscribers elsewhere can
                            // reload their photo lists.
                            RxBus.getDefault().post("刷新相册");
                        }else {
                            ToastUtils.showLong(response.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }
    /**
     * 提交完善信息
     */
    public void submit(){
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time.
        if (TextUtils.isEmpty(avatarUrl.get())){
            ToastUtils.showLong("请上传用户头像");
            return;
        }
        // Blocks submission while avatarUrl still holds the local file path from upImager. For
        // example, after uploading /sdcard/a.jpg, avatarUrl equals that path until getAvator's
        // reply arrives, so this branch asks for the portrait again and returns.
        if (TextUtils.equals(avatarUrl.get(), localAvatarPath)){
            getAvator();
            ToastUtils.showLong("头像正在同步，请稍后再试");
            return;
        }
        if (TextUtils.isEmpty(nicknameStr.get())){
            ToastUtils.showLong("请填写昵称");
            return;
        }else {
            // The length counts Java chars: a one-character name is rejected, and so is a
            // nine-character one.
            if (nicknameStr.get().length() < 2 || nicknameStr.get().length() > 8){
                ToastUtils.showLong("请填写2~8位数的昵称");
                return;
            }
        }
        if (TextUtils.isEmpty(professionalStr.get())){
            ToastUtils.showLong("请选择常驻职业");
            return;
        }
        if (TextUtils.isEmpty(objectStr.get())){
            ToastUtils.showLong("请选择期望对象");
            return;
        }
        // The WeChat ID is optional; VerifyTools checks it only when it is not empty.
        if (!TextUtils.isEmpty(wechatStr.get())&&!VerifyTools.checkWxNo(wechatStr.get())){
            ToastUtils.showLong("微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
            return;
        }
        // The raw map is filled with required keys every time, while each optional key is added
        // only when its field is not empty.
        HashMap map = new HashMap<>();
        // Birthday and gender are taken from the loaded user, so getInfo must have succeeded
        // before submit. Otherwise the user is asked to wait.
        if (user.get() == null){
            ToastUtils.showLong("用户信息加载中，请稍后再试");
            return;
        }
        map.put("birthday",user.get().getBirthday());
        map.put("gender",user.get().getGender());
        map.put("nickName",nicknameStr.get());
        map.put("portrait",avatarUrl.get());
        map.put("profession",professionalStr.get());
        map.put("expectPartner",objectStr.get());
        if (!TextUtils.isEmpty(cityStr.get())){
            map.put("city",cityStr.get());
        }
        if (!TextUtils.isEmpty(wechatStr.get())){
            map.put("weixinNo",wechatStr.get());
        }
        // isChatStr starts as false and getInfo sets it only to true or false, so unboxing it here
        // cannot meet null.
        if (isChatStr.get()){
            map.put("weixinNoHide","1");
        }else {
            map.put("weixinNoHide","0");
        }
        if (!TextUtils.isEmpty(heightStr.get())){
            map.put("stature",heightStr.get());
        }
        if (!TextUtils.isEmpty(weightStr.get())){
            map.put("weight",weightStr.get());
        }
        if (!TextUtils.isEmpty(aboutStr.get())){
            map.put("signature",aboutStr.get());
        }
        if (!TextUtils.isEmpty(codeStr.get())){
            map.put("promotionCode",codeStr.get());
        }
        // doOnSubscribe shows the loading dialog when the request starts, and both the success and
        // error consumers dismiss it.
        model.updateMember(HttpsUtils.getHeaders(),map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> response) throws Exception {
                                dismissDialog();
                                if (response.isOk()){
                                    // The page closes before the success toast, and the toast
                                    // still appears because ToastUtils is not tied to this page.
                                    finish();
                                    ToastUtils.showLong("修改成功");
                                }else {
                                    ToastUtils.showLong(response.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });

    }
    /**
     * Repeats the detail request from getInfo but copies only the portrait, so unsaved edits in
     * the other fields are kept. Once this replaces the local path in avatarUrl, submit's avatar
     * check passes.
     */
    public void getAvator(){
        Injection.provideDemoRepository().getUserDetailInfo(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .subscribe(new Consumer<BaseResponse<MyUserInfoDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoDetailModel> response) throws Exception {
                        if (response.isOk()){
                            MyUserInfoDetailModel bean = response.getData();
                            avatarUrl.set(bean.getPortrait());
                        }else {
                            // On a reply that is not ok, avatarUrl keeps the local path, so submit
                            // keeps blocking until a later call succeeds.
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
