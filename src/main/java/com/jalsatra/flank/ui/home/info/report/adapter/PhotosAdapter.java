/*
 * Binds report photo items into a quick-adapter list, loading each path as a rounded image and
 * forwarding taps on the photo or its delete icon to one OnCall listener set by the host. The
 * delete icon shows only for items with a non-empty path, so items without a path offer only the
 * select tap.
 */
package com.jalsatra.flank.ui.home.info.report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.PhotosReportModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class PhotosAdapter extends BaseQuickAdapter<PhotosReportModel, BaseViewHolder> {
    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSelect(PhotosReportModel item, int position);

        void onDel(PhotosReportModel item, int position);
    }

    public PhotosAdapter(List<PhotosReportModel> data) {
        super(R.layout.layout_photos_report_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotosReportModel item) {
        // TextUtils.isEmpty is true for null as well as "", so both hide the delete icon.
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setVisible(R.id.img_del, false);
        } else {
            helper.setVisible(R.id.img_del, true);
        }
        GlideTools.showRoundedImage((ImageView) helper.getView(R.id.img_photo), item.getPath(), 6);
        helper.getView(R.id.img_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on every bind and read the position when tapped, not when
                // bound; with no OnCall set, taps do nothing.
                if (onCall != null) {
                    onCall.onSelect(item, helper.getPosition());
                }
            }
        });
        helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onDel(item, helper.getPosition());
                }
            }
        });

    }
}
