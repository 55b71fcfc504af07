/*
 * Binds each DynamicBean to a list row showing title, content, author, VIP badge, like count and a
 * cover image, and lets the user toggle a like from the row. convert fills the row and wires two
 * click handlers: the like counter calls likeAction or unlikeAction depending on the item's
 * current mark, and the row body forwards the item and its cover ImageView to the OnCall listener
 * set through setOnCall. The like methods send a request through the repository. On success they
 * update the bean and, if the counter still shows that bean, the counter's text and icon. Cover
 * loading goes through Glide into a target stored on the ImageView, so a rebound row can cancel
 * its old load.
 */
package com.jalsatra.flank.ui.dynamic.list.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.utils.GlideTools;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Receives row taps; it stays null until setOnCall is called, and while null, row taps do
     * nothing.
     */
    private OnCall onCall;

    /**
     * Every row inflates layout_dynamic_list_item; the data list may be null.
     */
    public DynamicListAdapter(@Nullable List<DynamicBean> data) {
        super(R.layout.layout_dynamic_list_item, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, DynamicBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        ImageView imgUrl = helper.getView(R.id.img_url);
        // An empty or null title hides the title view instead of leaving a blank gap; with setGone
        // the boolean means visible, so false hides and true shows.
        if (TextUtils.isEmpty( item.getTitle())) {
             helper.setGone(R.id.tv_title,false);
        }
        else {
            helper.setGone(R.id.tv_title,true);
        }

        // When useAnonymous is 1, the real name and portrait are replaced by a fixed name and a
        // default avatar chosen by gender: gender 2 gets the female drawable, any other value the
        // male one.
        if (item.getUseAnonymous() == 1) {
            helper.setText(R.id.tv_name, "马甲用户");
            if (item.getMemberGender() == 2) {
                //女
                GlideTools.showCircleImage(helper.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                GlideTools.showCircleImage(helper.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
        } else {
            helper.setText(R.id.tv_name, item.getMemberName());
            GlideTools.showCircleImage(helper.getView(R.id.img_avator), item.getMemberPortrait());
        }

        //2，VIP用户
        if (item.getMemberAuthLevel() == 2) {
            // The badge is shown only for auth level 2; the else branch hides it so a recycled row
            // does not keep a previous item's badge.
            helper.setGone(R.id.img_vip, true);
        } else {
            helper.setGone(R.id.img_vip, false);
        }
        helper.setText(R.id.tv_like_or_count, "" + item.getLikeCount());
        TextView tvLikeCount = helper.getView(R.id.tv_like_or_count);
        // Tagging the counter with the bound bean lets the asynchronous like callbacks tell
        // whether this view still belongs to the same item after recycling.
        tvLikeCount.setTag(R.id.tv_like_or_count, item);
        // A markLike of 1 means the current user has liked the item, which selects the filled
        // icon; any other value gets the outline icon.
        if (item.getMarkLike() == 1) {
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
        } else {
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
        }
        tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mark is read at click time, not at bind time, so after a successful like the
                // next tap on the same row sends an unlike.
                if (item.getMarkLike() == 1) {
                    unlikeAction(tvLikeCount, helper, item);
                } else {
                    likeAction(tvLikeCount, helper, item);
                }
            }
        });
        // Each ImageView keeps its pending Glide target as a tag; clearing it before the new load
        // stops an earlier, slower image from landing in a row that has since been rebound to
        // another item.
        Object oldTarget = imgUrl.getTag(R.id.img_url);
        if (oldTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) oldTarget);
        }
        imgUrl.setTag(R.id.img_url, Glide.with(mContext)
                .asBitmap()
                .load(item.getCoverImageUrl())
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The view is sized to half the screen width and the bitmap's aspect
                        // ratio, capped at 1.3 times that width; the 0.1f factors cancel, so the
                        // divisor is bitmap width over height. Example: a 1080 px screen gives
                        // width 540; an 800x600 bitmap gives 540 / 1.333 = 405 px tall; a 600x1200
                        // bitmap would give 1080 px and is capped at 702.
                        int wsize = resource.getWidth();
                        int hsize = resource.getHeight();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.img_url).getLayoutParams();
                        int width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                        int scaleHight = (int) (width / (0.1f * wsize / (0.1f * hsize)));
                        scaleHight = scaleHight * 1.0f > 1.3f * width ? (int) (1.3f * width) : scaleHight;
                        layoutParams.width = width;
                        layoutParams.height = scaleHight;
                        imgUrl.setLayoutParams(layoutParams);
                        //展示bitmap到imageview中
                        imgUrl.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Runs when Glide releases the bitmap, including through the clear call
                        // above; dropping the drawable keeps the view from drawing a bitmap that
                        // is no longer held.
                        imgUrl.setImageDrawable(null);
                    }
                }));
        // A tap on the row body hands the bound bean and its cover ImageView to the listener.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCall != null) {
                    onCall.onClick(item, imgUrl);
                }
            }
        });
    }


    /**
     * Sends a like for the item; failures appear only as toasts. On success the new count is the
     * bean's own count plus one; the response body is not read for it.
     */
    public void likeAction(TextView tvLikeCount, BaseViewHolder helper, DynamicBean item) {
        Injection.provideDemoRepository().markLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                //网络错误的过滤
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            int likeCount = item.getLikeCount();
                            item.setMarkLike(1);
                            item.setLikeCount(likeCount + 1);
                            // The view is touched only if it is still bound to this bean;
                            // otherwise the updated bean appears correctly the next time convert
                            // binds it.
                            if (tvLikeCount.getTag(R.id.tv_like_or_count) == item) {
                                helper.setText(R.id.tv_like_or_count, "" + (likeCount + 1));
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
                            }
                        } else {
                            // The server refused, so its message is shown and the bean is left
                            // unchanged.
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other throwable ends
                        // here with no feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * Mirrors likeAction: cancels the like, and on success sets markLike to 0 and lowers the
     * bean's count by one.
     */
    public void unlikeAction(TextView tvLikeCount, BaseViewHolder helper, DynamicBean item) {
        Injection.provideDemoRepository().cancelMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                //网络错误的过滤
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            int likeCount = item.getLikeCount();
                            item.setMarkLike(0);
                            item.setLikeCount(likeCount - 1);
                            // As in likeAction, the view is skipped when it has been recycled for
                            // another bean.
                            if (tvLikeCount.getTag(R.id.tv_like_or_count) == item) {
                                helper.setText(R.id.tv_like_or_count, "" + (likeCount - 1));
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
                            }
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * Row-tap callback that receives the bound bean and its cover ImageView.
     */
    public interface OnCall {
        public void onClick(DynamicBean info, View img);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

}
