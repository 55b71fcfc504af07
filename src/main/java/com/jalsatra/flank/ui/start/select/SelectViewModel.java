/*
 * Holds the select screen's state and turns it into the next navigation step. The fragment writes
 * the picked year, month and day strings and the status. sexSwitchEvent carries the chosen sex as
 * 0, 1 or 2; init and the two sex commands set it, and the fragment observes it. submit checks
 * that a sex was chosen, builds a birthday and age from the date strings, stores them with gender
 * and status in userInfoModel, and opens the next screen with that model in a bundle.
 */
package com.jalsatra.flank.ui.start.select;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.information.InformationFragment;
import com.jalsatra.flank.ui.start.invitecode.InviteCodeFragment;
import com.jalsatra.flank.utils.DateTools;

import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectViewModel extends ToolbarViewModel<Repository> {

    /**
     * Copied from the fragment's arguments. Together with the sex, it decides which screen submit
     * opens.
     */
    public ObservableField<Integer> status = new ObservableField<>(0);
    public ObservableField<String> yearStr = new ObservableField<>("");
    public ObservableField<String> monthStr = new ObservableField<>("");
    public ObservableField<String> dayStr = new ObservableField<>("");
    /**
     * Starts as an empty model, which submit fills in place and sets back.
     */
    public ObservableField<UserInfoModel> userInfoModel = new ObservableField<>(new UserInfoModel());

    public UIChangeObservable uc = new UIChangeObservable();

    public SelectViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void init() {
        setTitleText(getApplication().getString(R.string.选择性别));
        // 0 is the value submit treats as no sex chosen.
        uc.sexSwitchEvent.setValue(0);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> sexSwitchEvent = new SingleLiveEvent<>();
    }

    //男
    public BindingCommand maleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.sexSwitchEvent.setValue(1);
        }
    });

    //女
    public BindingCommand famaleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.sexSwitchEvent.setValue(2);
        }
    });


    //下一个
    public BindingCommand onnextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public void submit() {
        String gender = "";
        // The event's last value also serves as the stored sex. 1 maps to gender "1" and 2 to "2";
        // anything else shows a toast and returns before any date is read.
        if (uc.sexSwitchEvent.getValue() == 1) {
            gender = "1";
        } else if (uc.sexSwitchEvent.getValue() == 2) {
            gender = "2";
        } else {
            ToastUtils.showLong("请选择性别");
            return;
        }
        HashMap map = new HashMap();
        // Birthday and age come from DateTools using the raw year, month and day strings; age uses
        // only the year.
        String birthday = DateTools.getDateFormatToString(yearStr.get(), monthStr.get(), dayStr.get());
        String age = DateTools.getAge(yearStr.get());

        map.put("gender", gender);
        map.put("birthday", birthday);
        map.put("age", age);

        UserInfoModel model = userInfoModel.get();
        model.setBirthday(birthday);
        model.setGender(gender);
        model.setAge(age);
        model.setStatus(status.get());
        userInfoModel.set(model);

        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, model);

        //根据性别和类型 进行跳转
        if (uc.sexSwitchEvent.getValue() == 2 || status.get() == 3) {
            startContainerActivity(InformationFragment.class.getCanonicalName(), bundle);
        } else if (uc.sexSwitchEvent.getValue() == 1) {
            //邀请码
            startContainerActivity(InviteCodeFragment.class.getCanonicalName(), bundle);
        }
    }

}
