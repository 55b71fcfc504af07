/*
 * Binds each view-request message to a list row, choosing the text and which panels show from the
 * audit status and from whether the signed-in user is the applicant. The signed-in user's ID is
 * read once, when the adapter is built, and compared with each item's applicant ID on every bind.
 * Row clicks go to the single OnCall listener set through setOnCall, together with the bound item.
 * If no listener is set, clicks do nothing.
 */
package com.jalsatra.flank.ui.message.ask.adatper;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.AskMessageModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class AskMessageAdapter extends BaseQuickAdapter<AskMessageModel, BaseViewHolder> {

    private OnCall onCall;
    /**
     * The signed-in user's ID, read once in the constructor. Rows compare it with getApplyMemberId
     * to tell requests the user received from requests the user sent.
     */
    private int userID=0;

    public AskMessageAdapter(List<AskMessageModel> data) {
        super(R.layout.layout_message_ask_item,data);
        userID = SPUtils.getInstance().getInt("UserID");
    }

    @Override
    protected void convert(BaseViewHolder helper, AskMessageModel item) {
        // Runs on every bind, including for recycled rows, so each branch sets every view it
        // touches. In this BaseViewHolder the setGone flag means visible: true shows the view and
        // false makes it GONE. setVisible(false) hides the view but keeps its layout space.
        helper.setText(R.id.tv_name,item.getFromName());
        helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
        if (item.getReadStatus()==1){
            helper.setVisible(R.id.img_auth,true);
        }else {
            helper.setVisible(R.id.img_auth,false);
        }
        // A pending request keeps both the photo frame and ll_ask_manager shown, and a decided
        // request hides ll_ask_manager. Any other status value leaves the content text and both
        // panels as the recycled row had them.
        switch (item.getAuditStatus()){
            case 0:
                //待审核
                helper.setText(R.id.tv_content,"请求查看你的详情页");
                helper.setGone(R.id.fl_ask_photos,true);
                helper.setGone(R.id.ll_ask_manager,true);
                break;
            case 1:
                //拒绝
                if (userID!=item.getApplyMemberId()){
                    helper.setText(R.id.tv_content, Html.fromHtml("请求查看你的详情页<font color='#FA5151'>已拒绝</font>"));
                    helper.setGone(R.id.fl_ask_photos,true);
                }else{
                    helper.setText(R.id.tv_content,"拒绝了你的查看申请");
                    helper.setGone(R.id.fl_ask_photos,false);
                }
                helper.setGone(R.id.ll_ask_manager,false);
                break;
            case 2:
                //已通过
                if (userID!=item.getApplyMemberId()){
                    helper.setText(R.id.tv_content,Html.fromHtml("请求查看你的详情页<font color='#1677FF'>已通过</font>"));
                    helper.setGone(R.id.fl_ask_photos,true);
                }else{
                    helper.setText(R.id.tv_content,"已通过你的查看申请，有效期15天");
                    helper.setGone(R.id.fl_ask_photos,false);
                }
                helper.setGone(R.id.ll_ask_manager,false);
                break;
        }
        if (item.getImgStatus()==1){
            helper.setImageResource(R.id.img_del,R.drawable.ic_photo_manager_del_over);
        }else{
            helper.setImageResource(R.id.img_del,R.drawable.ic_photo_manager_del);
        }
        // When isSettingImgFire is on, img_del is removed, whatever icon imgStatus chose above.
        if (App.getInstance().isSettingImgFire){
            helper.setGone(R.id.img_del,false);
        }
        GlideTools.showCircleImage(helper.getView(R.id.tv_avator),item.getFromPortrait());
        GlideTools.showRoundedImage2(helper.getView(R.id.img_ask_photos),item.getApplyBlurImg(),12);
        // Listeners are replaced on every bind and capture this item, so a recycled row reports
        // the item it now shows.
        helper.getView(R.id.fl_ask_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall!=null) onCall.onPhotos(item);
            }
        });
        helper.getView(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall!=null) onCall.onAllow(item);
            }
        });
        helper.getView(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall!=null) onCall.onRefuse(item);
            }
        });
        helper.getView(R.id.tv_avator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar view is passed along with the item.
                if (onCall!=null) onCall.onAvator(item,helper.getView(R.id.tv_avator));
            }
        });
        helper.getView(R.id.tv_ta_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall!=null) onCall.onTa(item);
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall{
        void onPhotos(AskMessageModel item);

        void onAllow(AskMessageModel item);

        void onRefuse(AskMessageModel item);

        void onAvator(AskMessageModel item, View view);

        void onTa(AskMessageModel item);
    }
}
