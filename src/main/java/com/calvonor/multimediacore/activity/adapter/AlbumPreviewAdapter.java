/*
 * Backs a RecyclerView that previews a list of Media items. Images get one holder type and videos
 * get another, which has a seek bar and play controls. Images are picked into selectedList, up to
 * nine of them, while only one video at a time is picked into currentMedia, and clickItem sends a
 * tap to the matching rule by media kind. Video holders report user actions by writing two
 * ObservableInt fields, playState and progress, which the host supplies through setPlayState and
 * setProgress. Nearly every method first calls PatchProxy.proxy, and when the result reports
 * isSupported, it returns that result instead of running its own body.
 */
package com.calvonor.multimediacore.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.tools.VideoTool;
import com.calvonor.multimediacore.util.data.Media;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nullable;

public class AlbumPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static hook passed to each PatchProxy.proxy call in the adapter's own methods; the nested
     * holders and the seek bar listener each declare their own field of this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Items indexed by adapter position. getItemCount accepts null, but the per-position methods
     * read this list directly, so it must be non-null once items are bound.
     */
    public ArrayList<Media> mediaList;

    /**
     * Picked images in pick order; this order fixes the numbers returned by toggleSelection and
     * getSelectedIndex.
     */
    public ArrayList<Media> selectedList;
    /**
     * Holds at most one chosen video. clickItem never adds videos to selectedList, and isSelected
     * compares a video item with this field using equals.
     */
    public Media currentMedia;
    /**
     * Returned by toggleSelection and selectCurrentVideo when an item ends up unselected or a pick
     * is refused.
     */
    public static final int NO_POSITION = -1;

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView;
     * findViewHolder returns null outside that window.
     */
    public RecyclerView recyclerView;
    /**
     * A single state shared by every video holder rather than one per holder. bottomPlay ignores
     * taps while it is null, and resetPlayback writes 0 to it.
     */
    public ObservableInt playState;
    /**
     * Receives the seek bar value when a drag ends; this adapter only writes it and never reads
     * it.
     */
    public ObservableInt progress;

    /**
     * The first video in selectedList becomes currentMedia and the search stops there. The
     * selectedList assignment below runs in every case.
     */
    public AlbumPreviewAdapter(ArrayList<Media> mediaList, ArrayList<Media> selectedList) {
        super();
        this.mediaList = mediaList;
        if (selectedList != null) {
            for (Media media : selectedList) {
                if (media.isVideo()) {
                    currentMedia = media;
                    break;
                }
            }
        }

        // A null argument becomes a new empty list, so later selection calls need no null checks.
        // A non-null list is kept by reference, so the caller's list sees every add and remove.
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
    }

    /**
     * 选择或取消选择当前图片（视频）
     *
     * @return 返回所选图片（视频）的序号
     */
    private int toggleSelection(int position) {
        // When PatchProxy reports the call as supported, its result replaces the body below; the
        // same two-line guard opens every guarded method.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17387, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;

        Media media = mediaList.get(position);
        // Deselecting uses ArrayList.remove, which drops the first element equal to media. The
        // list then shrinks, so images picked later move down by one in getSelectedIndex.
        if (isSelected(position)) {
            selectedList.remove(media);
            return NO_POSITION;
        } else {
            // The cap is checked before adding, so with nine already picked, a tenth tap shows a
            // toast and changes nothing. This refusal returns the same NO_POSITION as a deselect.
            if (selectedList.size() >= 9) {
                ToastUtil.showToast(String.format(Locale.CHINA, "最多可选择%d张图片", 9));
                return NO_POSITION;
            }
            selectedList.add(media);
            // The returned number is one-based: with two images already picked, a third tap
            // returns 3.
            return selectedList.size();
        }
    }

    /**
     * 当前图片是图片
     *
     * @return 当前图片是图片
     */
    private boolean isImageAt(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17393, new Class[]{int.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) return (boolean) patchProxyResult.result;

        return mediaList.get(position).isImage();
    }

    /**
     * 选择或不选择当前视频（不会对图片处理）
     *
     * @return 返回是否已选择标记
     */
    private int selectCurrentVideo(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17388, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;

        Media media = mediaList.get(position);
        // clickItem calls this only for non-images, so isSelected takes its currentMedia branch
        // here. Tapping the chosen video clears currentMedia, and tapping any other video replaces
        // it. selectedList is never touched.
        if (isSelected(position)) {
            currentMedia = null;
            return NO_POSITION;
        } else {
            currentMedia = media;
            // A fixed 1 rather than a list index, since only one video can be chosen.
            return 1;
        }
    }

    /**
     * 获取已选择的当前视频
     */
    public Media getCurrentMedia() {
        return currentMedia;
    }

    /**
     * 获取所选图片（视频）的序号
     *
     * @return 所选图片（视频）的位置
     */
    public int getSelectedIndex(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17391, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;
        // For an image this is a zero-based index in selectedList, or -1 if the image is not
        // picked; for a video it is 0 whether or not it is currentMedia. Example: the second
        // picked image gives 1 here, although toggleSelection returned 2 when it was picked.
        return isImageAt(position) ? selectedList.indexOf(mediaList.get(position)) : 0;
    }

    /**
     * 判断是否已选择
     *
     * @return 是否已选择
     */
    public boolean isSelected(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17390, new Class[]{int.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) return (boolean) patchProxyResult.result;
        // Images count as selected by membership in selectedList, videos by equality with
        // currentMedia, so a null currentMedia means no video is selected.
        return isImageAt(position) ? selectedList.contains(mediaList.get(position)) : mediaList.get(position).equals(currentMedia);
    }

    /**
     * 选择当前图片（视频）
     *
     * @return 返回所选图片（视频）的序号
     */
    public int selectItem(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17389, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;

        // This path has no nine-item check and no toast. For a video it tests currentMedia but
        // appends to selectedList.
        if (!isSelected(position)) {
            selectedList.add(mediaList.get(position));
            // A new pick returns the one-based size, e.g. 4 after three earlier picks. An item
            // that is already selected returns its zero-based indexOf result instead.
            return selectedList.size();
        } else {
            return selectedList.indexOf(mediaList.get(position));
        }
    }

    /**
     * 点击当前图片（视频）
     */
    public int clickItem(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17386, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;
        // Images toggle membership in the shared pick list; videos replace or clear the single
        // currentMedia.
        if (isImageAt(position)) {
            return toggleSelection(position);
        } else {
            return selectCurrentVideo(position);
        }
    }

    /**
     * 获取指定位置的图片（视频）
     */
    public Media getItem(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17392, new Class[]{int.class}, Media.class);
        if (patchProxyResult.isSupported) return (Media) patchProxyResult.result;
        return mediaList.get(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17398, new Class[]{}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17395, new Class[]{int.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) return (int) patchProxyResult.result;
        // The view type is 1 for an image and 0 for a video. onCreateViewHolder treats 1 as an
        // image and every other value as a video.
        return mediaList.get(position).isImage() ? 1 : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept so that findViewHolder can look up holders by layout position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17396, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE);
        if (patchProxyResult.isSupported) return;
        // Holders of any other type are left unchanged.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(mediaList.get(position));
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(mediaList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17394, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) return (RecyclerView.ViewHolder) patchProxyResult.result;
        // 类型 1 为图片，其余为视频
        int layoutRes = viewType == 1 ? R.layout.item_album_preview_image : R.layout.item_album_preview_video;
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return viewType == 1
                ? new ImageViewHolder(view)
                : new VideoViewHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17399, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        if (proxyResult.isSupported) return;
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17400, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        if (proxyResult.isSupported) return;
        super.onViewDetachedFromWindow(holder);
        // Resetting on detach returns a video scrolled out of view to its thumbnail and centre
        // button. Because playState is shared, it is also set to 0 for the host.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder.reset((VideoViewHolder) holder);

        }
    }

    public ArrayList<Media> getMediaList() {
        return mediaList;
    }

    public ArrayList<Media> getSelectedList() {
        return selectedList;
    }

    @Nullable
    public <T extends RecyclerView.ViewHolder> T findViewHolder(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17397, new Class[]{int.class}, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) return (T) patchProxyResult.result;
        // Returns the holder at the layout position, or null when detached, when nothing is laid
        // out there, or when the lookup throws. The cast to T is unchecked, so asking for the
        // wrong holder type fails at the caller's assignment, not inside this try.
        try {
            if (recyclerView != null) {
                return (T) recyclerView.findViewHolderForLayoutPosition(position);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ImageView image;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }

        public void bind(Media media) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 17401, new Class[]{Media.class}, Void.TYPE);
            if (patchProxyResult.isSupported) return;
            // The same drawable serves as placeholder while loading and as error image;
            // dontAnimate shows the result without Glide's fade.
            Glide.with(image.getContext()).load(media.path).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).dontAnimate().into(image);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ImageView thumb;
        public FrameLayout container;
        public RelativeLayout bottomLayout;

        public ImageView bottomPlay;
        public TextView currentTime;
        public AppCompatSeekBar seekBar;
        public TextView totalTime;
        public ImageView centerPlay;


        /**
         * Per-holder flag, false after creation or reset until the first play tap. It decides
         * whether bottomPlay starts playback or toggles it.
         */
        public boolean started = false;

        public VideoViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.flContainer);
            thumb = view.findViewById(R.id.ivThumb);
            bottomLayout = view.findViewById(R.id.bottomLayout);

            bottomPlay = view.findViewById(R.id.ivBottomPlay);
            currentTime = view.findViewById(R.id.tvCurrentTime);
            seekBar = view.findViewById(R.id.seekbar);
            totalTime = view.findViewById(R.id.tvTotalTime);
            centerPlay = view.findViewById(R.id.ivCenterPlay);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17410, new Class[]{SeekBar.class, int.class, boolean.class}, Void.TYPE);
                    if (patchProxyResult.isSupported) return;
                    // fromUser is not checked, so this also runs for programmatic changes;
                    // updateProgress and bind refresh the time text through here.
                    currentTime.setText(VideoTool.formatDuration(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 17411, new Class[]{SeekBar.class}, Void.TYPE);
                    if (patchProxyResult.isSupported) return;
                    // 停止拖动时
                    AlbumPreviewAdapter.this.progress.set(seekBar.getProgress());
                }
            });
            bottomPlay.setOnClickListener(v -> {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17408, new Class[]{View.class}, Void.TYPE);
                if (patchProxyResult.isSupported) return;

                if (AlbumPreviewAdapter.this.playState == null) {
                    return;
                }
                // Trace of three bottomPlay taps on a fresh holder: the first sets playState to 1
                // and started to true. The second finds 1, not 2, so it sets 2 and shows playing.
                // The third finds 2, so it sets 3 and shows paused.
                if (!started) {
                    AlbumPreviewAdapter.this.playState.set(1);
                    setPlaying(true);
                    started = true;
                } else if (AlbumPreviewAdapter.this.playState.get() == 2) {
                    AlbumPreviewAdapter.this.playState.set(3);
                    setPlaying(false);
                } else {
                    AlbumPreviewAdapter.this.playState.set(2);
                    setPlaying(true);
                }

            });
            // The centre button and the thumbnail share this handler. It always writes 1 and marks
            // the holder started, whatever the current state.
            View.OnClickListener restart = v -> {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17407, new Class[]{View.class}, Void.TYPE);
                if (patchProxyResult.isSupported) return;
                AlbumPreviewAdapter.this.playState.set(1);
                setPlaying(true);
                started = true;
            };
            centerPlay.setOnClickListener(restart);
            thumb.setOnClickListener(restart);
        }

        public FrameLayout getContainer() {
            return container;
        }

        public void bind(Media media) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 17402, new Class[]{Media.class}, Void.TYPE);
            if (patchProxyResult.isSupported) return;

            // Holders are reused across positions, so bind clears the previous item's time and
            // progress first. media.duration is passed to VideoTool.formatDuration unchanged.
            currentTime.setText(VideoTool.formatDuration(0L));
            seekBar.setProgress(0);
            totalTime.setText(VideoTool.formatDuration(media.duration));
            setPlaying(false);

            // 加载缩略图
            bottomPlay.setImageResource(R.drawable.btn_pause);
            Glide.with(thumb.getContext()).load(media.path).placeholder(R.drawable.ic_place_holder_normal_mu).error(R.drawable.ic_place_holder_normal_mu).dontAnimate().into(thumb);
        }

        /**
         * Static entry called from onViewDetachedFromWindow; it delegates to the private
         * resetPlayback on the given holder.
         */
        public static void reset(VideoViewHolder viewHolder) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewHolder}, null, changeQuickRedirect, true, 17409, new Class[]{VideoViewHolder.class}, void.class);
            if (patchProxyResult.isSupported) return;
            viewHolder.resetPlayback();
        }

        private void resetPlayback() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17406, new Class[]{}, Void.TYPE);
            if (patchProxyResult.isSupported) return;
            // Restores the idle look. setPlaying(false) only swaps the bottom icon, so the centre
            // button and thumbnail are made visible again here.
            setPlaying(false);
            centerPlay.setVisibility(View.VISIBLE);
            thumb.setVisibility(View.VISIBLE);
            seekBar.setProgress(0);
            AlbumPreviewAdapter.this.playState.set(0);
            // Clearing started makes the next bottomPlay tap take the first-play branch again.
            started = false;
        }

        public void setPlaying(boolean isPlaying) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(isPlaying ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17403, new Class[]{boolean.class}, Void.TYPE);
            if (patchProxyResult.isSupported) return;
            // The bottom button shows btn_play while playing and btn_pause otherwise. The centre
            // button is hidden on play but left unchanged on pause.
            if (isPlaying) {
                centerPlay.setVisibility(View.GONE);
                bottomPlay.setImageResource(R.drawable.btn_play);
            } else {
                bottomPlay.setImageResource(R.drawable.btn_pause);
            }
        }

        public void updateProgress(long playBackPosition, long totalDuration) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(playBackPosition), new Long(totalDuration)}, this, changeQuickRedirect, false, 17405, new Class[]{long.class, long.class}, Void.TYPE);
            if (patchProxyResult.isSupported) return;
            if (seekBar != null) {
                // The max is set before the progress so that a position above the old max is not
                // clamped to it. Both longs are narrowed to int, so their values must fit in int
                // range.
                seekBar.setMax((int) totalDuration);
                seekBar.setProgress((int) playBackPosition);
            }
        }

        /**
         * 隐藏封面
         */
        public void hideThumb() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17404, new Class[]{}, Void.TYPE);
            if (patchProxyResult.isSupported) return;
            // Guarded for a layout without the thumbnail view; only hides it and never shows it
            // again, which is left to resetPlayback.
            if (thumb != null) {
                thumb.setVisibility(View.GONE);
            }
        }
    }

    public void setPlayState(ObservableInt playState) {
        // The host supplies this shared observable. The adapter writes to it but registers no
        // callbacks on it.
        this.playState = playState;
    }

    public void setProgress(ObservableInt progress) {
        // Must be set before any seek bar drag ends, since onStopTrackingTouch writes to it
        // without a null check.
        this.progress = progress;
    }

}
