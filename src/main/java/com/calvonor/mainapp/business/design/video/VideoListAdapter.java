/*
 * Binds VideoBean rows through the middle library's BaseRecyclerAdapter. The base class's
 * createHolder is offered each view type first; a VideoViewHolder is only built when that returns
 * null.
 */
package com.calvonor.mainapp.business.design.video;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.video.VideoBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Rows of a design video list, one VideoViewHolder per video.
 */
public class VideoListAdapter extends BaseRecyclerAdapter<VideoBean> {

    public VideoListAdapter(Context context, List<VideoBean> list) {
        super(context, list);
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createHolder(parent, viewType);
        // Any view type that createHolder leaves unhandled gets a video row inflated from
        // item_design_video.
        return holder != null ? holder : new VideoViewHolder(inflateView(R.layout.item_design_video, parent));
    }
}
