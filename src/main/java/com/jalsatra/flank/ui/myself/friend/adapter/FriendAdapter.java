/*
 * Binds each FriendModel to one row of the friend list: a round avatar from the portrait URL, a
 * badge toggled by the authVip value, a formatted register date, the nickname and a label chosen
 * by friend type. Taps on a row's layout view go to the single OnCall listener stored on the
 * adapter, which the host sets with setOnCall to receive the tapped item.
 */
package com.jalsatra.flank.ui.myself.friend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.FriendModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class FriendAdapter  extends BaseQuickAdapter<FriendModel, BaseViewHolder> {
    public FriendAdapter(List<FriendModel> data) {
        super(R.layout.layout_friend_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendModel item) {

        GlideTools.setRoundUrl((ImageView) helper.getView(R.id.tv_avator),item.getPortrait());

        // Badge visibility depends only on authVip being exactly 20; every other value, zero
        // included, takes the else branch.
        if(item.getAuthVip()==20){
            helper.setGone(R.id.img_male_vip,true);
        }else{
            helper.setGone(R.id.img_male_vip,false);
        }

        if(!TextUtils.isEmpty(item.getRegisterTime())) {
            helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getRegisterTime()));
        }
        helper.setText(R.id.tv_name,item.getNickName());

        // The listener is replaced on each bind and reads onCall at click time, so setOnCall works
        // before or after rows are bound; with no listener set, a tap does nothing.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    onCall.onItem(item);
                }
            }
        });
        // Only friendType 1 gets the first label; any other value gets the second.
        if(item.getFriendType() == 1){
            helper.setText(R.id.tv_phone,"直接好友");
        }else{
            helper.setText(R.id.tv_phone,"间接好友");
        }

    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall{
        void onItem(FriendModel item);
    }

}
