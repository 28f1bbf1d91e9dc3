/*
 * Binds one CommentListBean into a row of the product review list shown by
 * ProAdditionComListActivity. Each bind fills in the product picture and name from the nested
 * review object, the star score, the comment text with its star label and the creation date, and
 * fills a three-column grid from a comma-separated picture string. The holder's views and its
 * image adapter are reused across beans, so every bind overwrites or hides what an earlier bind
 * left behind. Tapping the append button opens ProAdditionCommentActivity for that bean.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.GoodsCommentImageAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProAdditionComListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProAdditionCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.utils.CommentContentUtil;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.StarBar;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Description : 购物评价列表显示
 */
public class ProReviewComListVh extends BaseViewHold<CommentListBean> {
    /**
     * Obtained by casting the item view's context, so the row must be inflated with a
     * ProAdditionComListActivity context or the constructor throws ClassCastException.
     */
    public ProAdditionComListActivity activity;

    public LinearLayout productDetails;
    public SimpleDraweeView productImg;//商品图片
    public TextView proName;//商品名称
    public StarBar ratingBar;//商品评论星注
    public TextView commentContent;//商品评论内容
    public TextView commentDate;//商品评论时间
    public TextView comment;//商品追加评论按钮
    public LoadMoreRecyclerView addImgs;//商品追加评论图片容器

    /**
     * Created once per holder with null data and refilled on each bind.
     */
    public GoodsCommentImageAdapter imageAdapter;
    public ProReviewComListVh(View itemView) {
        super(itemView);
        activity = (ProAdditionComListActivity) itemView.getContext();
        //指向View
        productDetails = (LinearLayout) itemView.findViewById(R.id.product_details);
        productImg = (SimpleDraweeView) itemView.findViewById(R.id.product_img);
        proName = (TextView) itemView.findViewById(R.id.tv_pro_name);
        ratingBar = (StarBar) itemView.findViewById(R.id.ratingbar);
        commentContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
        commentDate = (TextView) itemView.findViewById(R.id.tv_comment_date);
        comment = (TextView) itemView.findViewById(R.id.tv_comment);
        addImgs = (LoadMoreRecyclerView) itemView.findViewById(R.id.add_imgs);
        // Pictures are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        addImgs.setLayoutManager(gridLayoutManager);
        imageAdapter = new GoodsCommentImageAdapter(activity, null);
        addImgs.setAdapter(imageAdapter);
    }

    @Override
    public void onBindViewHolder(int position, List<CommentListBean> items) {
        // A null bean returns early, leaving the views as the previous bind set them.
        CommentListBean bean = items.get(position);
        if (bean == null) {
            return;
        }

        ReviewObjectBean reviewObject = bean.reviewObject;
        if (reviewObject != null) {
            // The image request asks for a width of one fifth of the screen width, with a scale of
            // 1.0f.
            productImg.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.firstImgUrl, DeviceInfo.WIDTHPIXELS / 5, 1.0f));
            proName.setText(TextUtils.isEmpty(reviewObject.pdtName) ? "" : reviewObject.pdtName);
        } else {
            // Both views are cleared when the review object is null, so a recycled row does not
            // keep the last product. The cast selects the Uri overload.
            productImg.setImageURI((Uri) null);
            proName.setText("");
        }

        //视图设置
        float score = bean.score;
        ratingBar.setStarMark(score);
        // The label gets the score truncated to int, so 4.5 becomes 4, while the star bar above
        // gets the full float.
        commentContent.setText(CommentContentUtil.getStarLabel(bean.comment, (int) score));
        try {
            // The date is parsed and formatted with the same pattern. If parsing throws
            // ParseException, the raw string is shown unchanged.
            Date date = DateUtils.parseDate(bean.createDate, "yyyy-MM-dd");
            commentDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            commentDate.setText(bean.createDate);
        }


        String picture = bean.picture;
        if (!TextUtils.isEmpty(picture)) {
            // Clearing first is needed because the adapter is shared by every bean this holder
            // shows.
            imageAdapter.getData().clear();
            // For example, "a,b" yields two entries. String.split drops trailing empty strings, so
            // "a," yields one.
            String[] urls = picture.split(",");
            imageAdapter.getData().addAll(Arrays.asList(urls));
            imageAdapter.notifyDataSetChanged();

            addImgs.setVisibility(View.VISIBLE);
        } else {
            // An empty picture only hides the grid, and the adapter keeps the older urls.
            addImgs.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this bean and list.
        comment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProAdditionCommentActivity.class);
                // The list size is read when the button is tapped, not when the row is bound.
                if (items.size() == 1) {//判断是否只有一条评论
                    intent.putExtra("onlyOneData",true);
                }
                intent.putExtra("data", bean);
                // Request code 10 is what the hosting activity receives back in its result
                // callback.
                activity.startActivityForResult(intent,10);
            }
        });

    }
}
