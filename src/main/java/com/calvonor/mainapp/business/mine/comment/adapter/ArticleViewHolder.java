/*
 * Binds one comment row: the comment text and display time, the object it was left on (title,
 * optional subtitle, image and up to three tags), and a preview of at most five replies in a
 * nested list. The objectType string decides which fields fill the header and which page
 * openReviewObject opens when the header is tapped. Taps on the comment text or on a nested reply
 * go to the OnReplyMeunListener passed in. A tap on the count of a longer reply list starts
 * CommentDetailActivity for a result.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.CommentActivity;
import com.calvonor.mainapp.business.mine.comment.CommentDetailActivity;
import com.calvonor.mainapp.business.mine.track.TagsSetUtils;
import com.calvonor.mainapp.business.publicbusiness.comment.adapter.AddToCommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

import java.util.List;

public class ArticleViewHolder extends BaseViewHold<CommentListBean> {

    public Context context;
    public GenericDraweeHierarchy hierarchy;
    public CommentListBean comment;
    public ReviewObjectBean reviewObject;

    public SimpleDraweeView avatar;
    public TextView nameView;
    public LinearLayout tagsLayout;
    public TextView tag1View;
    public TextView tag2View;
    public TextView tag3View;
    public TextView moreTagView;
    public TextView contentView;
    public TextView subtitleView;
    public TextView timeView;
    public TextView reviewCountView;
    public LoadMoreRecyclerView repliesList;
    public RelativeLayout reviewLayout;
    public LinearLayout topClickLayout;

    public AddToCommentAdapter replyAdapter;

    public OnReplyMeunListener menuListener;

    /**
     * One nested reply adapter is made per holder and reused across binds. It starts with null
     * data and the colour string passed to AddToCommentAdapter.
     */
    public ArticleViewHolder(Context context, View itemView, OnReplyMeunListener menuListener) {
        super(itemView);
        this.context = context;
        // The screen listing the comments hands its reply menu on through the adapter.
        this.menuListener = menuListener;
        avatar = itemView.findViewById(R.id.sdv_avatar);
        nameView = itemView.findViewById(R.id.tv_name);
        tagsLayout = itemView.findViewById(R.id.ll_tags);
        tag1View = itemView.findViewById(R.id.tv_tag1);
        tag2View = itemView.findViewById(R.id.tv_tag2);
        tag3View = itemView.findViewById(R.id.tv_tag3);
        moreTagView = itemView.findViewById(R.id.tv_more);
        contentView = itemView.findViewById(R.id.tv_content);
        timeView = itemView.findViewById(R.id.tv_time);
        reviewCountView = itemView.findViewById(R.id.tv_review);
        repliesList = itemView.findViewById(R.id.loadMoreComment);
        reviewLayout = itemView.findViewById(R.id.rl_review);
        topClickLayout = itemView.findViewById(R.id.ll_top_click);
        subtitleView = itemView.findViewById(R.id.tv_subtitle);
        repliesList.setLayoutManager(new LinearLayoutManager(context));
        replyAdapter = new AddToCommentAdapter(context, null, "#439df7");
        repliesList.setAdapter(replyAdapter);
    }

    /**
     * <p>
     * ##############################评论图文1的父评论赋值#########################
     *
     * @param position
     * @param list
     */
    @Override
    public void onBindViewHolder(final int position, List<CommentListBean> list) {
        // comment and reviewObject are kept in fields because the click listeners set below read
        // them at tap time.
        comment = list.get(position);
        if (comment == null) {
            return;
        }
        // An empty comment hides the text view rather than leaving a blank line.
        if (TextUtils.isEmpty(comment.comment)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(comment.comment);
        }
        setTimeText(timeView, comment.createDate);
        // The placeholder is set on every bind because it differs between answer objects and other
        // objects.
        hierarchy = avatar.getHierarchy();
        reviewObject = comment.reviewObject;
        // Without an object the header is blanked and given a do-nothing click listener. That
        // listener replaces any listener an earlier bind of this recycled holder set.
        if (reviewObject == null) {
            nameView.setText("");
            subtitleView.setText("");
            // An empty image URI is requested so only the small placeholder appears.
            avatar.setImageURI(ImageUtil.getUriByWidthScale("", DeviceUtil.dip2px(context, 67f), 1.0f));
            hierarchy.setPlaceholderImage(context.getResources().getDrawable(R.mipmap.placeholder_width_small));
            tagsLayout.setVisibility(View.GONE);
            topClickLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });
        } else {
            // Switches on objectType as a string. "jz_answer" uses askTitle and answerContent with
            // a visible subtitle and an empty image URI, so the default_comment placeholder shows.
            // Every other type uses title and tags.
            switch (comment.objectType) {
                case "jz_answer":
                    subtitleView.setVisibility(View.VISIBLE);
                    hierarchy.setPlaceholderImage(context.getResources().getDrawable(R.mipmap.default_comment));
                    tagsLayout.setVisibility(View.GONE);
                    nameView.setText(TextUtils.isEmpty(reviewObject.askTitle) ?
                            "" : reviewObject.askTitle);
                    subtitleView.setText(TextUtils.isEmpty(reviewObject.answerContent) ?
                            "" : reviewObject.answerContent);
                    avatar.setImageURI(ImageUtil.getUriByWidthScale("", DeviceUtil.dip2px(context, 67f),
                            1.0f));
                    break;
                default:
                    // Non-answer objects hide the subtitle that an earlier "jz_answer" bind may
                    // have shown.
                    subtitleView.setVisibility(View.GONE);
                    hierarchy.setPlaceholderImage(context.getResources().getDrawable(R.mipmap.placeholder_width_small));
                    nameView.setText(TextUtils.isEmpty(reviewObject.title) ?
                            "" : reviewObject.title);

                    // The image field depends on the type: cover for "jz_baike", imgUrl for
                    // "comment_case" and coverImgUrl otherwise, each requested 67dp wide.
                    if(comment.objectType.equals("jz_baike")){
                        avatar.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.cover,
                                DeviceUtil.dip2px(context, 67f), 1.0f));
                    }else if (comment.objectType.equals("comment_case")){
                        avatar.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.imgUrl,
                                DeviceUtil.dip2px(context, 67f), 1.0f));
                    }else {
                        avatar.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.coverImgUrl,
                                DeviceUtil.dip2px(context, 67f), 1.0f));
                    }

                    // All tag views are hidden first so a recycled row keeps no tags from its
                    // previous item; only non-empty entries are shown again.
                    tag1View.setVisibility(View.GONE);
                    tag2View.setVisibility(View.GONE);
                    tag3View.setVisibility(View.GONE);
                    moreTagView.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(reviewObject.tags)) {
                        tagsLayout.setVisibility(View.GONE);
                    } else {
                        tagsLayout.setVisibility(View.VISIBLE);
                        // Tags come as a comma-separated string. "a,b,c,d" fills the three tag
                        // views and shows the more view, while "a,,c" leaves the second tag
                        // hidden. String.split drops trailing empty entries, so "a,b," counts as
                        // two.
                        String[] tagsStrArray = reviewObject.tags.split(",");
                        if (!TextUtils.isEmpty(tagsStrArray[0])) {
                            tag1View.setVisibility(View.VISIBLE);
                            tag1View.setText(tagsStrArray[0]);
                        }

                        if (tagsStrArray.length > 1 && !TextUtils.isEmpty(tagsStrArray[1])) {
                            tag2View.setVisibility(View.VISIBLE);
                            tag2View.setText(tagsStrArray[1]);
                        }

                        if (tagsStrArray.length > 2 && !TextUtils.isEmpty(tagsStrArray[2])) {
                            tag3View.setVisibility(View.VISIBLE);
                            tag3View.setText(tagsStrArray[2]);
                        }

                        // More than three entries shows the more view; entries past the third have
                        // no view of their own.
                        if (tagsStrArray.length > 3) {
                            moreTagView.setVisibility(View.VISIBLE);
                        }

                        // With three or more tags, the views and the tag count are passed to
                        // TagsSetUtils.hideOverflowTags.
                        if (tagsStrArray.length > 2) {
                            TagsSetUtils.hideOverflowTags(context, tagsLayout, tag1View, tag2View, tag3View,
                                    moreTagView, tagsStrArray.length);
                        }
                    }
                    break;
            }

            // Without a network connection, opening the object is refused with a network error
            // toast.
            topClickLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!NetUtil.isNetworkConnected(context)) {
                        ToastUtil.makeToast(context, context.getResources().
                                getString(R.string.network_error_hint));
                        return;
                    } else {
                        openReviewObject(comment.objectType, reviewObject);
                    }
                }
            });
        }
        // The nested adapter is shared across binds, so its data is cleared before this comment's
        // replies are added; otherwise replies from an earlier row would remain.
        replyAdapter.getData().clear();
        /***
         *
         *
         * #############父评论的回复#############
         *
         *
         * */
        if (comment.redstarReviewReplies.size() == 0) {
            reviewLayout.setVisibility(View.GONE);
            reviewCountView.setText("");
        } else if (comment.redstarReviewReplies.size() <= 5) {
            // Up to five replies are all shown. The count view's click listener is cleared because
            // a recycled row may still carry the detail listener set in the branch below.
            reviewLayout.setVisibility(View.VISIBLE);
            reviewCountView.setOnClickListener(null);
            reviewCountView.setText(comment.redstarReviewReplies.size() + "条回复");
            replyAdapter.getData().addAll(comment.redstarReviewReplies);
        } else {
            // With more than five replies only the first five (subList(0,5)) go into the preview.
            // For 8 replies the count view shows 8, and a tap starts CommentDetailActivity with
            // the whole comment and this row's position, using request code 3 through the context
            // as a CommentActivity.
            reviewLayout.setVisibility(View.VISIBLE);
            reviewCountView.setText("查看" + comment.redstarReviewReplies.size() + "条回复");
            replyAdapter.getData().addAll((comment.redstarReviewReplies).subList(0,5));
            reviewCountView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommentDetailActivity.class);
                    intent.putExtra("COMMENT_DETAIL", comment);
                    intent.putExtra("CommentDetailPosition", position);
                    ((CommentActivity) context).startActivityForResult(intent, 3);
                }
            });
        }
        // The nested list is refreshed once, after its data list was replaced in place.
        replyAdapter.notifyDataSetChanged();
        /**
         *
         *事件处理
         *
         * */
        contentView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap on the comment text reports index -1, whereas taps on nested replies
                // report their own index.
                menuListener.onReplyMenuClicked(contentView, position, -1);
            }
        });

        //子评论列表点击事件
        repliesList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int replyNum) {
                // Forwards the tapped reply's view and its index in the nested list, together with
                // this comment's position.
                if (menuListener != null) {
                    menuListener.onReplyMenuClicked(viewHolder.itemView, position, replyNum);
                }
            }
        });
    }

    /**
     * <p>
     * #############显示评论时间#################
     *
     * @param timeView
     * @param createDate
     */
    private void setTimeText(TextView timeView, String createDate) {
        // Formatting is left entirely to DateUtils.formatDisplayTime.
        timeView.setText(DateUtils.formatDisplayTime(createDate));
    }

    /**
     * <p>
     * ###########评论对象打开详情页面#############
     *
     * @param objectType
     * @param reviewObject
     */
    public void openReviewObject(String objectType, ReviewObjectBean reviewObject) {
        // Most types start HtmlActivity with a URL made of a HttpConstants base plus the object
        // id, and the title "no_title". "product_article" and "market_atical" share the mallArtUrl
        // base, and "jz_answer" appends answerId instead of id. "comment_case" opens through
        // HomeConfigUtil by caseId, and unknown types do nothing.
        switch (objectType) {
            case "product_article":
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("url", HttpConstants.mallArtUrl + reviewObject.id);
                intent.putExtra("title", "no_title");
                context.startActivity(intent);
                break;
            case "product_atlas":
                Intent intentPic = new Intent(context, HtmlActivity.class);
                intentPic.putExtra("url", HttpConstants.picDetailUrl + reviewObject.id);
                intentPic.putExtra("title", "no_title");
                context.startActivity(intentPic);
                break;
            case "market_atical":
                //商城文章
                Intent intentMal = new Intent(context, HtmlActivity.class);
                intentMal.putExtra("url", HttpConstants.mallArtUrl + reviewObject.id);
                intentMal.putExtra("title", "no_title");
                context.startActivity(intentMal);
                break;
            case "review_house_atical":
                Intent intentArticle = new Intent(context, HtmlActivity.class);
                intentArticle.putExtra("url", HttpConstants.articleDetailPageUrl + reviewObject.id);
                intentArticle.putExtra("title", "no_title");
                context.startActivity(intentArticle);
                break;
            case "comment_case":
                HomeConfigUtil.openCaseDetailsById(context, reviewObject.caseId);
                break;
            case "jz_answer":
                //jz_answer
                Intent intentAnswer = new Intent(context, HtmlActivity.class);
                intentAnswer.putExtra("url", HttpConstants.jzAnswerDetailUrl + reviewObject.answerId);
                intentAnswer.putExtra("title", "no_title");
                context.startActivity(intentAnswer);
                break;

            case "jz_baike":
                //jz_baike
                Intent intentBaike = new Intent(context, HtmlActivity.class);
                intentBaike.putExtra("url", HttpConstants.pediaDetailUrl + reviewObject.id);
                intentBaike.putExtra("title", "no_title");
                context.startActivity(intentBaike);
                break;
            default:
                break;
        }
    }
}
