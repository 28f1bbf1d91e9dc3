/*
 * Lays out each space of a case as a vertical LinearLayout built in code, with no layout file.
 * Each row holds a padded name label, then one full-width, 220dp-high CENTER_CROP picture per
 * image, each with a 10dp gap below it. A tap on a picture opens
 * SoftDecorationBigImageDetailActivity with three extras: the case id under id, the row index as
 * the parent position and the picture's index within the row as the child position. Every bind
 * clears the row and rebuilds its children, so no child view is reused across spaces.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.business.design.decorationcontent.SoftDecorationBigImageDetailActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean.SpaceHxAppVoListBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The spaces of a soft decoration case, one row each: the space's name and its pictures. A tap on
 * a picture opens the big picture screen of the case at that picture.
 */
public class SoftDecorationPartAdapter extends RecyclerView.Adapter<SoftDecorationPartAdapter.PartHolder> {
    private final Context context;
    private final List<SpaceHxAppVoListBean> parts;
    private final int caseId;

    public SoftDecorationPartAdapter(Context context, List<SpaceHxAppVoListBean> parts, int caseId) {
        this.context = context;
        // A null list becomes empty, so getItemCount and onBindViewHolder need no null checks.
        this.parts = parts != null ? parts : new ArrayList<SpaceHxAppVoListBean>();
        this.caseId = caseId;
    }

    @Override
    public PartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row starts empty; onBindViewHolder adds the label and the pictures.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView layout params let the row span the list's width and grow tall enough for
        // all its pictures.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PartHolder(layout);
    }

    @Override
    public void onBindViewHolder(PartHolder holder, final int position) {
        SpaceHxAppVoListBean part = parts.get(position);
        LinearLayout layout = (LinearLayout) holder.itemView;
        // A recycled row still holds the label and pictures of the space it showed before. Without
        // clearing them, the old and new content would stack.
        layout.removeAllViews();
        // 10dp, converted to pixels by DensityUtils, is used both as the label's padding on all
        // sides and as the gap under each picture.
        int padding = DensityUtils.dp2px(context, 10.0F);
        TextView titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setText(part.getObjectName());
        layout.addView(titleView);
        List<SoftSpaceImageHxAppVosBean> images = part.getSoftSpaceImageHxAppVos();
        // A space with no image list still shows its name, just without pictures.
        if (images == null) {
            return;
        }
        // Every picture gets the same fixed height, whatever its own aspect ratio; CENTER_CROP
        // fills that box.
        int height = DensityUtils.dp2px(context, 220.0F);
        for (int i = 0; i < images.size(); i++) {
            // A final copy of i is needed because the anonymous listener cannot capture the
            // changing loop variable; each listener sends its own index.
            final int child = i;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.bottomMargin = padding;
            layout.addView(imageView, params);
            // Pictures are requested through Glide with the row's context in list order.
            Glide.with(context).load(images.get(i).getImageUrl()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SoftDecorationBigImageDetailActivity.class);
                    intent.putExtra("id", caseId);
                    // position is the adapter position captured at bind time. For the space in row
                    // 1 and its third picture, the screen gets parent 1 and child 2.
                    intent.putExtra(SoftDecorationBigImageDetailActivity.PARENT_POSITION_EXTRA, position);
                    intent.putExtra(SoftDecorationBigImageDetailActivity.CHILD_POSITION_EXTRA, child);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    static class PartHolder extends RecyclerView.ViewHolder {
        PartHolder(View itemView) {
            super(itemView);
        }
    }
}
