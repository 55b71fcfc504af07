/*
 * Binds each DynamicAskModel to a row of layout_message_dynamic_item. convert formats the creation
 * date, then setAvatorAndName fills the avatar, name, badge and status views, and setEvent wires
 * the row's clickable views. The status text and the button area depend on getAuditStatus() and on
 * whether the signed-in user is the applicant. Clicks are forwarded to the OnCall listener given
 * through setOnCall, and are ignored while none is set.
 */
package com.jalsatra.flank.ui.dynamic.message.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.DynamicAskModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;
import com.jalsatra.flank.utils.UserInfoTools;

import java.util.List;

public class MessageDynamicAdapter extends BaseQuickAdapter<DynamicAskModel, BaseViewHolder> {

    public MessageDynamicAdapter(List<DynamicAskModel> data) {
        super(R.layout.layout_message_dynamic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicAskModel model) {
        holder.setText(R.id.tv_date, DateTools.convertBaseToDateString(model.getCreateTime()));

        setAvatorAndName(holder, model);
        setEvent(holder, model);
    }

    /**
     * Views are usually set in both of their states because rows are recycled, and a setting left
     * by an earlier model would otherwise stay. In this holder, setGone(id, true) shows a view and
     * setGone(id, false) hides it.
     */
    private void setAvatorAndName(BaseViewHolder holder, DynamicAskModel model) {
        // When getFromUseAnonymous() is 1, a drawable chosen by getFromGender() replaces the
        // portrait and a fixed label replaces the name. tv_ta_page is hidden, so the sender's page
        // can't be opened from this row.
        if (model.getFromUseAnonymous() == 1) {
            if (model.getFromGender() == 2) {
                GlideTools.showCircleImage((ImageView) holder.getView(R.id.tv_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                GlideTools.showCircleImage((ImageView) holder.getView(R.id.tv_avator), R.drawable.ic_dynamic_male_avator);
            }
            holder.setText(R.id.tv_name, "马甲用户");
            holder.setGone(R.id.tv_ta_page, false);
        } else {
            GlideTools.showCircleImage((ImageView) holder.getView(R.id.tv_avator), model.getFromPortrait());
            holder.setText(R.id.tv_name, model.getFromName());
            holder.setGone(R.id.tv_ta_page, true);
        }
        // The img_auth badge always uses ic_dynamic_vip, but its visibility is decided
        // differently. When getFromGender() is 2 it shows only if getFromAuthVip() is 20;
        // otherwise it shows only if getFromAuthLevel() is 2.
        if (model.getFromGender() == 2) {
            holder.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            if (model.getFromAuthVip() == 20) {
                holder.setGone(R.id.img_auth, true);
            } else {
                holder.setGone(R.id.img_auth, false);
            }
        } else {
            holder.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            holder.setGone(R.id.img_auth, false);
            if (model.getFromAuthLevel() == 2) {
                holder.setGone(R.id.img_auth, true);
            } else {
                holder.setGone(R.id.img_auth, false);
            }
        }
        TextView tvMore = holder.getView(R.id.tv_more);
        // 0待审核 1已拒绝 2已同意
        int auditStatus = model.getAuditStatus();
        // Status 0 shows ll_ask_manager and hides tv_more. Statuses 1 and 2 hide ll_ask_manager,
        // and the text depends on who applied.
        switch (auditStatus) {
            case 0:
                holder.setText(R.id.tv_status, "请求查看您的身份");
                holder.setGone(R.id.ll_ask_manager, true);
                tvMore.setVisibility(View.GONE);
                break;
            case 1:
                // Comparing the signed-in user with getApplyMemberId() picks the point of view. If
                // they differ, the user answered someone else's request, so tv_more also shows the
                // outcome in red. If they are equal, the user is the applicant and only the status
                // line changes.
                if (UserInfoTools.getUserId() != model.getApplyMemberId()) {
                    holder.setText(R.id.tv_status, "您拒绝了对方申请");
                    holder.setGone(R.id.ll_ask_manager, false);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText("已拒绝");
                    tvMore.setTextColor(Color.parseColor("#FA5151"));
                } else {
                    holder.setText(R.id.tv_status, "对方拒绝了您的申请");
                    holder.setGone(R.id.ll_ask_manager, false);
                    tvMore.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Same split as the refused case, but the answerer's tv_more shows the approved
                // label in blue.
                if (UserInfoTools.getUserId() != model.getApplyMemberId()) {
                    holder.setText(R.id.tv_status, "您通过了对方申请");
                    holder.setGone(R.id.ll_ask_manager, false);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText("已通过");
                    tvMore.setTextColor(Color.parseColor("#1677FF"));
                } else {
                    holder.setText(R.id.tv_status, "对方通过了您的申请");
                    holder.setGone(R.id.ll_ask_manager, false);
                    tvMore.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Listeners are replaced on every bind, so each click reports the model now bound to this row
     * rather than one from an earlier, recycled binding.
     */
    public void setEvent(BaseViewHolder holder, DynamicAskModel item) {
        holder.getView(R.id.tv_ta_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    onCall.onTaHome(item);
                }
            }
        });
        holder.getView(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    onCall.onAllow(item);
                }
            }
        });
        holder.getView(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    onCall.onRefused(item);
                }
            }
        });
    }

    /**
     * Receives row clicks. It is public and can also be set through setOnCall; a null value makes
     * every click do nothing.
     */
    public OnCall onCall;

    public interface OnCall {
        void onTaHome(DynamicAskModel item);
        void onAllow(DynamicAskModel item);
        void onRefused(DynamicAskModel item);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
