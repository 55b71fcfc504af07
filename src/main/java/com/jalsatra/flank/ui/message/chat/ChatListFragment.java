/*
 * Shows the IM conversation list with its title bar hidden, and tapping an entry opens
 * ChatActivity with that conversation's title as the name and its id as the peer id. A one-off
 * query for up to 100 conversations decides whether the empty view is shown; that query does not
 * fill the list itself. Long-pressing an entry offers a one-item menu that deletes the
 * conversation.
 */
package com.jalsatra.flank.ui.message.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentChatListBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 聊天列表
 */
public class ChatListFragment extends BaseFragment<FragmentChatListBinding, ChatListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_chat_list;
    }

    @Override
    public int initVariableId() {

        // Data-binding variable id under which the base fragment binds the view model.
        return 3;
    }

    @Override
    public ChatListViewModel initViewModel() {

        // Uses the activity's Application so the factory can build the view model with its
        // Repository.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ChatListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();


        // initDefault must run before the title bar and list getters below are used.
        binding.conversationLayout.initDefault();
        binding.conversationLayout.getTitleBar().setVisibility(View.GONE);
        binding.conversationLayout.getConversationList().setItemAvatarRadius(90);
        // Passing false keeps the unread dot on each item visible.
        binding.conversationLayout.getConversationList().disableItemUnreadDot(false);

        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                Bundle bundle = new Bundle();
                bundle.putString(Config.DATA_AVATAR, "");
                bundle.putString(Config.DATA_NAME, messageInfo.getTitle());
                bundle.putString(Config.DATA_ID, messageInfo.getId());
                // No CHAT_INFO is put in the bundle, so ChatActivity builds its ChatInfo from
                // DATA_ID and DATA_NAME.
                startActivity(ChatActivity.class, bundle);
            }
        });


        // Runs once when the data is first set up, fetching from sequence 0 with a page size of
        // 100; later changes to the list do not re-run it.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Any returned conversation hides the empty view; an empty page shows it, and on
                // error the empty view keeps its layout state.
                if (v2TIMConversationResult.getConversationList().size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, final int position, final ConversationInfo messageInfo) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // With a single item, any click on the menu means delete, so the handler ignores
                // which.
                final String[] items = new String[]{"删除会话"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Position and conversation come from the long-press as final values
                        // captured by this listener.
                        binding.conversationLayout.deleteConversation(position, messageInfo);
                    }
                });
                builder.create().show();
            }
        });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


}
