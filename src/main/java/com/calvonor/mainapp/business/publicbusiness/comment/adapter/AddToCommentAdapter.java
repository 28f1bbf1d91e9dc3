/*
 * Recycler adapter that builds reply rows from ReviewRepliesBean lists, optionally handing each
 * new holder a color string for the names it highlights.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

import java.util.List;

public class AddToCommentAdapter extends BaseRecyclerAdapter {
    /**
     * Null when the two-argument constructor is used, so holders keep their own default color.
     */
    public String textColor;

    public AddToCommentAdapter(Context ctx, List<ReviewRepliesBean> datas, String textColor) {
        super(ctx, datas);
        this.textColor = textColor;
    }

    public AddToCommentAdapter(Context ctx, List datas) {
        super(ctx, datas);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        AddToCommentVh addToCommentVh = new AddToCommentVh(inflate(R.layout.holder_add_to_comment, parent));
        // Empty or null leaves the holder's default; the color is set once per created holder,
        // before any binding.
        if (!TextUtils.isEmpty(textColor)) {
            addToCommentVh.setTextColor(textColor);
        }
        return addToCommentVh;
    }
}
