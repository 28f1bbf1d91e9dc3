/*
 * View holder of one video row. bind fills the inline player, cover image and title from a
 * HomeVideoBean and sets a click that opens VideoDetailsActivity with the video's detail URL.
 */
package com.calvonor.mainapp.business.design.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.video.DesignVideoPlayer;
import com.calvonor.mainapp.business.design.video.VideoDetailsActivity;
import com.calvonor.mainapp.frame.bean.design.bean.HomeContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

/**
 * Video row of the design home: the inline player with the video's cover and title; a tap opens
 * the video's detail page.
 */
public class DesignViewHolder extends RecyclerView.ViewHolder {
    public DesignVideoPlayer videoPlayer;
    private final ImageView coverView;
    private final TextView titleView;

    public DesignViewHolder(View itemView) {
        super(itemView);
        videoPlayer = (DesignVideoPlayer) itemView.findViewById(R.id.video_player);
        coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        titleView = (TextView) itemView.findViewById(R.id.tv_video_title);
    }

    public void bind(final HomeContentBean.HomeVideoBean video) {
        // The player gets the long video's address, and Glide loads the cover into the cover image
        // using the row view's context.
        videoPlayer.setVideoUrl(video.getLongVideo());
        titleView.setText(video.getTitle());
        Glide.with(itemView.getContext()).load(video.getCover()).into(coverView);
        // The listener is set again on each bind, so a recycled row opens the video it now shows,
        // not an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), VideoDetailsActivity.class);
                // The detail address is the base detail URL with the video id appended as text,
                // passed under the extra key "url".
                intent.putExtra("url", HttpConstants.videoDetailUrl + video.getId());
                v.getContext().startActivity(intent);
            }
        });
    }
}
