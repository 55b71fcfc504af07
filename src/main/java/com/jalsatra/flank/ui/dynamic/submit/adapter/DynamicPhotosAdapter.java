/*
 * Shows a list of photo models as cells and loads each path as a rounded image. Taps on the photo
 * or on its delete icon go to the one listener set through setOnCall. An item with an empty path
 * has its delete icon hidden, and the tips icon appears only in the cell at adapter position 0.
 */
package com.jalsatra.flank.ui.dynamic.submit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.PhotosReportModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class DynamicPhotosAdapter extends BaseQuickAdapter<PhotosReportModel, BaseViewHolder> {
    public DynamicPhotosAdapter(List<PhotosReportModel> data) {
        super(R.layout.layout_dynamic_photos_report_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final PhotosReportModel item) {
        // An empty path hides the delete icon with INVISIBLE, so the cell keeps its layout size.
        if (TextUtils.isEmpty(item.getPath())) {
            helper.setVisible(R.id.img_del, false);
        } else {
            helper.setVisible(R.id.img_del, true);
        }
        // In this adapter library, setGone's flag means "visible". The tips icon therefore shows
        // on the first cell and is removed from the layout on every other cell.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.img_tips, true);
        } else {
            helper.setGone(R.id.img_tips, false);
        }
        GlideTools.showRoundedImage((ImageView) helper.getView(R.id.img_photo), item.getPath(), 6);
        helper.getView(R.id.img_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    // The position is read from the holder when the click happens, not when the
                    // cell is bound, so it gives the cell's current slot.
                    onCall.onSelect(item, helper.getPosition());
                }
            }
        });
        helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    onCall.onDel(item, helper.getPosition());
                }
            }
        });
    }
    private DynamicPhotosAdapter.OnCall onCall;

    public void setOnCall(DynamicPhotosAdapter.OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSelect(PhotosReportModel item, int position);

        void onDel(PhotosReportModel item, int position);
    }
}
