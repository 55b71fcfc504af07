/*
 * Binds each reply in a list to one recycled row of the son-item layout and lets the user toggle
 * likes on it. convert fills the text, the like icon and the author and anonymous markers, then
 * wires two clicks: the like counter sends a like or unlike request chosen by the item's markLike,
 * and the whole row hands the item to the OnCall listener. When a like request succeeds, the bean
 * in the adapter's data is changed first. isShowing then decides whether the row is redrawn,
 * because the holder may have been reused for another item while the request was in flight.
 */
package com.jalsatra.flank.ui.dynamic.info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MmsCommentReplyListBean;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicInfoCommentSonAdapter extends BaseQuickAdapter<MmsCommentReplyListBean, BaseViewHolder> {

    /**
     * data becomes the adapter's backing list; isShowing searches this list, and the like handlers
     * change its beans directly.
     */
    public DynamicInfoCommentSonAdapter(List<MmsCommentReplyListBean> data) {
        super(R.layout.adapter_dynamic_comment_manager_son_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MmsCommentReplyListBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
        helper.setText(R.id.tv_like_count, item.getLikeCount() + "");
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        // A markLike of 1 means the current user has liked the reply; any other value is treated
        // as not liked.
        if (item.getMarkLike() == 1) {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }

        // The listener is attached again on every bind, so it captures this bind's item and
        // helper. Its branch is read at click time, so after a like succeeds the next tap sends
        // the unlike request.
        tv_like_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMarkLike() == 1) {
                    cancelDynamicCommentLike(tv_like_count, helper, item);
                } else {
                    likeComment(tv_like_count, helper, item);
                }
            }
        });
        setAvatorAndName(helper, item);
        setEvent(helper, item);
    }

    /**
     * Row clicks do nothing until setOnCall has supplied a listener; the item is captured per
     * bind, so a recycled row reports the item it now shows.
     */
    public void setEvent(BaseViewHolder holder, final MmsCommentReplyListBean item) {
        View layout = holder.getView(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onCall(item);
                }
            }
        });
    }

    /**
     * Anonymous authors (fromUseAnonymous 1) get a bundled avatar chosen by gender, with 2
     * selecting the female one, plus the fixed anonymous name and the tv_nm marker; otherwise the
     * portrait and real name are shown and tv_nm is hidden.
     */
    private void setAvatorAndName(BaseViewHolder holder, MmsCommentReplyListBean bean) {
        if (bean.getFromUseAnonymous() == 1) {// 是否为匿名
            //显示匿名头像
            if (bean.getFromGender() == 2) {
                GlideTools.showCircleImage((ImageView) holder.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);// 女
            } else {
                GlideTools.showCircleImage((ImageView) holder.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
            holder.setText(R.id.tv_name, "马甲用户");
            holder.setGone(R.id.tv_nm, true);
        } else {
            GlideTools.showCircleImage((ImageView) holder.getView(R.id.img_avator), bean.getFromPortrait());
            holder.setText(R.id.tv_name, bean.getFromName());
            holder.setGone(R.id.tv_nm, false);
        }

        // authorFlag alone decides the author tag. Setting it in both branches stops a recycled
        // row from keeping the previous item's tag.
        if (bean.getAuthorFlag() == 1) {
            holder.setGone(R.id.tv_author, true);
        } else {
            holder.setGone(R.id.tv_author, false);
        }
    }

    /**
     * The success handler toggles from whatever markLike holds when the response arrives, exactly
     * as cancelDynamicCommentLike does. For example, markLike 0 with 5 likes becomes markLike 1
     * with 6.
     */
    public void likeComment(TextView tv_like_count, BaseViewHolder helper, MmsCommentReplyListBean item) {
        Injection.provideDemoRepository().replyMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // The captured item is updated; the row is redrawn only if the holder
                            // still shows this item when the response arrives.
                            int count = item.getLikeCount();
                            // shown is taken before the bean changes; it is false once the item
                            // has left the data or the holder sits at another position.
                            boolean shown = isShowing(helper, item);
                            if (item.getMarkLike() == 1) {//取消点赞
                                item.setMarkLike(0);
                                item.setLikeCount(--count);
                                if (shown) {
                                    helper.setText(R.id.tv_like_count, count + "");
                                    tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                                }
                            } else {//点赞
                                item.setMarkLike(1);
                                item.setLikeCount(++count);
                                if (shown) {
                                    helper.setText(R.id.tv_like_count, count + "");
                                    tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other Throwable is
                        // dropped, and the like state stays as it was.
                        if (e instanceof ResponseThrowable) {
                            //网络请求错误处理
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }

    /**
     * 取消点赞
     */
    public void cancelDynamicCommentLike(TextView tv_like_count, BaseViewHolder helper, MmsCommentReplyListBean item) {
        // This follows the same flow as likeComment but calls the unlike endpoint. On success,
        // markLike 1 with 5 likes becomes 0 with 4, and the row is redrawn only if isShowing
        // holds.
        Injection.provideDemoRepository().replayCancelMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            int count = item.getLikeCount();
                            boolean shown = isShowing(helper, item);


                            if (item.getMarkLike() == 1) {//取消点赞
                                item.setMarkLike(0);
                                item.setLikeCount(--count);
                                if (shown) {
                                    helper.setText(R.id.tv_like_count, count + "");
                                    tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                                }
                            } else {//点赞
                                item.setMarkLike(1);
                                item.setLikeCount(++count);
                                if (shown) {
                                    helper.setText(R.id.tv_like_count, count + "");
                                    tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ResponseThrowable) {
                            //网络请求错误处理
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }


    /**
     * indexOf finds the item by equals in the adapter list and returns -1 once it is gone;
     * comparing that index with the holder's layout position tells whether this holder still shows
     * the item.
     */
    private boolean isShowing(BaseViewHolder helper, MmsCommentReplyListBean item) {
        int index = getData().indexOf(item);
        return index >= 0 && helper.getLayoutPosition() == index;
    }

    /**
     * This listener is optional. When it is null, row clicks are ignored, because setEvent checks
     * for null before each call.
     */
    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(MmsCommentReplyListBean bean);
    }
}
