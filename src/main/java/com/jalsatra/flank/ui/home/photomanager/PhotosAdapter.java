/*
 * Pages a list of photos in a ViewPager, inflating one zoomable page per item and loading its
 * blurred or source image according to the item's permission value. A long press on a page's cover
 * icon shows that page's source image, hides the icon, and restarts a shared timer that posts to a
 * handler every three seconds. The handler re-applies the blurred image through the fields set by
 * the latest instantiateItem call, not through the page that was pressed. The list belongs to the
 * caller, and remove only edits it.
 */
package com.jalsatra.flank.ui.home.photomanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PhotosAdapter extends PagerAdapter {
    private List<MyPhototModel> data = new ArrayList<>();
    PhotoView photoView;
    ImageView seeDel;
    private Context context;
    private int delTime = SPUtils.getInstance().getInt("delTime");

    public PhotosAdapter(List<MyPhototModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The pager sees the removal only after notifyDataSetChanged; a pos outside the list throws.
     */
    public void remove(int pos) {
        if (data != null) {
            data.remove(pos);
        }
    }

    public List<MyPhototModel> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Shared by all pages. Each instantiateItem call overwrites info, photoView and seeDel, so the
     * handler acts on the page built last.
     */
    private MyPhototModel info;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (info.getPermission() == 3 && photoView != null && seeDel != null) {
                GlideTools.setPhotoUrl(photoView, info.getBlurUrl());
                seeDel.setVisibility(View.VISIBLE);
            }
        }
    };

    Timer timer = new Timer();
    /**
     * Cancelled and replaced on each long press, because Timer refuses a task that was already
     * scheduled or cancelled.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.layout_photo_manager, null);
        info = data.get(position);
        seeDel = view.findViewById(R.id.img_see_del);
        photoView = view.findViewById(R.id.photo_view);
        // Per-page copies let the long-click act on this page even after later pages overwrite the
        // shared fields.
        final MyPhototModel pageInfo = info;
        final PhotoView pagePhotoView = photoView;
        final ImageView pageSeeDel = seeDel;
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Permission 3 shows the blurred image and the cover icon, 0 shows the source image, and
        // any other value leaves the photo empty.
        if (info.getPermission() == 3) {
            GlideTools.setPhotoUrl(photoView, info.getBlurUrl());
            seeDel.setVisibility(View.VISIBLE);
        } else if (info.getPermission() == 0) {
            GlideTools.setPhotoUrl(photoView, info.getSourceUrl());
        }
        seeDel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                GlideTools.setPhotoUrl(pagePhotoView, pageInfo.getSourceUrl());
                pageSeeDel.setVisibility(View.GONE);
                task.cancel();
                task = new TimerTask() {
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                };
                // Runs at once and then every 3000 ms until the next long press replaces it.
                timer.schedule(task, 0, 3 * 1000);
                Log.e("tt", ">>>>>>>>>>>>>>>>");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Only PhotoView objects report POSITION_NONE, which makes the pager rebuild them on
        // notifyDataSetChanged; other objects take the base class default.
        if (object instanceof PhotoView) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


}
