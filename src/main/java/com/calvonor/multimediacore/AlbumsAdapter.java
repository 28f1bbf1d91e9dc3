/*
 * Shows a grid of image and video items and tracks two kinds of selection: an ordered multi-pick
 * of images in selectedList and a single picked video in selectedMedia, while currentMedia marks
 * the item last opened or picked. The caller feeds items through setMediaList and can restore an
 * earlier pick with setSelectedList. Each bound cell reads these fields to draw its grey-out mask,
 * badge number and highlight. Taps on the badge change the selection. Taps on the thumbnail report
 * the item through the OnSelectStatusChange callbacks. Most changes end in notifyDataSetChanged so
 * that every visible cell redraws from the shared fields.
 */
package com.calvonor.multimediacore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.multimediacore.tools.VideoTool;
import com.calvonor.multimediacore.util.data.Media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <b>Description</b>
 * <p>
 * 相册Adapter
 */
public class AlbumsAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    /**
     * 当前照片列表
     */
    public ArrayList<Media> mediaList;

    /**
     * 选择模式
     * 0：可选视频/图片
     * 1：只可以选图片(此时不可点视频)
     */
    public int selectMode = 0;

    /**
     * 选择照片列表 (多选时使用)
     */
    public ArrayList<Media> selectedList = new ArrayList<>();

    /**
     * 选择照片 (单选时使用)
     */
    public Media selectedMedia;

    /**
     * 最大选择张数
     */
    public int maxSelectCount;
    /**
     * 当前选择的照片
     */
    public Media currentMedia;

    /**
     * 每个条目的宽高
     */
    public int itemSize;

    /**
     * 选择事件
     */
    public OnSelectStatusChange onSelectStatusChange;

    /**
     * maxSelectCount caps how many images the badge click handler lets into selectedList; videos
     * are not counted.
     */
    public AlbumsAdapter(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setMediaList(ArrayList<Media> data) {
        // Only the first non-empty list makes its first item current and fires the callback; later
        // reloads leave currentMedia as it was.
        if (mediaList == null && data.size() > 0) {
            currentMedia = data.get(0);
            if (onSelectStatusChange != null) onSelectStatusChange.onSelectStatusChanged();
        }
        mediaList = data;
        this.notifyDataSetChanged();
        // Cells are square, a third of the screen width, for example 1080 px gives 360; bindMedia
        // passes this size to Glide to size each thumbnail.
        itemSize = (int) (DeviceUtil.getScreenWidthPx() / 3f);
    }

    /**
     * Mode 1 greys out every non-image cell; the full rebind applies that mask to all visible
     * cells.
     */
    public void setSelectMode(int mode) {
        this.selectMode = mode;
        this.notifyDataSetChanged();
    }

    public List<Media> getSelectedList() {
        return selectedList;
    }

    /**
     * A null list is ignored. If the first entry is a video, it becomes the single selectedMedia,
     * and selectedList and the mode stay as they were.
     */
    public void setSelectedList(ArrayList<Media> data) {
        if (data != null) {
            if (data.size() > 0 && data.get(0).isVideo()) {
                selectedMedia = data.get(0);
                notifyDataSetChanged();
                return;
            }
            // Otherwise the image pick is replaced, and the mode follows it: 1 when any image is
            // picked, 0 when the list is empty.
            selectedList.clear();
            selectedList.addAll(data);
            setSelectMode(data.size() > 0 ? 1 : 0);
            notifyDataSetChanged();
        }
    }

    public Media getSelectedMedia() {
        return selectedMedia;
    }

    @NonNull
    public AlbumsHolder createAlbumsHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, so every cell inflates the same item layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recorder_albums_view, null);
        return new AlbumsHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the path's hash, so a path keeps the same id when the list is reloaded.
        return mediaList.get(position).path.hashCode();
    }

    @Override
    public int getItemCount() {
        // Before the first setMediaList call the list is null and the grid shows no items.
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindAlbumsHolder((AlbumsHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAlbumsHolder(parent, viewType);
    }

    public void bindAlbumsHolder(@NonNull AlbumsHolder holder, int position) {
        holder.bindMedia(position);
    }

    public class AlbumsHolder extends RecyclerView.ViewHolder {
        //根视图
        public View rootView;
        //缩略图
        public ImageView thumbnail;
        //视频信息
        public View videoInfo;
        //GIF标签
        public View gifInfo;
        //时长
        public TextView sizeText;
        //禁止点击(置灰)
        public View noClickShadow;
        //选中背景
        public View selectBackground;
        //选中文字
        public TextView selectIndexText;

        public AlbumsHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_v);
            videoInfo = itemView.findViewById(R.id.video_info);
            gifInfo = itemView.findViewById(R.id.gif_info);
            sizeText = itemView.findViewById(R.id.textView_size);
            rootView = itemView.findViewById(R.id.root_view);
            noClickShadow = itemView.findViewById(R.id.no_click_shadow);
            selectBackground = itemView.findViewById(R.id.select_bc);
            selectIndexText = itemView.findViewById(R.id.image_select_index_tv);
        }

        /**
         * Every view state is set on every bind, because recycled holders still carry what the
         * previous item left on them.
         */
        public void bindMedia(int position) {
            Glide.with(thumbnail.getContext())
                    .load(mediaList.get(position).path)
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .override(itemSize, itemSize)
                    .dontAnimate()
                    .into(thumbnail);
            // Only mode 1 masks a cell, and only for items that are not images; in mode 0 every
            // cell stays enabled.
            boolean mask = false;
            switch (selectMode) {
                case 1:
                    mask = !mediaList.get(position).isImage();
                    break;
            }

            // 其他模式下保持原有的置灰状态
            if (selectMode == 0 || selectMode == 1) {
                // The mask disables both the thumbnail and the badge, so their click listeners do
                // not fire.
                if (mask) {
                    noClickShadow.setVisibility(View.VISIBLE);
                    thumbnail.setEnabled(false);
                    selectIndexText.setEnabled(false);
                } else {
                    noClickShadow.setVisibility(View.GONE);
                    thumbnail.setEnabled(true);
                    selectIndexText.setEnabled(true);
                }
            }

            if (mediaList.get(position).isVideo()) {
                gifInfo.setVisibility(View.INVISIBLE);
                videoInfo.setVisibility(View.VISIBLE);
                // A zero duration shows an empty label rather than a formatted time.
                if (mediaList.get(position).duration != 0) {
                    sizeText.setText(VideoTool.formatDuration(mediaList.get(position).duration));
                } else {
                    sizeText.setText("");
                }
            } else {
                selectIndexText.setVisibility(View.VISIBLE);
                videoInfo.setVisibility(View.INVISIBLE);
                // A path is tagged as a GIF only by its suffix in all lowercase or all uppercase.
                gifInfo.setVisibility(
                        mediaList.get(position).path.endsWith("gif")
                                || mediaList.get(position).path.endsWith("GIF")
                                ? View.VISIBLE
                                : View.INVISIBLE);
            }

            //选中处理
            selectIndexText.setText("");
            // The badge is first reset to the unselected look, then overwritten below if the item
            // is picked.
            selectIndexText.setBackgroundResource(R.drawable.bg_recorder_albums_select_def);
            if (selectedList.size() > 0) {
                // The badge shows the item's 1-based place in selectedList. For example, a match
                // at index 2 shows "3", so the numbers follow the order of picking.
                for (int i = 0; i < selectedList.size(); i++) {
                    String path = selectedList.get(i).path;
                    if (mediaList.get(position).path.equals(path)) {
                        selectIndexText.setVisibility(View.VISIBLE);
                        selectIndexText.setBackgroundResource(R.drawable.bg_recorder_albums_select_selected);
                        selectIndexText.setText(i + 1 + "");
                    }
                }
            }
            //多选或者单选
            selectBackground.setVisibility(View.GONE);
            // A picked video gets the highlight background and a fixed "1", because only one video
            // can be picked at a time.
            if (selectedMedia != null && mediaList.get(position).path.equals(selectedMedia.path)) {
                selectBackground.setVisibility(View.VISIBLE);
                selectIndexText.setBackgroundResource(R.drawable.bg_recorder_albums_select_selected);
                selectIndexText.setText("1");
            }

            // The listener keeps the position from this bind and reads it when clicked.
            selectIndexText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking an image drops any picked video, so images and a video are never
                    // picked together.
                    if (mediaList.get(position).isImage()) {
                        selectedMedia = null;
                        boolean click = false;
                        // The iterator removes every entry with this path; finding one means the
                        // tap was a deselect.
                        for (Iterator<Media> it = selectedList.iterator(); it.hasNext(); ) {
                            Media m = it.next();
                            if (mediaList.get(position).path.equals(m.path)) {
                                it.remove();
                                click = true;
                            }
                        }

                        if (!click) {
                            // When the cap is reached, a new pick is ignored with no callback.
                            if (selectedList.size() >= maxSelectCount) {
                                return;
                            }
                            currentMedia = mediaList.get(position);
                            selectedList.add(mediaList.get(position));
                        }
                        // Changing the mode rebinds all cells, so videos grey out as soon as the
                        // first image is picked and become tappable again when the last one is
                        // removed.
                        if (selectedList.size() > 0) {
                            setSelectMode(1);
                        } else {
                            setSelectMode(0);
                        }
                        if (onSelectStatusChange != null) {
                            onSelectStatusChange.onSelectStatusChanged();
                        }
                    } else {
                        //如果点击选择
                        if (selectedMedia != null && mediaList.get(position).path.equals(selectedMedia.path)) {
                            selectedMedia = null;
                            currentMedia = null;
                        } else {
                            selectedMedia = mediaList.get(position);
                            currentMedia = mediaList.get(position);
                        }

                        notifyDataSetChanged();
                        if (onSelectStatusChange != null) {
                            onSelectStatusChange.onSelectStatusChanged();
                        }
                    }
                }
            });

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a video thumbnail only makes it current and passes it to
                    // onVideoClick; the selection fields stay unchanged.
                    if (mediaList.get(position).isVideo()) {
                        currentMedia = mediaList.get(position);
                        onSelectStatusChange.onVideoClick(mediaList, selectedMedia, currentMedia);
                    } else {
                        // Tapping the image that is already current does nothing, so no repeat
                        // callbacks or rebinds happen.
                        if (currentMedia != null && mediaList.get(position).path.equals(currentMedia.path)) {
                            return;
                        }
                        // Opening an image clears any picked video, then reports the whole list,
                        // the image pick and the new current item.
                        selectedMedia = null;
                        currentMedia = mediaList.get(position);
                        onSelectStatusChange.onImageClick(mediaList, selectedList, currentMedia);
                        notifyDataSetChanged();
                        if (onSelectStatusChange != null) {
                            onSelectStatusChange.onSelectStatusChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * The host gets a general change signal after picks and thumbnail taps, plus separate image
     * and video tap events that carry the list and the selection state.
     */
    public interface OnSelectStatusChange {
        /**
         * 选择状态发生改变
         */
        void onSelectStatusChanged();

        /**
         * 图片点击
         */
        void onImageClick(ArrayList<Media> data, ArrayList<Media> selectedList, Media currentMedia);

        /**
         * 视频点击
         */
        void onVideoClick(ArrayList<Media> data, Media currentMedia, Media previewMedia);
    }

    /**
     * The listener is only stored, not checked; the thumbnail tap handlers call it without a null
     * check.
     */
    public void setOnSelectStatusChange(OnSelectStatusChange onSelectStatusChange) {
        this.onSelectStatusChange = onSelectStatusChange;
    }
}
