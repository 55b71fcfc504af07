/*
 * Binds DynamicBean records to the rows of a quick-adapter list and sends like and unlike requests
 * straight to the repository from a row's like counter. convert fills each row: title, text, view
 * count, author name and avatar (a gender-based placeholder for anonymous posts), the VIP badge,
 * like state and a cover image. The cover is sized to half the screen width with its height
 * following the bitmap's aspect ratio. A like or unlike first changes the bean, then redraws the
 * row only when isBoundTo shows the holder still displays that bean. Taps on the whole row go to
 * the OnCall listener, if one is set.
 */
package com.jalsatra.flank.ui.myself.dynamic.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Rows use layout_dynamic_list_my_item; the list passed to the constructor becomes the adapter's
 * data, so isBoundTo searches that same list.
 */
public class DynamicMyListAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    private OnCall onCall;

    /**
     * Receives the tapped bean together with the row's cover ImageView, so the caller gets the
     * exact view that shows the image.
     */
    public interface OnCall{
        void onClick(DynamicBean bean,View img);
    }

    public DynamicMyListAdapter(List<DynamicBean> data) {
        super(R.layout.layout_dynamic_list_my_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DynamicBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        final ImageView imgUrl = helper.getView(R.id.img_url);
        // setGone shows the view when passed true and removes it from layout when passed false, so
        // an empty or null title collapses the title line.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.tv_title,false);
        } else {
            helper.setGone(R.id.tv_title,true);
        }
        helper.setText(R.id.tv_view_count, String.format("%d人浏览",item.getBrowseCount()));
        // useAnonymous 1 hides the real name and portrait; the placeholder avatar is female only
        // for gender 2 and male for any other value.
        if (item.getUseAnonymous()==1) {
            helper.setText(R.id.tv_name, "马甲用户");
            if (item.getMemberGender() == 2) {
                GlideTools.showCircleImage(helper.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                GlideTools.showCircleImage(helper.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
        } else {
            helper.setText(R.id.tv_name, item.getMemberName());
            GlideTools.showCircleImage(helper.getView(R.id.img_avator), item.getMemberPortrait());
        }
        // Only auth level 2 shows the VIP badge; every other level hides it.
        if (item.getMemberAuthLevel()==2) { //vip
            helper.setGone(R.id.img_vip,true);
        } else {
            helper.setGone(R.id.img_vip,false);
        }
        helper.setText(R.id.tv_like_or_count, item.getLikeCount()+"");


        final TextView tvLikeCount = helper.getView(R.id.tv_like_or_count);
        //设置默认图片
        if (item.getMarkLike()==1){
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);// 设置左图标
        }else{
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);// 设置左图标
        }

        // The like state is read from the bean at tap time, not bind time, so after a like
        // succeeds and sets markLike to 1, the next tap sends an unlike.
        tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断点赞还是取消点赞
                if(item.getMarkLike()==1){
                    //取消点赞
                    unlikeAction(tvLikeCount, helper, item);
                }else {
                    likeAction(tvLikeCount, helper, item);
                }
            }
        });


        // The tag under R.id.img_url holds the Glide target of the last load into this view.
        // Clearing it cancels that request when the holder is recycled, so a slow bitmap for an
        // earlier item cannot land in this row.
        Object oldTarget = imgUrl.getTag(R.id.img_url);
        if (oldTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) oldTarget);
        }
        // into returns the target it was given, which is stored as the tag for the next bind to
        // clear.
        imgUrl.setTag(R.id.img_url, Glide.with(mContext).asBitmap().load(item.getCoverImageUrl())
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.img_url).getLayoutParams();
                                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                                // This works out to screenWidth × height ÷ width. On a 1080 px
                                // screen, screenWidth is 540, and a 800×400 bitmap gives 540 ÷ 2 =
                                // 270.
                                int screenHeight = (int) (screenWidth / (width * 0.1f / (height * 0.1f)));
                                // Tall images are capped at 1.3 times the width. A 400×600 bitmap
                                // on a 1080 px screen gives 810, which is above 702, so it becomes
                                // 702. A zero width gives an infinite float that casts to the
                                // largest int and is also capped.
                                if (screenHeight * 1.0f > screenWidth * 1.3f) { //某些情况高度太多了
                                    screenHeight = (int) (screenWidth * 1.3f);
                                }
                                layoutParams.width = screenWidth;
                                layoutParams.height = screenHeight;
                                imgUrl.setLayoutParams(layoutParams);
                                imgUrl.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                imgUrl.setImageDrawable(null);
                            }
                        }
                ));

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCall!=null)
                    onCall.onClick(item,imgUrl);
            }
        });
    }

    /**
     * Marks the post liked on the server. This call puts the scheduler transformer before the
     * exception transformer, the reverse of the view models. Only a ResponseThrowable error shows
     * a toast; other errors are dropped.
     */
    public void likeAction(final TextView likeText, final BaseViewHolder helper, final DynamicBean dynamicsModel){
        Injection.provideDemoRepository().markLike(HttpsUtils.getHeaders(), dynamicsModel.getId())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // The item is updated through dynamicsModel, and the row only if the
                            // holder still shows it when the response arrives.
                            int count = dynamicsModel.getLikeCount();
                            //更新当前位置的数值
                            dynamicsModel.setMarkLike(1);
                            dynamicsModel.setLikeCount(++count);
                            // Example: a bean with 4 likes becomes markLike 1 and likeCount 5
                            // whether or not its row is still shown, so a later bind draws 5 with
                            // the selected icon.
                            if (isBoundTo(helper, dynamicsModel)) {
                                helper.setText(R.id.tv_like_or_count, count+"");
                                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
                            }
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }


    /**
     * Reverses likeAction with cancelMarkLike: markLike goes to 0 and the count drops by one, so 5
     * becomes 4. The row is redrawn under the same bound check.
     */
    public void unlikeAction(final TextView likeText, final BaseViewHolder helper, final DynamicBean dynamicsModel){
        Injection.provideDemoRepository().cancelMarkLike(HttpsUtils.getHeaders(), dynamicsModel.getId())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            int count = dynamicsModel.getLikeCount();
                            //更新当前位置的数值
                            dynamicsModel.setMarkLike(0);
                            dynamicsModel.setLikeCount(--count);
                            if (isBoundTo(helper, dynamicsModel)) {
                                helper.setText(R.id.tv_like_or_count, count+"");
                                likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
                            }
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Finds the bean in the adapter data with indexOf, which matches by DynamicBean's equals. It
     * is bound only if found and the holder's current layout position is that same index; a
     * removed bean gives -1 and fails the check.
     */
    private boolean isBoundTo(BaseViewHolder helper, DynamicBean bean) {
        int index = getData().indexOf(bean);
        return index >= 0 && index == helper.getLayoutPosition();
    }
}
