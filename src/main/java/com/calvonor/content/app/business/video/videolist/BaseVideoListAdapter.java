package com.calvonor.content.app.business.video.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonor.content.app.business.video.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the vertical video list: one page per video. It holds the videos ({@link #list})
 * and binds each page's cover; subclasses make the pages and bind the rest.
 */
public abstract class BaseVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected List<VideoInfo.VideoBean> list = new ArrayList<>();

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The videos shown, in order (the list itself, not a copy).
     */
    public List<VideoInfo.VideoBean> getDataList() {
        return list;
    }

    /**
     * Replaces the videos (null: none) and redraws the list.
     */
    public void refreshData(List<VideoInfo.VideoBean> videos) {
        // Copied first: videos may be this adapter's own list.
        List<VideoInfo.VideoBean> copy = videos != null ? new ArrayList<>(videos) : null;
        list.clear();
        if (copy != null) {
            list.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a page of videos after the ones shown.
     */
    public void addMoreData(List<VideoInfo.VideoBean> videos) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    /**
     * The video at the position.
     */
    public VideoInfo.VideoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows the video's cover on the page until it plays.
     */
    public void bindHolder(BaseHolder holder, int position) {
        ImageView thumb = holder.getThumbView();
        thumb.setVisibility(View.VISIBLE);
        VideoInfo.VideoBean video = position >= 0 && position < list.size() ? list.get(position) : null;
        Glide.with(thumb.getContext()).load(video != null ? video.getCoverUrl() : null).into(thumb);
    }

    /**
     * One page: a container the shared player view is put in, and a cover shown before playing.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract ViewGroup getPlayerView();

        public abstract ImageView getThumbView();

        public abstract void onBufferChanged(int bufferedPosition);

        public abstract void onSeekProgress(int progress);

        /**
         * Where the list puts its player view: the page's player view.
         */
        public ViewGroup getPlayerContainer() {
            return getPlayerView();
        }

        /**
         * The list's player state for this page (0 playing, 1 paused): the screen stays on while
         * the page plays.
         */
        public void updatePlayState(int state) {
            itemView.setKeepScreenOn(state == 0);
        }
    }
}
