/*
 * Renders each system notice as a row with its date, content and an optional action label, and
 * turns two notice kinds into callbacks. The host registers an OnCall listener; tapping the label
 * of a failed-verification notice calls onAuth, and tapping the label of an expired-membership
 * notice calls onVip. The list adapter calls convert for each row it shows.
 */
package com.jalsatra.flank.ui.message.sys.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.SystemModel;
import com.jalsatra.flank.utils.DateTools;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SystemModel, BaseViewHolder> {


    /**
     * Null until setOnCall is called; taps made before then do nothing because of the null checks
     * in the click handlers.
     */
    private OnCall onCall;

    public interface OnCall {
        void onVip();

        void onAuth();
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public SysMessageAdapter(List<SystemModel> model) {
        super(R.layout.layout_message_sys_item, model);

    }

    @Override
    protected void convert(BaseViewHolder h, SystemModel m) {

        h.setText(R.id.tv_date, DateTools.convertBaseToDateString(m.getCreateTime()));


        h.setText(R.id.tv_content, m.getContent());

        // Rows are reused, so the label and its listener are cleared first; any event type other
        // than 2 or 3 keeps this blank, inert state.
        h.setText(R.id.tv_status, "");
        h.getView(R.id.tv_status).setOnClickListener(null);


        // For example, eventType 2 with eventStatus 0 shows the re-verify label and sends a tap to
        // onAuth, while eventStatus 1 leaves the label empty.
        if (m.getEventType() == 2) {
            //0未认证通过，1认证通过
            if (m.getEventStatus() == 0) {
                h.setText(R.id.tv_status, "重新认证");
                h.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onCall != null) {
                            onCall.onAuth();
                        }
                    }
                });
            } else {
                h.setText(R.id.tv_status, "");
                h.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }


        // eventType 3 follows the same pattern: status 0 shows the renew label and a tap calls
        // onVip.
        if (m.getEventType() == 3) {
            //0过期，1未过期
            if (m.getEventStatus() == 0) {
                h.setText(R.id.tv_status, "马上续费");
                h.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onCall != null) {
                            onCall.onVip();
                        }
                    }
                });
            } else {
                h.setText(R.id.tv_status, "");
                h.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }


    }


}
