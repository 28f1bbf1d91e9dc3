/*
 * Recycler adapter over a sparse row list that the presenter's updateDesignItem calls fill by
 * position. The view type depends only on whether a row holds a HomeVideoBean, and
 * onBindViewHolder relies on that match to cast each row for the holder it was given.
 */
package com.calvonor.mainapp.business.design.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.bean.HomeContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the design home, each set by position (updateItem): a video is a video row (view type
 * 14, DesignViewHolder); a section (case, atlas, article) or a plain text shows its title.
 */
public class HomeDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 1;
    /**
     * Only two view types exist, so everything that is not a video, null gaps included, becomes a
     * title row.
     */
    private static final int TYPE_VIDEO = 14;

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    private boolean loading;

    public HomeDesignAdapter(Context context) {
        this.context = context;
    }

    /**
     * Puts the row at the given position (rows missing before it stay empty until set).
     */
    public void updateItem(int position, Object object) {
        // Pads the list with nulls up to the position before setting it. With 2 rows,
        // updateItem(4, x) adds three nulls and then puts x at 4, leaving positions 2 and 3 blank.
        while (items.size() <= position) {
            items.add(null);
        }
        items.set(position, object);
        // The whole list is redrawn on every single update.
        notifyDataSetChanged();
    }

    /**
     * The load of the rows has ended.
     */
    public void finishLoading() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof HomeContentBean.HomeVideoBean ? TYPE_VIDEO : TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_VIDEO) {
            return new DesignViewHolder(inflater.inflate(R.layout.item_design_video, parent, false));
        }
        return new TitleHolder(inflater.inflate(R.layout.item_filter_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The holder's class follows from getItemViewType, so a DesignViewHolder always receives a
        // video.
        if (holder instanceof DesignViewHolder) {
            ((DesignViewHolder) holder).bind((HomeContentBean.HomeVideoBean) item);
        } else {
            ((TitleHolder) holder).titleView.setText(titleOf(item));
        }
    }

    /**
     * Case, article and video-section beans show their own title, and a null gap shows empty text.
     * Any other object, such as a plain string, shows its string form.
     */
    private static String titleOf(Object item) {
        if (item instanceof HomeContentBean.CaseVoBean) {
            return ((HomeContentBean.CaseVoBean) item).getTitle();
        }
        if (item instanceof HomeContentBean.ArticleVosBean) {
            return ((HomeContentBean.ArticleVosBean) item).getTitle();
        }
        if (item instanceof HomeContentBean.VideoVoBean) {
            return ((HomeContentBean.VideoVoBean) item).getTitle();
        }
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        TitleHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
