/*
 * Binds each blacklist entry to a row showing name, avatar and a VIP marker, and passes taps to
 * the OnCall listener set by the screen: the delete button goes to onDel and the row to
 * onToUserInfo.
 */
package com.jalsatra.flank.ui.myself.blacklist.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.BlackListModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListModel, BaseViewHolder> {

    /**
     * Callbacks set through setOnCall. While none is set, taps on a row do nothing.
     */
    public interface OnCall{
        void onToUserInfo(BlackListModel model);
        void onDel(BlackListModel model);
    }

    public OnCall onCall;

    public BlackListAdapter(@Nullable List<BlackListModel> data) {
        super(R.layout.layout_black_list_item, data);
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final BlackListModel item) {
        helper.setText(R.id.tv_name,item.getTargetName());
        // The marker shows only when the auth level is exactly 2. Rows are recycled, so both
        // branches set the visibility explicitly.
        if(item.getTargetAuthLevel()!=2){
            helper.setVisible(R.id.tv_vip,false);
        }else {
            helper.setVisible(R.id.tv_vip,true);
        }
        helper.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCall==null)return;
                if(item==null)return;
                // Delete is ignored once the holder is no longer bound to an adapter position.
                if (helper.getPosition() != RecyclerView.NO_POSITION) {
                    onCall.onDel(item);
                }
            }
        });

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCall==null)return;
                onCall.onToUserInfo(item);
            }
        });


        // The avatar is loaded from the portrait URL through GlideTools as a rounded image.
        GlideTools.setRoundUrl(helper.getView(R.id.img_avator), item.getTargetPortrait());
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
