/*
 * Binds each PoiItem's title and snippet into a list row, and reports a tap on the row's layout to
 * the single OnCall listener set through setOnCall.
 */
package com.jalsatra.flank.ui.message.chat.map.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private OnCall onCall;

    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.layout_map_poi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_info, item.getSnippet());
        // A new click listener is set on every bind, so a recycled row always reports the item it
        // currently shows. Taps made before setOnCall is called are ignored.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    onCall.onPoi(item);
                }
            }
        });
    }

    public interface OnCall {
        void onPoi(PoiItem item);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
