/*
 * Binds one CommentListBean into a product review row: avatar and nickname, score as stars and as
 * text, comment, date, product color and spec, pictures, the first business reply, and the first
 * follow-up review with its pictures and its first reply. Rows are reused, so the bind sets or
 * hides most views in each case to clear what the previous bean left. The two CommentImageAdapter
 * grids start empty and are refilled from comma-separated picture strings. A Robust patch on
 * changeQuickRedirect can replace the whole bind.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.CommentImageAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.RedstarAppendReviewsBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.StarBar;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

public class ProCommentListVh extends BaseViewHold<CommentListBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView additionContent;
    public TextView additionContentAlt;
    public TextView additionDayView;
    public LoadMoreRecyclerView additionImageList;
    public CommentImageAdapter additionImageAdapter;
    public LinearLayout additionLayout;
    public TextView businessReplyView;
    public TextView commentView;
    public Context context;
    public CommentImageAdapter imageAdapter;
    public LoadMoreRecyclerView imageList;
    public TextView colorView;
    public TextView dateView;
    public TextView unitView;
    public TextView nicknameView;
    public StarBar ratingBar;
    public TextView redstarReplyView;
    public TextView scoreView;
    public SimpleDraweeView userIcon;

    public ProCommentListVh(View view) {
        super(view);
        // Context of the inflated view, used to build the image adapters and grid layout managers.
        this.context = view.getContext();
        this.userIcon = (SimpleDraweeView) view.findViewById(R.id.sd_icon_user);
        this.nicknameView = (TextView) view.findViewById(R.id.tv_user_nickname);
        this.ratingBar = (StarBar) view.findViewById(R.id.ratingbar);
        this.scoreView = (TextView) view.findViewById(R.id.tv_score);
        this.commentView = (TextView) view.findViewById(R.id.tv_comment_content);
        this.dateView = (TextView) view.findViewById(R.id.tv_comment_date);
        this.colorView = (TextView) view.findViewById(R.id.tv_pro_color);
        this.unitView = (TextView) view.findViewById(R.id.tv_pro_unit);
        this.imageList = (LoadMoreRecyclerView) view.findViewById(R.id.comment_imgs);
        this.additionDayView = (TextView) view.findViewById(R.id.addition_com_day);
        this.additionLayout = (LinearLayout) view.findViewById(R.id.addition_layout);
        this.additionContent = (TextView) view.findViewById(R.id.tv_addition_content);
        this.additionContentAlt = (TextView) view.findViewById(R.id.tv_addition_content);
        this.additionImageList = (LoadMoreRecyclerView) view.findViewById(R.id.addition_com_imgs);
        this.businessReplyView = (TextView) view.findViewById(R.id.tv_business_reply);
        this.redstarReplyView = (TextView) view.findViewById(R.id.tv_business_redstart_reply);
        // Each picture grid has its own adapter, created empty, and shows three images per row.
        this.imageAdapter = new CommentImageAdapter(this.context, null);
        this.additionImageAdapter = new CommentImageAdapter(this.context, null);
        this.imageList.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.additionImageList.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.imageList.setAdapter(this.imageAdapter);
        this.additionImageList.setAdapter(this.additionImageAdapter);
    }

    @Override
    public void onBindViewHolder(int position, List<CommentListBean> list) {
        if (!PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11405, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            final CommentListBean commentListBean = list.get(position);
            // A null entry leaves every view as the previous bind left it.
            if (commentListBean != null) {
                // Avatar requested square at a fifth of the screen width, for example 216 by 216
                // on a 1080-pixel-wide screen.
                this.userIcon.setImageURI(ImageUtil.getAdaptUri(commentListBean.headerUrl, DeviceInfo.WIDTHPIXELS / 5, DeviceInfo.WIDTHPIXELS / 5));
                this.nicknameView.setText(commentListBean.nickName);
                float score = commentListBean.score;
                this.ratingBar.setStarMark(score);
                // String.valueOf on a float keeps a decimal part: a score of 5 shows as "5.0", 4.5
                // as "4.5".
                this.scoreView.setText(String.valueOf(score));
                this.commentView.setText(commentListBean.comment);
                // Kept in a local because the follow-up label below measures its interval from
                // this same date.
                final String createDate = commentListBean.createDate;
                try {
                    // Parsed and formatted again with one pattern; a ParseException shows the raw
                    // createDate instead.
                    this.dateView.setText(DateUtils.formatDate(DateUtils.parseDate(createDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
                } catch (ParseException unused) {
                    this.dateView.setText(commentListBean.createDate);
                }
                ReviewObjectBean reviewObjectBean = commentListBean.reviewObject;
                // The spec line joins standard and standardUnitName with no separator, so 2 and
                // "m" give "2m". Without a review object both lines are cleared, so a reused row
                // does not keep the previous product's values.
                if (reviewObjectBean != null) {
                    this.colorView.setText(String.format("颜色：%s", reviewObjectBean.color));
                    this.unitView.setText(String.format("规格：%1$s%2$s", reviewObjectBean.standard, reviewObjectBean.standardUnitName));
                } else {
                    this.colorView.setText("");
                    this.unitView.setText("");
                }
                String pictures = commentListBean.picture;
                // Comma-separated URLs become grid items after the previous row's items are
                // cleared; an empty string only hides the grid and leaves the old items in the
                // adapter.
                if (!TextUtils.isEmpty(pictures)) {
                    this.imageAdapter.getData().clear();
                    this.imageAdapter.getData().addAll(Arrays.asList(pictures.split(",")));
                    this.imageAdapter.notifyDataSetChanged();
                    this.imageList.setVisibility(View.VISIBLE);
                } else {
                    this.imageList.setVisibility(View.GONE);
                }
                List<ReviewRepliesBean> replies = commentListBean.redstarReviewReplies;
                // Only the first reply is shown, and only when its content is non-empty; otherwise
                // the reply view is hidden.
                if (replies != null && !replies.isEmpty()) {
                    String replyContent = replies.get(0).content;
                    if (TextUtils.isEmpty(replyContent)) {
                        this.businessReplyView.setVisibility(View.GONE);
                    } else {
                        this.businessReplyView.setVisibility(View.VISIBLE);
                        this.businessReplyView.setText(replyContent);
                    }
                } else {
                    this.businessReplyView.setVisibility(View.GONE);
                }
                final List<RedstarAppendReviewsBean> appendReviews = commentListBean.redstarAppendReviews;
                // Only the first follow-up review is shown, and its label carries the
                // DateUtils.getIntervalText result between the original and the follow-up creation
                // dates.
                if (appendReviews != null && !appendReviews.isEmpty()) {
                    this.additionLayout.setVisibility(View.VISIBLE);
                    RedstarAppendReviewsBean redstarAppendReviewsBean = appendReviews.get(0);
                    final String appendDate = redstarAppendReviewsBean.createDate;
                    this.additionDayView.setText(String.format("用户%s追评", DateUtils.getIntervalText(createDate, appendDate)));
                    this.additionContent.setText(redstarAppendReviewsBean.comment);
                    String appendPictures = redstarAppendReviewsBean.picture;
                    if (!TextUtils.isEmpty(appendPictures)) {
                        this.additionImageAdapter.getData().clear();
                        this.additionImageAdapter.getData().addAll(Arrays.asList(appendPictures.split(",")));
                        this.additionImageAdapter.notifyDataSetChanged();
                        this.additionImageList.setVisibility(View.VISIBLE);
                    } else {
                        this.additionImageList.setVisibility(View.GONE);
                    }
                    List<ReviewRepliesBean> appendReplies = redstarAppendReviewsBean.redstarReviewReplies;
                    // Every exit from this branch returns, so the GONE below runs only when there
                    // is no follow-up review. The follow-up reply keeps the same rule as the
                    // business reply: first entry only, shown only when non-empty.
                    if (appendReplies == null || appendReplies.isEmpty()) {
                        this.redstarReplyView.setVisibility(View.GONE);
                        return;
                    }
                    String appendReplyContent = appendReplies.get(0).content;
                    if (TextUtils.isEmpty(appendReplyContent)) {
                        this.redstarReplyView.setVisibility(View.GONE);
                        return;
                    }
                    this.redstarReplyView.setVisibility(View.VISIBLE);
                    this.redstarReplyView.setText(appendReplyContent);
                    return;
                }
                // No follow-up review, so its whole block is hidden.
                this.additionLayout.setVisibility(View.GONE);
            }
        }
    }
}
