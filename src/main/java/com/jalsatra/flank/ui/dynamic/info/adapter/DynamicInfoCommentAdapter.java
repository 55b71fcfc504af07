/*
 * Binds the comment list of a post detail screen: each row shows a comment's text, time, like
 * count and author details, plus a stack of reply views built by DynamicInfoCommentSonLayoutTools.
 * convert fills a row, then setAvatorAndName picks the name, avatar and badges, and
 * setManagerLayout rebuilds the reply stack and the expand prompt. Tapping the like count sends a
 * like or cancel request and, on success, flips the flag and count in both the bean and the row.
 * Tapping the expand prompt fetches more replies, excluding the ones the bean already holds. The
 * post author id and anonymity flag are shared fields that callers set before rows are bound, and
 * addReplyComment inserts a newly posted reply into its comment in place.
 */
package com.jalsatra.flank.ui.dynamic.info.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicCommentBean;
import com.jalsatra.flank.entity.MmsCommentReplyListBean;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicInfoCommentAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    /**
     * Rebuilt on every getExcludeReplyIdStr call with a non-null list; holds the last comma-joined
     * reply id list sent with a fetch.
     */
    private String excludeReplyIdStr = "";
    /**
     * Id of the post's publisher. When the post is anonymous it is compared with each commenter's
     * member id to decide the author badge, and it is also passed to the reply layout builder.
     */
    private int dynamicUserID = 0;
    private int isDynamicNm = 0; //动态是否匿名：0=非匿名,1=匿名
    /**
     * Set to the holder most recently passed to convert; the click handlers use the holder they
     * captured as a parameter, not this field.
     */
    private BaseViewHolder helper;

    /**
     * Optional listener for row and reply taps; every use checks it for null, so rows still bind
     * and respond without one.
     */
    public OnCall onCall;

    /**
     * Every row inflates the same comment layout.
     */
    public DynamicInfoCommentAdapter(List<DynamicCommentBean> data) {
        super(R.layout.adapter_dynamic_comment_manager_item, data);
    }

    /**
     * Should be set before rows are bound; rows already on screen keep the badge computed from the
     * old value until they are rebound.
     */
    public void setDynamicUserID(int id) {
        this.dynamicUserID = id;
    }

    public void setIsDynamicNm(int isNm) {
        this.isDynamicNm = isNm;
    }

    /**
     * Runs for each bind, including recycled holders, so every view state below is set in both
     * branches rather than only when it differs from the default.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean item) {
        this.helper = helper;
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
        // Concatenating with "" turns the count into text; passing the int alone would match the
        // overload that treats it as a string resource id.
        helper.setText(R.id.tv_like_count, item.getLikeCount() + "");


        TextView tvLikeCount = helper.getView(R.id.tv_like_count);
        if (item.getMarkLike() == 1) {
            tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }
        // The listener reads the flag at tap time, and a successful request updates the bean, so
        // taps alternate: markLike 0 sends a like, and after success the next tap sees 1 and sends
        // a cancel.
        tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMarkLike() == 0) {
                    likeComment(tvLikeCount, helper, item);
                } else {
                    cancelDynamicCommentLike(tvLikeCount, helper, item);
                }
            }
        });
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onDynamicCall(item);
                }
            }
        });
        setAvatorAndName(helper, item);
        // Recycled holders still carry the previous comment's reply views, which setManagerLayout
        // removes before adding this comment's.
        setManagerLayout(helper, item);

    }

    /**
     * 设置头像和名字
     */
    private void setAvatorAndName(BaseViewHolder helper, DynamicCommentBean bean) {
        // useAnonymous 1 hides the author badge in every case. identityApplyStatus 1 still shows
        // the real name and portrait; otherwise a fixed placeholder name and a gender avatar are
        // used, with gender 2 taking the female image and any other value the male one.
        if (bean.getUseAnonymous() == 1) {
            helper.setGone(R.id.tv_author,false);
            if (bean.getIdentityApplyStatus() == 1) {
                helper.setText(R.id.tv_name, bean.getMemberName());
                helper.setGone(R.id.tv_nm, false);
                GlideTools.showCircleImage((ImageView) helper.getView(R.id.img_avator), bean.getMemberPortrait());
            } else {
                helper.setText(R.id.tv_name, "马甲用户");
                helper.setGone(R.id.tv_nm, true);
                if (bean.getMemberGender() == 2) {
                    GlideTools.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
                } else {
                    GlideTools.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
                }
            }
        } else {
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.img_avator), bean.getMemberPortrait());
            helper.setText(R.id.tv_name, bean.getMemberName());
            helper.setGone(R.id.tv_nm, false);
            // In an anonymous post, authorFlag 1 alone is not enough: the badge is withheld when
            // the commenter's member id equals dynamicUserID. For example, dynamicUserID 42 with
            // memberId 42 hides it, while memberId 7 shows it.
            if (isDynamicNm == 1){//动态是否匿名  0非匿名  1匿名
                //如果动态是匿名的
                if (bean.getAuthorFlag()==1 && dynamicUserID != bean.getMemberId()){ //作者标识 0普通用户  1楼主
                    helper.setGone(R.id.tv_author,true);
                }else {
                    helper.setGone(R.id.tv_author,false);
                }
            }else {
                if (bean.getAuthorFlag()==1){    //作者标识 0普通用户  1楼主
                    helper.setGone(R.id.tv_author,true);
                }else {
                    helper.setGone(R.id.tv_author,false);
                }
            }


        }

        ImageView imageView = helper.getView(R.id.img_vip);
        // memberAuthVip 20 always shows the VIP icon. Any other value swaps in the attestation
        // icon, which is visible only at memberAuthLevel 2. The image is set in both branches
        // because the same ImageView is reused across rows.
        if (bean.getMemberAuthVip() == 20) {
            imageView.setImageResource(R.drawable.ic_dynamic_vip);
            helper.setGone(R.id.img_vip, true);
        } else {
            imageView.setImageResource(R.drawable.ic_attestation_tips);
            if (bean.getMemberAuthLevel() == 2) {
                helper.setGone(R.id.img_vip, true);
            } else {
                helper.setGone(R.id.img_vip, false);
            }
        }
    }


    /**
     * 实时更新-回复评论
     */
    public void addReplyComment(MmsCommentReplyListBean bean) {
        // Walks the rows to find the comment whose id equals the reply's commentId; the outer loop
        // stops at the first match whether or not the reply was placed.
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            DynamicCommentBean tempBean = getData().get(i);
            //判断评论列表id和回复中评论id是否相等
            if (tempBean.getId() == bean.getCommentId()) {
                //判断回复id是否为0，为0表示只是评论了列表内容
                if (bean.getReplyId() != 0) {
                    //根据回复id找到集合内容匹配的位置
                    for (int a = 0; a < tempBean.getMmsCommentReplyList().size(); a++) {
                        MmsCommentReplyListBean replyListBean = tempBean.getMmsCommentReplyList().get(a);
                        if (replyListBean.getId() == bean.getReplyId()) {
                            // Inserting at a+1 places the new reply directly below the one it
                            // answers. With replies 3, 7, 8 and replyId 7, the insert is at index
                            // 2, giving 3, 7, new, 8. If no id matches, nothing is inserted and no
                            // row is refreshed.
                            tempBean.getMmsCommentReplyList().add(a + 1, bean);
                            getData().get(i).setMmsCommentReplyList(tempBean.getMmsCommentReplyList());
                            Log.e("tt", "data size = " + getData().get(i).getMmsCommentReplyList().size());
                            // notifyItemChanged reruns convert for this row, and setManagerLayout
                            // rebuilds all reply views from the updated list. The break is needed
                            // because the list just grew while it is being iterated.
                            notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    // A replyId of 0 appends the reply to the end of the comment's reply list.
                    tempBean.getMmsCommentReplyList().add(bean);
                    getData().get(i).setMmsCommentReplyList(tempBean.getMmsCommentReplyList());
                    //更新指定位置
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }


    /**
     * 设置评论列表内部回复
     */
    public void setManagerLayout(BaseViewHolder helper, DynamicCommentBean item) {
        //获取布局
        LinearLayout llManager = helper.getView(R.id.ll_manager_dynamic);
        //移除之前布局
        if (llManager.getChildCount() > 0) {
            llManager.removeAllViews();
        }
        //判断回复列表是否有数据
        if (item.getMmsCommentReplyList().size() > 0) {
            // In BaseViewHolder, setGone with true makes the view visible and with false sets it
            // to GONE.
            helper.setGone(R.id.ll_manager_dynamic, true);
            //取出每条
            for (int i = 0; i < item.getMmsCommentReplyList().size(); i++) {
                MmsCommentReplyListBean bean = item.getMmsCommentReplyList().get(i);
                //设置布局
                View view = DynamicInfoCommentSonLayoutTools.getLayout(mContext, helper, bean, dynamicUserID, isDynamicNm);
                llManager.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCall != null) {
                            onCall.onDynamicSonCall(bean);
                        }
                    }
                });
            }

            //判断回复总数
            int count = item.getReplyCount();
            // With replyCount above 1, the prompt shows count minus one, so 4 gives 3. It stays
            // visible only while the local list holds at most one reply; once two or more are
            // held, it is hidden.
            if (count > 1) {
                helper.setText(R.id.tv_more_data, String.format("展开%d条回复", count - 1));
                helper.setGone(R.id.tv_more_data, true);
                //判断回复列表数量
                if (item.getMmsCommentReplyList().size() > 1) {
                    helper.setGone(R.id.tv_more_data, false);
                } else {
                    helper.setGone(R.id.tv_more_data, true);
                }
            } else {
                helper.setGone(R.id.tv_more_data, false);
            }
            //加载更多
            helper.getView(R.id.tv_more_data).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getRelyList(helper, item);
                }
            });
        } else {
            helper.setGone(R.id.ll_manager_dynamic, false);
            helper.setGone(R.id.tv_more_data, false);
        }
    }

    /**
     * 评论点赞
     */
    public void likeComment(TextView tvLikeCount, BaseViewHolder helper, DynamicCommentBean item) {
        // Sends the like request for this comment id. On success, it flips whatever flag the bean
        // holds and moves the count by one in the matching direction, the same logic
        // cancelDynamicCommentLike uses. A non-ok response toasts the server message and changes
        // nothing; on error, only ResponseThrowable produces a toast.
        Injection.provideDemoRepository()
                .toMarkLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // The like count and flag are written to the entry that was tapped.
                            int likeCount = item.getLikeCount();
                            if (item.getMarkLike() == 1) {
                                item.setMarkLike(0);
                                item.setLikeCount(likeCount - 1);
                                // Text and drawable are written through the holder and TextView
                                // captured when the tap handler was created.
                                helper.setText(R.id.tv_like_count, (likeCount - 1) + "");
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                            } else {
                                item.setMarkLike(1);
                                item.setLikeCount(likeCount + 1);
                                helper.setText(R.id.tv_like_count, (likeCount + 1) + "");
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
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
     * 取消点赞
     */
    public void cancelDynamicCommentLike(TextView tvLikeCount, BaseViewHolder helper, DynamicCommentBean item) {
        // Same flow as likeComment against the cancel endpoint. With markLike 1 and likeCount 5, a
        // successful reply sets the flag to 0 and shows 4 with the unselected drawable.
        Injection.provideDemoRepository()
                .cancelDynamicCommentLike(HttpsUtils.getHeaders(), item.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            int likeCount = item.getLikeCount();
                            if (item.getMarkLike() == 1) {
                                item.setMarkLike(0);
                                item.setLikeCount(likeCount - 1);
                                helper.setText(R.id.tv_like_count, (likeCount - 1) + "");
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                            } else {
                                item.setMarkLike(1);
                                item.setLikeCount(likeCount + 1);
                                helper.setText(R.id.tv_like_count, (likeCount + 1) + "");
                                tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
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
     * 获取回复列表
     */

    public void getRelyList(BaseViewHolder helper, DynamicCommentBean item) {
        // All query values are sent as strings; excludeReplyIdStr lists the ids of the replies the
        // bean already holds.
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", item.getMomentsId() + "");
        map.put("commentId", item.getId() + "");
        map.put("excludeReplyIdStr", getExcludeReplyIdStr(item.getMmsCommentReplyList()));
        Injection.provideDemoRepository().getRelyList(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<MmsCommentReplyListBean>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<MmsCommentReplyListBean>> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            //评论回复列表
                            List<MmsCommentReplyListBean> mmsCommentReplyList = baseResponse.getData().getRecords();
                            // Each returned reply gets a view appended below the existing ones
                            // without clearing the container. It is also added to the bean's list,
                            // so a rebind redraws it and a later fetch excludes it.
                            if (mmsCommentReplyList.size() > 0) {
                                LinearLayout llManager = helper.getView(R.id.ll_manager_dynamic);
                                for (int i = 0; i < mmsCommentReplyList.size(); i++) {
                                    MmsCommentReplyListBean bean = mmsCommentReplyList.get(i);
                                    View view = DynamicInfoCommentSonLayoutTools.getLayout(mContext, helper, bean, dynamicUserID, isDynamicNm);
                                    llManager.addView(view);
                                    //回复点击事件
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (onCall != null) {
                                                onCall.onDynamicSonCall(bean);
                                            }
                                        }
                                    });
                                    item.getMmsCommentReplyList().add(bean);
                                }

                                // The prompt is hidden after any non-empty result; an empty result
                                // leaves it unchanged.
                                helper.setGone(R.id.tv_more_data, false);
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
     * 根据下发的精简评论数据得到排除的索引字符串
     */
    public String getExcludeReplyIdStr(List<MmsCommentReplyListBean> mmsCommentReplyList) {
        // Joins reply ids with commas and no trailing comma: ids 5, 9, 12 give "5,9,12", and an
        // empty list gives "". Null also returns "", but it leaves the field holding its previous
        // value.
        if (mmsCommentReplyList != null) {
            excludeReplyIdStr = "";
            int length = mmsCommentReplyList.size();
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    excludeReplyIdStr = excludeReplyIdStr + (mmsCommentReplyList.get(i).getId());
                } else {
                    excludeReplyIdStr = excludeReplyIdStr + (mmsCommentReplyList.get(i).getId()) + ",";
                }
            }
            return excludeReplyIdStr;
        } else {
            return "";
        }
    }


    /**
     * item点击事件
     */
    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * 通知
     */
    public interface OnCall {
        void onDynamicCall(DynamicCommentBean bean);

        void onDynamicSonCall(MmsCommentReplyListBean bean);
    }
}
