package com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProCommentListVh;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;

import java.util.List;

/**
 * Reviews of a shop, shown with the same review card as product reviews (author, stars, text,
 * photos, replies and follow-up review).
 */
public class ShopCommentAdapter extends BaseRecyclerAdapter<CommentListBean> {

    public ShopCommentAdapter(Context context, List<CommentListBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ProCommentListVh(inflate(R.layout.holder_pro_comment_list, parent));
    }
}
