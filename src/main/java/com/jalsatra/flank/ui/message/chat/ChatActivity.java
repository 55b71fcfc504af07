/*
 * Runs a one-to-one chat screen. It reads the peer's id, name and optional ChatInfo from the
 * intent extras. If no ChatInfo was passed, it builds one, then styles the chat layout and adds
 * location and voice-call actions to the input panel. A location picked on the map screen comes
 * back over RxBus as a PoiItem, which the subscription made in initData sends as a location
 * message; onDestroy removes that subscription. The view model's uc.addBlack event opens a
 * block-or-report dialog, and every exit from that dialog sets the event back to false.
 */
package com.jalsatra.flank.ui.message.chat;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.services.core.PoiItem;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentChatBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.BlackListDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.home.info.report.ReportFragment;
import com.jalsatra.flank.ui.message.chat.map.MapSelectFragment;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity<FragmentChatBinding, ChatViewModel> {

    private String userName = "";
    /**
     * Peer user id taken from the extras; it goes to the view model for blocking and is the
     * profile id opened when the peer's avatar is tapped.
     */
    private String userID = "";
    /**
     * Read only by startCallSomeone as the callee avatar; nothing in this class assigns it, so it
     * keeps its initial value.
     */
    private String userAvatar = "";
    /**
     * Conversation descriptor for the chat layout; it is null after initParam unless the extras
     * carried CHAT_INFO, and initData fills it in before setChatInfo.
     */
    private ChatInfo info;
    /**
     * RxBus subscription for PoiItem events, kept so onDestroy can remove it.
     */
    private Disposable mSubscription;

    @Override
    public void initParam() {
        super.initParam();
        // With no extras all three fields keep their defaults; with extras but a missing key,
        // Bundle.getString gives null for that field.
        if (getIntent().getExtras() != null) {
            userID = getIntent().getExtras().getString(Config.DATA_ID);
            userName = getIntent().getExtras().getString(Config.DATA_NAME);
            if (getIntent().getExtras().getSerializable(Config.CHAT_INFO) != null) {
                info = (ChatInfo) getIntent().getExtras().getSerializable(Config.CHAT_INFO);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which the base class binds the view model.
        return 3;
    }

    @Override
    public ChatViewModel initViewModel() {
        // The factory supplies the Repository that ChatViewModel's constructor needs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribed first, so a PoiItem posted after the map screen returns reaches this
        // activity.
        registerRxBus();
        //状态栏
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);

        // initDefault runs before the title bar, input layout and message layout getters below are
        // used.
        binding.chatLayout.initDefault();

        viewModel.initBar(userName);


        // ChatListFragment passes only DATA_ID and DATA_NAME, so opening a chat from the list
        // takes this branch and builds a ChatInfo of type 1 from those two values.
        if (info == null) {
            info = new ChatInfo();
            info.setChatName(userName);
            info.setId(userID);
            info.setType(1);

            //初始化TitleBar
            viewModel.initBar(userName);
        }

        // addBlacklist in the view model reads this id, so it must be set before the block dialog
        // can be confirmed.
        viewModel.userID.set(userID);
        binding.chatLayout.setChatInfo(info);



        // The layout's own title bar is hidden; the included toolbar, titled by initBar, is shown
        // in its place with back and more icons.
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);
        binding.include.ivBack.setImageResource(R.drawable.ic_back);
        binding.include.ivRightIcon.setImageResource(R.drawable.ic_chat_more);

        binding.chatLayout.getTitleBar().setBackgroundColor(Color.WHITE);


        //更改样式
        binding.chatLayout.getInputLayout().disableSendFileAction(true);
        binding.chatLayout.getMessageLayout().setAvatarRadius(50);
        binding.chatLayout.getMessageLayout().setAvatarSize(new int[]{48, 48});
        binding.chatLayout.getMessageLayout().setRightChatContentFontColor(Color.WHITE);
        binding.chatLayout.getMessageLayout().setLeftChatContentFontColor(Color.parseColor("#5D5D5D"));
        binding.chatLayout.getMessageLayout().setRightBubble(getResources().getDrawable(R.drawable.chat_right_bubble_myself));

        binding.chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                /*
                 * 这里默认使用了长按消息弹出气泡的功能，长按后弹出对消息的实际操作，如复制粘贴等。
                 * This uses long-clicking to display the operation bottom text box by default.
                 */
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {
                // For a location message the coordinates and description are read, but no value
                // from them is kept.
                if (info.getMsgType() == MessageInfo.MSG_TYPE_LOCATION) {
                    info.getTimMessage().getLocationElem().getLatitude();
                    info.getTimMessage().getLocationElem().getLongitude();
                    info.getTimMessage().getLocationElem().getDesc();
                }

                // Only taps on the other side's avatar open a profile, and the id passed is always
                // the chat peer's userID, not one read from the message.
                if (!info.isSelf()){
                    Bundle bundle = new Bundle();
                    bundle.putString(Config.DATA, userID);
                    startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
                }

            }
        });

        // The location action only opens the map picker; the chosen place reaches this chat later
        // through registerRxBus.
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.ic_more_location);
        unit.setTitleId(R.string.位置);

        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(MapSelectFragment.class.getCanonicalName());
            }
        });

        binding.chatLayout.getInputLayout().addAction(unit);


        InputMoreActionUnit unit1 = new InputMoreActionUnit();
        unit1.setIconResId(R.drawable.ic_more_audio_call);
        unit1.setTitleId(R.string.语音);

        unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCallSomeone();
            }
        });

        binding.chatLayout.getInputLayout().addAction(unit1);

        // Asks for RECORD_AUDIO once at startup; a refusal only shows a toast and the screen stays
        // usable.
        requestPermissions();

    }

    private void registerRxBus() {
        // Every PoiItem posted on the default RxBus while this activity lives is sent into this
        // chat as a location message.
        mSubscription = RxBus.getDefault().toObservable(PoiItem.class)
                .subscribe(new Consumer<PoiItem>() {
                    @Override
                    public void accept(PoiItem poiItem) throws Exception {
                        if (poiItem != null) {
                            //构建地理位置消息
                            sendLoactionMessage(poiItem);
                        }
                    }
                });
        // Also added to the shared RxSubscriptions container, from which onDestroy removes it.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 构建地理位置消息
     */
    private void sendLoactionMessage(PoiItem item) {
        // The POI's latitude and longitude become the message position, and its title becomes the
        // description.
        MessageInfo info = MessageInfoUtil.buildLocationMessage(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), item.getTitle());
        binding.chatLayout.sendMessage(info, false);
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The observable emits true if the permission is granted and false if it is refused.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only a true value opens the dialog; the false values written by the dialog handlers pass
        // through without effect.
        viewModel.uc.addBlack.observe(this, aBoolean -> {
            if (aBoolean) {
                showBackList();
            }
        });
    }


    /**
     * Shows the block-or-report choice. Blocking opens a confirmation dialog and reporting opens
     * the report screen; both, and a plain dismiss, reset addBlack to false.
     */
    public void showBackList() {
        BlackListDialog dialog = new BlackListDialog(this);
        dialog.show();
        dialog.setOnCall(new BlackListDialog.OnCall() {
            @Override
            public void onCall() {
                showBackAbout();
                viewModel.uc.addBlack.setValue(false);
            }

            @Override
            public void onReport() {
                startContainerActivity(ReportFragment.class.getCanonicalName());
                viewModel.uc.addBlack.setValue(false);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.addBlack.setValue(false);
            }
        });
    }


    /**
     * Confirmation step before blocking; the actual request is sent only from onSubmit.
     */
    public void showBackAbout() {
        CommonDialog dialog = new CommonDialog(this);
        // The dialog is shown before its image, text and callback are set.
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_brack_list);
        dialog.setTitle("");
        dialog.setContent("是否拉黑对方？拉黑后对方将无法查看你的主页和动态");
        dialog.setBottomText("确定拉黑");

        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // The dialog is dismissed first, then the view model's request shows its own
                // progress dialog.
                viewModel.addBlacklist();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops later PoiItems from reaching a destroyed activity.
        RxSubscriptions.remove(mSubscription);
        if (binding.chatLayout != null) {
            // Lets the chat layout end the current conversation.
            binding.chatLayout.exitChat();
        }
    }

    /**
     * 开始语音呼叫
     */
    private void startCallSomeone() {
        // Builds the caller's model from the signed-in profile; only userModelList is handed to
        // the call screen.
        UserModel myModel = new UserModel();
        myModel.userId = ProfileManager.getInstance().getUserModel().userId;
        myModel.userAvatar = ProfileManager.getInstance().getUserModel().userAvatar;
        myModel.userName = ProfileManager.getInstance().getUserModel().userName;
        List<UserModel> userModelList = new ArrayList<>();
        UserModel userModel = new UserModel();
        // After initData info is always set, so the callee gets the chat id and name; if info were
        // null the callee model would keep its defaults.
        if (info != null) {
            userModel.userId = info.getId();
            userModel.userAvatar = userAvatar;
            userModel.userName = info.getChatName();
        }
        userModelList.add(userModel);
        String s = "语音呼叫:" + userModel.userName;
        ToastUtils.showShort(s);

        // The application context is passed, so the call screen is started outside this activity's
        // task context.
        TRTCAudioCallActivity.startCallSomeone(getApplication(), userModelList);
    }


}
