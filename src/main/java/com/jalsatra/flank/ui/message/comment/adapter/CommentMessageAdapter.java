/*
 * Binds each comment-notification row from a MessageCommentModel: date, comment text, a fixed
 * caption, the post thumbnail, and the commenter's avatar, name and badge. convert hands all the
 * work to setAvatorAndName, which also wires three click targets to the optional OnCall listener
 * that the host sets through setOnCall. When the anonymous flag is 1, a stock avatar chosen by
 * gender and a fixed name replace the sender's portrait and name.
 */
package com.jalsatra.flank.ui.message.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.MessageCommentModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class CommentMessageAdapter extends BaseQuickAdapter<MessageCommentModel, BaseViewHolder> {
    /**
     * Null until setOnCall is called, and each click handler checks it, so without a listener taps
     * do nothing.
     */
    public OnCall onCall;

    @Override
    protected void convert(BaseViewHolder helper, MessageCommentModel item) {
        setAvatorAndName(helper, item);


    }

    /**
     * setGone here shows the view when passed true and hides it as GONE when passed false. Each
     * branch sets visibility explicitly because recycled rows keep what the previous item set.
     */
    private void setAvatorAndName(final BaseViewHolder helper, final MessageCommentModel item) {
        helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_reply_content, "评论了你的动态");
        GlideTools.showRoundedImage((ImageView) helper.getView(R.id.img_url), item.getMomentsImage(),12);
        // Anonymous flag 1 reveals img_nm and hides the real identity. Any other value shows the
        // real portrait and name and hides img_nm.
        if (item.getFromUseAnonymous() == 1) {
            if (item.getFromGender() == 2) {
                GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), R.drawable.ic_dynamic_male_avator);
            }
            helper.setText(R.id.tv_name, "马甲用户");
            helper.setGone(R.id.img_nm, true);
        } else {
            helper.setGone(R.id.img_nm, false);
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getFromPortrait());
            helper.setText(R.id.tv_name, item.getFromName());
        }
        // The badge shows when the gender value is 2 and getFromAuthVip() is 20, or when the
        // gender is not 2 and getFromAuthLevel() is 2. For example, gender 1 with level 2 shows
        // it, while gender 2 with vip 0 hides it.
        if (item.getFromGender() == 2) {
            helper.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            if (item.getFromAuthVip() == 20) {
                helper.setGone(R.id.img_auth, true);
            } else {
                helper.setGone(R.id.img_auth, false);
            }
        } else {
            helper.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            helper.setGone(R.id.img_auth, false);
            if (item.getFromAuthLevel() == 2) {
                helper.setGone(R.id.img_auth, true);
            } else {
                helper.setGone(R.id.img_auth, false);
            }

        }

        // The listeners are rebuilt on every bind and capture this item, so a recycled row reports
        // the model it currently shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onToDynamic(item);
                }
            }
        });
        helper.getView(R.id.ll_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onToUserInfo(item);
                }
            }
        });
        helper.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    if (item != null) {
                        // -1 means the holder is no longer tied to an adapter position, for
                        // example while the row is being removed, so the tap is dropped.
                        if (helper.getPosition() != -1) {
                            onCall.onDel(item);
                        }
                    }
                }
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public CommentMessageAdapter(@Nullable List<MessageCommentModel> data) {
        super(R.layout.layout_message_comment_item, data);
    }

    public interface OnCall {
        void onToUserInfo(MessageCommentModel data);

        void onToDynamic(MessageCommentModel data);

        void onDel(MessageCommentModel data);
    }
}
