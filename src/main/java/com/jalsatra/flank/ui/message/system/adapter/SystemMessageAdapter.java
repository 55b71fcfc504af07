/*
 * Binds one message-category row: a title, a formatted date, a content preview with a placeholder
 * when it is empty, an unread dot, and an icon chosen by category type. The list adapter calls
 * convert for each row it shows.
 */
package com.jalsatra.flank.ui.message.system.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.BaseMessageModel;
import com.jalsatra.flank.utils.DateTools;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<BaseMessageModel, BaseViewHolder> {

    public SystemMessageAdapter(List<BaseMessageModel> model) {
        super(R.layout.layout_system_message_item, model);

    }

    @Override
    protected void convert(BaseViewHolder h, BaseMessageModel m) {

        h.setText(R.id.tv_title, m.getMenuTitle());
        h.setText(R.id.tv_date, DateTools.convertBaseToDateString(m.getCreateTime()));
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // text instead of a blank line.
        if (TextUtils.isEmpty(m.getMessageContent())) {
            h.setText(R.id.tv_content, "暂无信息");

        } else {

            h.setText(R.id.tv_content, m.getMessageContent());
        }
        // Example: a noReadCount of 3 shows the dot, while 0 or a negative count hides it.
        if (m.getNoReadCount() > 0) {
            h.setVisible(R.id.view_msg_tips, true);
        } else {
            h.setVisible(R.id.view_msg_tips, false);
        }

        //类型：1：系统，2：点赞，3：评论，4：钱包，5：问答
        switch (m.getType()) {
            // Types outside 1 to 5 match no case, so no icon is set here.
            case 1:

                h.setImageResource(R.id.img_icon, R.drawable.ic_system_message_system);

                break;
            case 2:

                h.setImageResource(R.id.img_icon, R.drawable.ic_system_message_like);

                break;
            case 3:

                h.setImageResource(R.id.img_icon, R.drawable.ic_system_message_comment);

                break;
            case 4:

                h.setImageResource(R.id.img_icon, R.drawable.ic_system_message_wallet);


                break;
            case 5:

                h.setImageResource(R.id.img_icon, R.drawable.ic_system_message_ask);

                break;
        }

    }


}
