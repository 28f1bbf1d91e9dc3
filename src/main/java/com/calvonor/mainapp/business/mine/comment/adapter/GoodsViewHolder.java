/*
 * Renders one product review card: the review text, star score, date, photos, optional video, the
 * reviewed product, the first follow-up review and the first merchant reply to each. The
 * constructor finds every view once and wires two three-column photo grids to their own
 * GoodsCommentImageAdapter, whose lists onBindViewHolder clears and refills per item. Each bind
 * stores the current bean and follow-up in fields, and the click listeners read those fields when
 * tapped, so they act on the most recently bound item. Tapping the follow-up prompt opens the
 * follow-up screen for a result in the host activity, and tapping a video opens the player.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralbetra.im.activity.ImVideoPlayerActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProAdditionCommentActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.RedstarAppendReviewsBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 商品评论
 */
public class GoodsViewHolder extends BaseViewHold<CommentListBean> {
    public Activity activity;
    public TextView titleView;
    public TextView commentClickView;
    public TextView contentView;
    public SimpleDraweeView productImage;
    public CustomRatingbar ratingBar;
    public LoadMoreRecyclerView imageList,commentImageList;
    public TextView timeView;
    public TextView appendLabelView;
    public TextView appendContentView;
    public LinearLayout appendLayout;
    public LinearLayout productLayout;
    public RelativeLayout replyLayout;
    public TextView replyView;
    public RelativeLayout appendReplyLayout;
    public TextView appendReplyView;
    public TextView appendTimeView;
    public RelativeLayout videoLayout;
    public SimpleDraweeView videoImage;
    public RelativeLayout appendVideoLayout;
    public SimpleDraweeView appendVideoImage;

    /**
     * There is one photo adapter per grid. Both are created once and reused across binds, with
     * their lists refilled rather than the adapters replaced.
     */
    public GoodsCommentImageAdapter productImageAdapter;
    public GoodsCommentImageAdapter appendImageAdapter;
    /**
     * These fields hold data from the latest bind. The anonymous click listeners read them at
     * click time instead of capturing locals.
     */
    public ArrayList<ReviewRepliesBean> reviewReplies;
    public ArrayList<ReviewRepliesBean> appendReviewReplies;
    public RedstarAppendReviewsBean appendReview;
    public ReviewObjectBean reviewObject;
    public CommentListBean commentBean;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public GoodsViewHolder(Context context, View itemView) {
        super(itemView);
        // Whichever activity hosts the list receives the startActivityForResult below.
        this.activity = (Activity)context;
        titleView = itemView.findViewById(R.id.tv_title);
        commentClickView = itemView.findViewById(R.id.tv_comment_click);
        contentView = itemView.findViewById(R.id.tv_content);
        productImage = itemView.findViewById(R.id.product_img);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        imageList = (LoadMoreRecyclerView)itemView.findViewById(R.id.loadMoreRecyclerView);
        commentImageList = (LoadMoreRecyclerView)itemView.findViewById(R.id.loadMoreComment);
        timeView = itemView.findViewById(R.id.tv_time);
        appendLabelView = itemView.findViewById(R.id.tv_time2);
        appendContentView = itemView.findViewById(R.id.tv_additional_content);
        appendLayout = itemView.findViewById(R.id.ll_additional);
        productLayout = itemView.findViewById(R.id.ll_product);
        replyLayout = itemView.findViewById(R.id.rl_reply);
        replyView = itemView.findViewById(R.id.tv_reply);
        appendReplyLayout = itemView.findViewById(R.id.rl_reply2);
        appendReplyView = itemView.findViewById(R.id.tv_reply2);
        appendTimeView = itemView.findViewById(R.id.tv_append_time);
        videoLayout = itemView.findViewById(R.id.rl_video);
        videoImage = itemView.findViewById(R.id.video_img);
        appendVideoLayout = itemView.findViewById(R.id.rl_append_video);
        appendVideoImage = itemView.findViewById(R.id.append_video_img);

        // Three columns match the third-of-screen-width photo size set in CommentImageViewHolder.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        imageList.setLayoutManager(gridLayoutManager);
        productImageAdapter = new GoodsCommentImageAdapter(context, null);
        imageList.setAdapter(productImageAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
        commentImageList.setLayoutManager(gridLayoutManager2);
        appendImageAdapter = new GoodsCommentImageAdapter(context, null);
        commentImageList.setAdapter(appendImageAdapter);

        // Made non-clickable so the bar only displays the score.
        ratingBar.setClickable(false);
    }

    @Override
    public void onBindViewHolder(int position, List<CommentListBean> data) {
        commentBean = data.get(position);
        // A null entry returns before any view is touched, leaving the card as it was from the
        // previous bind.
        if (commentBean == null){return;}

        if (TextUtils.isEmpty(commentBean.comment)) {
            contentView.setText("");
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(commentBean.comment);
            contentView.setVisibility(View.VISIBLE);
        }
        // The score is truncated to whole stars, so 4.9 shows as 4.
        ratingBar.setStarRating((int) commentBean.score);
        // The date is blanked first so that, if setDateText throws on a malformed date, the card
        // shows no date instead of the previous item's.
        timeView.setText("");
        try {
            setDateText(timeView, commentBean.createDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both video areas start hidden on every bind and are shown again only when this item has
        // a video, so reused cards drop an earlier video.
        videoLayout.setVisibility(View.GONE);
        appendVideoLayout.setVisibility(View.GONE);

        if ((!TextUtils.isEmpty(commentBean.videoUrl))) {
            videoLayout.setVisibility(View.VISIBLE);
            // The thumbnail comes from extendColumnThree, not from videoUrl; the URL only decides
            // whether the area shows.
            videoImage.setImageURI(ImageUtil.getDPUri(commentBean.extendColumnThree, 246, 140));
        }
        String picture = commentBean.picture;
        //填充主评论图片
        if (!TextUtils.isEmpty(picture)) {
            // The list is cleared before adding, so photos of the previously bound item do not
            // pile up.
            productImageAdapter.getData().clear();
            // picture holds comma-separated URLs, so "a.jpg,b.jpg" becomes two cells. String.split
            // drops trailing empty strings, so "a.jpg," gives one cell and "," gives an empty
            // array, which takes the hiding branch below.
            String[] urlArray = commentBean.picture.split(",");
            if (urlArray.length > 0) {
                productImageAdapter.getData().addAll(Arrays.asList(urlArray));
                productImageAdapter.notifyDataSetChanged();
                imageList.setVisibility(View.VISIBLE);
            } else {
                imageList.setVisibility(View.GONE);
            }
        } else {
            imageList.setVisibility(View.GONE);
        }
        // The follow-up date stays hidden unless a displayed follow-up has a non-empty createDate.
        appendTimeView.setVisibility(View.GONE);

        reviewObject = commentBean.reviewObject;
        if (reviewObject != null){
            titleView.setText(TextUtils.isEmpty(reviewObject.pdtName) ? "" : reviewObject.pdtName);
            // The product image is requested 50dp wide, converted to pixels for this activity's
            // display density.
            productImage.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.firstImgUrl, DeviceUtil.dip2px(activity, 50),1));
        }else {
            titleView.setText("");
            productImage.setImageURI(ImageUtil.getUriByWidthScale("", DeviceUtil.dip2px(activity, 50),1));
        }
        // redstarAppendReviews must be non-null. An empty list means no follow-up yet, so the
        // follow-up prompt shows instead of the follow-up block. Only the first follow-up is ever
        // displayed.
        if (commentBean.redstarAppendReviews.size() == 0) {
            appendLayout.setVisibility(View.GONE);
            commentClickView.setVisibility(View.VISIBLE);
        } else {
            commentClickView.setVisibility(View.GONE);
            appendReview = commentBean.redstarAppendReviews.get(0);

            // showData decides whether the follow-up content is displayed. Its merchant reply
            // further down is handled either way.
            if (appendReview.showData) {
                // appendVideoLayout was hidden at the top of the bind, so it shows only when this
                // follow-up carries a video.
                if (!TextUtils.isEmpty(appendReview.videoUrl)) {
                    appendVideoLayout.setVisibility(View.VISIBLE);
                    appendVideoImage.setImageURI(ImageUtil.getDPUri(appendReview.videoCover, 246, 140));
                    appendVideoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImVideoPlayerActivity.start(mContext, appendReview.videoUrl, "");
                        }
                    });
                }
                appendLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(appendReview.comment)) {
                    appendContentView.setVisibility(View.GONE);
                } else {
                    appendContentView.setVisibility(View.VISIBLE);
                    appendContentView.setText(appendReview.comment);
                }
                appendLabelView.setText("");
                //填充追加评论图片
                if (!TextUtils.isEmpty(appendReview.picture)) {
                    // The list is cleared and refilled exactly as for the main review's photos,
                    // including the empty-array case for a string of only commas.
                    appendImageAdapter.getData().clear();
                    String[] urlArray = appendReview.picture.split(",");
                    if (urlArray.length > 0) {
                        appendImageAdapter.getData().addAll(Arrays.asList(urlArray));
                        appendImageAdapter.notifyDataSetChanged();
                        commentImageList.setVisibility(View.VISIBLE);
                    } else {
                        commentImageList.setVisibility(View.GONE);
                    }
                } else {
                    commentImageList.setVisibility(View.GONE);
                }

                appendLabelView.setText("追加评论");
                if (!TextUtils.isEmpty(appendReview.createDate)) {
                    appendTimeView.setVisibility(View.VISIBLE);
                    // The timestamp is reduced to its date part: input in "yyyy-MM-dd HH:mm:ss"
                    // form comes out as "yyyy-MM-dd".
                    appendTimeView.setText(DateUtils.convertDateFormat(appendReview.createDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                }

            } else {
                appendLayout.setVisibility(View.GONE);
            }
            appendReviewReplies = appendReview.redstarReviewReplies;
            // The reply block is hidden first, and shown only when the first reply has non-empty
            // content, so a reused card loses an old reply.
            appendReplyLayout.setVisibility(View.GONE);
            if (appendReviewReplies != null && appendReviewReplies.size() > 0 && (!TextUtils.isEmpty(appendReviewReplies.get(0).content))) {
                appendReplyLayout.setVisibility(View.VISIBLE);
                appendReplyView.setText("商家回复：" + appendReviewReplies.get(0).content);
            }

        }
        reviewReplies = commentBean.redstarReviewReplies;
        // As with the follow-up, only the first merchant reply is shown, and only when its content
        // is non-empty.
        replyLayout.setVisibility(View.GONE);
        if (reviewReplies != null && reviewReplies.size() > 0 && !TextUtils.isEmpty(reviewReplies.get(0).content)) {
            replyLayout.setVisibility(View.VISIBLE);
            replyView.setText("商家回复：" + reviewReplies.get(0).content);
        }

        // Passing the bean as an Intent extra requires CommentListBean to be Serializable or
        // Parcelable. Request code 10 is what the host activity's onActivityResult receives when
        // the follow-up screen returns.
        commentClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProAdditionCommentActivity.class);
                intent.putExtra("onlyOneData", true);
                intent.putExtra("data", commentBean);
                activity.startActivityForResult(intent, 10);
            }
        });

        // This listener is set even while the video area is hidden, and it reads
        // commentBean.videoUrl at tap time.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImVideoPlayerActivity.start(mContext, commentBean.videoUrl, "");
            }
        });
    }

    /**
     * Parses and reformats with the same pattern, which renders the date as yyyy-MM-dd. A
     * ParseException goes to the caller, which leaves the text blank.
     */
    private void setDateText(TextView textView, String startTime) throws ParseException {
        Date createDate = DateUtils.parseDate(startTime, "yyyy-MM-dd");
        textView.setText(DateUtils.formatDate(createDate, "yyyy-MM-dd"));
    }

    /**
     * Counts whole days between the two dates by dividing the millisecond difference by 86,400,000
     * and truncating. When createDate is three days after startTime, diff is 259,200,000 ms and
     * the label reads 用户3天后追评; a same-day pair gives 0 and the within-one-day label. If parsing
     * throws ParseException, an empty createDate hides the view, and any other createDate is shown
     * as given.
     */
    private void setAppendDateText(TextView textView, String startTime, String createDate) {
        textView.setVisibility(View.VISIBLE);
        try {
            Date start = DateUtils.parseDate(startTime, "yyyy-MM-dd");
            Date end = DateUtils.parseDate(createDate, "yyyy-MM-dd");
            long diff = end.getTime() - start.getTime();
            if (diff / (1000 * 24 * 60 * 60) == 0) {
                textView.setText("用户1天内追评");
            } else {
                textView.setText("用户" + diff / (1000 * 24 * 60 * 60) + "天后追评");
            }
        } catch (ParseException e) {
            if (TextUtils.isEmpty(createDate)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText("用户" + createDate + "追评");
            }
        }
    }
}
