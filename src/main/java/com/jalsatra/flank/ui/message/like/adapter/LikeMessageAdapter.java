/*
 * Binds each LikeMessageModel to a like-message row: round avatar, sender name, formatted creation
 * time, text, rounded moment image with radius 6, and an auth badge whose visibility depends on
 * the sender's gender. convert hands every bind to setAvatorAndName. That method also re-attaches
 * three click listeners on each bind, so each listener captures that row's item and forwards it to
 * the OnCall set through setOnCall.
 */
package com.jalsatra.flank.ui.message.like.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.LikeMessageModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class LikeMessageAdapter extends BaseQuickAdapter<LikeMessageModel, BaseViewHolder> {

     public interface OnCall{
          void onDel(LikeMessageModel item);
          void onToUserInfo(LikeMessageModel item);
          void onToDynamic(LikeMessageModel item);
     }

     /**
      * Stays null until setOnCall is called; every click handler checks it, so taps do nothing
      * without a callback.
      */
     public OnCall onCall;


     public LikeMessageAdapter(List<LikeMessageModel> data) {
          super(R.layout.layout_message_like_item, data);
     }

     @Override
     protected void convert(BaseViewHolder helper, LikeMessageModel item) {
          setAvatorAndName(helper, item);
     }


     private void setAvatorAndName(BaseViewHolder helper, LikeMessageModel item) {
          GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getFromPortrait());
          helper.setText(R.id.tv_name, item.getFromName());
          String stringDate = DateTools.convertBaseToDateString(item.getCreateTime());
          helper.setText(R.id.tv_date,stringDate);
          helper.setText(R.id.tv_content,item.getContent());
          GlideTools.showRoundedImage((ImageView) helper.getView(R.id.img_url),item.getMomentsImage(), 6);
          // Both branches set the same icon. setGone(id, true) makes the view visible and false
          // makes it gone. With gender 2 the badge shows only when fromAuthVip is 20. Otherwise
          // the last setGone call wins, so the badge shows only when fromAuthLevel is 2; for
          // example, level 1 leaves it gone.
          if(item.getFromGender() == 2) {
               helper.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
               if(item.getFromAuthVip() == 20){
                    helper.setGone(R.id.img_auth,true);
               } else {
                    helper.setGone(R.id.img_auth,false);
               }
          } else {
               helper.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
               helper.setGone(R.id.img_auth,false);
               if(item.getFromAuthLevel() == 2){
                    helper.setGone(R.id.img_auth,true);
               } else {
                    helper.setGone(R.id.img_auth,false);
               }
          }
          helper.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // getPosition returns -1 once the holder no longer has an adapter position,
                    // such as a row already being removed, so a late tap on the delete view is
                    // ignored; the other two taps only check onCall.
                    if(onCall != null && item != null && helper.getPosition() != -1) {
                         onCall.onDel(item);
                    }
               }
          });

          helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if(onCall != null) {
                         onCall.onToDynamic(item);
                    }
               }
          });

          helper.getView(R.id.ll_user_info).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    if(onCall != null) {
                         onCall.onToUserInfo(item);
                    }
               }
          });
     }

     public void setOnCall(OnCall onCall) {
          this.onCall = onCall;
     }

}
