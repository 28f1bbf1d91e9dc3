/*
 * Builds one TextView per CommentBean for a FlowLayout and shows the bean's name; the base
 * TagAdapter holds the list and the context.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.CommentBean;

import java.util.List;

/**
 * The comment tags to choose from, one text tag each; selection is kept by the flow layout.
 */
public class TagAdapter extends com.calvonor.library.frame.view.taglayout.TagAdapter<CommentBean> {

    public TagAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(FlowLayout parent, int position, CommentBean item) {
        // The parent is passed so layout params get resolved, but attachToRoot is false and the
        // FlowLayout adds the view itself; the layout's root must be a TextView.
        TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.three_order_comment_tag, parent, false);
        tagView.setText(item.getName());
        return tagView;
    }
}
