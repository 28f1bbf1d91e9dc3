/*
 * Holds one video row's views. On bind it hands the row's address to the DesignVideoPlayer, sets
 * the title and the Glide-loaded cover, and sets a tap to open VideoDetailsActivity with the
 * video's detail URL.
 */
package com.calvonor.mainapp.business.design.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.video.VideoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Row of a design video list: the inline player with the video's cover and title. A tap opens the
 * video's detail page.
 */
public class VideoViewHolder extends BaseViewHolder<VideoBean> {
    /**
     * Public, so code outside the holder can start or stop this row's player.
     */
    public DesignVideoPlayer videoPlayer;
    private final ImageView coverView;
    private final TextView titleView;

    public VideoViewHolder(View itemView) {
        super(itemView);
        videoPlayer = (DesignVideoPlayer) itemView.findViewById(R.id.video_player);
        coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        titleView = (TextView) itemView.findViewById(R.id.tv_video_title);
    }

    @Override
    public void bindData(int position, List<VideoBean> list) {
        final VideoBean video = list.get(position);
        // A recycled row rebound to a different video stops the old one inside setVideoUrl; the
        // same address keeps playing.
        videoPlayer.setVideoUrl(video.getVideoUrl());
        titleView.setText(video.getTitle());
        Glide.with(itemView.getContext()).load(video.getCover()).into(coverView);
        // A new listener on each bind captures this position's video, so a recycled view opens the
        // item it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), VideoDetailsActivity.class);
                // The detail base URL with the video id appended goes under the "url" extra.
                intent.putExtra("url", HttpConstants.videoDetailUrl + video.getId());
                v.getContext().startActivity(intent);
            }
        });
    }
}
