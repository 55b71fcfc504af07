/*
 * Shows each AMap PoiItem as a row with its title and snippet. A tap on the row's layout view is
 * reported to the single OnCall listener.
 */
package com.jalsatra.flank.ui.dynamic.submit.search.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.layout_poi_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_info, item.getSnippet());
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored. The item passed on is the one bound
                // when the row was last converted.
                if (onCall != null) {
                    onCall.onPoi(item);
                }
            }
        });
    }

    public PoiAdapter.OnCall onCall;

    public void setOnCall(PoiAdapter.OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onPoi(PoiItem item);
    }
}
