/*
 * Builds a freshly inflated, non-recycled view for a single reply, filling its text, date, like
 * state, avatar and badges, and wiring like clicks. getLayout first stores the dynamic's owner id
 * and anonymity flag in static fields, which setAvatorAndName then reads to decide the author tag.
 * Those fields therefore hold whatever the latest getLayout call passed, and every view built
 * shares them. On success, like and unlike requests update the captured TextView and bean
 * directly; since nothing is recycled, there is no position check.
 */
package com.jalsatra.flank.ui.dynamic.info.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicInfoCommentSonLayoutTools {

    /**
     * Written by each getLayout call and read only in setAvatorAndName, where it is compared with
     * the reply's fromUid.
     */
    private static int dynamicUserID;
    /**
     * A value of 1 marks the dynamic as anonymous, which hides the author tag on replies whose
     * fromUid equals dynamicUserID.
     */
    private static int isDynamicNm;

    public static View getLayout(Context context, BaseViewHolder helper, MmsCommentReplyListBean bean, int dynamicUserID, int isDynamicNm) {
        DynamicInfoCommentSonLayoutTools.dynamicUserID = dynamicUserID;
        DynamicInfoCommentSonLayoutTools.isDynamicNm = isDynamicNm;
        // The view is inflated with no parent, so the caller must add the returned view to a
        // container; setAvatorAndName and setEvent look up their children inside it.
        View v = View.inflate(context, R.layout.adapter_dynamic_comment_manager_son_item, null);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView tv_date = v.findViewById(R.id.tv_date);
        TextView tv_like_count = v.findViewById(R.id.tv_like_count);
        // replyType 2 prefixes the reply target in blue: the real toName, or the fixed anonymous
        // name when toUseAnonymous is non-zero. Both pieces are HTML-escaped before parsing, and
        // String.valueOf turns a null into the text null.
        if (bean.getReplyType() == 2) {//回复评论
            // 用户输入在拼入 HTML 前转义
            tv_content.setText(Html.fromHtml(String
                    .format("回复<font color='#1678FF'>%s</font> %s",
                            TextUtils.htmlEncode(String.valueOf(bean.getToUseAnonymous() == 0 ? bean.getToName() : "马甲用户")),
                            TextUtils.htmlEncode(String.valueOf(bean.getContent())))));
        } else {//评论
            // Other reply types show the raw content, with no HTML parsing.
            tv_content.setText(bean.getContent());
        }

        tv_date.setText(DateTools.convertBaseToDateString(bean.getCreateTime()));
        tv_like_count.setText(bean.getLikeCount() + "");
        if (bean.getMarkLike() == 1) {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }
        setAvatorAndName(v, bean);
        setEvent(v, bean);
        return v;
    }

    private static void setAvatorAndName(View v, MmsCommentReplyListBean bean) {
        TextView tv_name = v.findViewById(R.id.tv_name);
        // Anonymous replies always show tv_nm and hide the author tag, and they use a bundled
        // avatar chosen by gender, with 2 picking the female one.
        if (bean.getFromUseAnonymous() == 1) {// 是否为匿名
            //显示匿名头像
            if (bean.getFromGender() == 2) {
                GlideTools.showCircleImage((ImageView) v.findViewById(R.id.img_avator), R.drawable.ic_dynamic_female_avator);// 女
            } else {
                GlideTools.showCircleImage((ImageView) v.findViewById(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
            tv_name.setText("马甲用户");
            v.findViewById(R.id.tv_nm).setVisibility(View.VISIBLE);
            v.findViewById(R.id.tv_author).setVisibility(View.GONE);
        } else {
            GlideTools.showCircleImage((ImageView) v.findViewById(R.id.img_avator), bean.getFromPortrait());
            tv_name.setText(bean.getFromName());
            v.findViewById(R.id.tv_nm).setVisibility(View.GONE);

            // Example: with isDynamicNm 1, dynamicUserID 42 and authorFlag 1, the tag is shown for
            // fromUid 7 but hidden for fromUid 42. When the dynamic is not anonymous, authorFlag
            // alone decides.
            if (isDynamicNm == 1) {//动态是否匿名 是否显示本人
                if (bean.getAuthorFlag() == 1 && dynamicUserID != bean.getFromUid()) {
                    v.findViewById(R.id.tv_author).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.tv_author).setVisibility(View.GONE);
                }
            } else {
                if (bean.getAuthorFlag() == 1) {
                    v.findViewById(R.id.tv_author).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.tv_author).setVisibility(View.GONE);
                }
            }
        }

        TextView tv_like_count = v.findViewById(R.id.tv_like_count);
        tv_like_count.setText(bean.getLikeCount() + "");
        if (bean.getMarkLike() == 1) {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }
        ImageView imgVip = v.findViewById(R.id.img_vip);
        // fromAuthVip 20 shows the VIP icon whatever the auth level; otherwise the certification
        // icon is loaded and is visible only when fromAuthLevel is 2.
        if (bean.getFromAuthVip() == 20) {//vip用户
            imgVip.setImageResource(R.drawable.ic_dynamic_vip);
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setImageResource(R.drawable.ic_attestation_tips);
            //认证等级为2时才显示认证图标
            if (bean.getFromAuthLevel() == 2) {
                imgVip.setVisibility(View.VISIBLE);
            } else {
                imgVip.setVisibility(View.GONE);
            }
        }

    }


    /**
     * markLike is read at click time, so after a successful like the same counter sends the unlike
     * request on the next tap.
     */
    public static void setEvent(View v, MmsCommentReplyListBean item) {
        TextView tv_like_count = v.findViewById(R.id.tv_like_count);
        tv_like_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMarkLike() == 1) {
                    cancelDynamicCommentLike(tv_like_count, item);
                } else {
                    likeComment(tv_like_count, item);
                }
            }
        });

    }

    /**
     * Success always adds one and sets markLike 1 without checking the bean first, so 5 likes
     * become 6. The view and the bean are updated together.
     */
    public static void likeComment(TextView tv_like_count, MmsCommentReplyListBean item) {
        Injection.provideDemoRepository().replyMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            int count = item.getLikeCount();
                            tv_like_count.setText(++count + "");
                            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                            item.setMarkLike(1);
                            item.setLikeCount(count);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only ResponseThrowable errors show a toast; any other error leaves the
                        // view and bean unchanged, with no message.
                        if (e instanceof ResponseThrowable) {
                            //网络请求错误处理
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param item
     */
    public static void cancelDynamicCommentLike(TextView tv_like_count, MmsCommentReplyListBean item) {
        // Success always subtracts one and sets markLike 0, so 6 likes become 5. A response that
        // is not ok only shows the server message.
        Injection.provideDemoRepository().replayCancelMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {

                            int count = item.getLikeCount();
                            tv_like_count.setText(--count + "");
                            tv_like_count.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                            item.setLikeCount(count);
                            item.setMarkLike(0);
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


}
