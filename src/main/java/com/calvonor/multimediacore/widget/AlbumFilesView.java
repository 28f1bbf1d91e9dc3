/*
 * A collapsible album picker: a title bar above a RecyclerView of folders, each row showing a
 * cover from the folder's first media, its name and its media count. On its first layout with a
 * non-zero height the view records that height, turns GONE and shrinks its container to 50dp; show
 * and hide then animate the container height between 50dp and the recorded height. Choosing a
 * different folder row stores it as selected, reports its position, redraws the rows and hides the
 * panel, and tapping the title also hides it. Visibility changes are reported through
 * OnAlubmFileChangeListener.
 */
package com.calvonor.multimediacore.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.util.data.Folder;

import java.util.ArrayList;

/**
 * 相册切换
 */
public class AlbumFilesView extends RelativeLayout {
    public TextView titleView;
    public RecyclerView recyclerView;
    public FilesAdapter adapter;
    public ViewGroup container;
    public OnAlubmFileChangeListener changeListener;
    public ValueAnimator animator;
    public float expandedHeight;
    /**
     * True once the full height has been measured, not whether the panel is open; until then show
     * and hide do nothing.
     */
    public boolean expanded = false;
    /**
     * Whether the panel is open or opening; set at the start of show but cleared only when the
     * hide animation ends.
     */
    public boolean shown = false;
    /**
     * Row whose indicator is visible; setFolders resets it to 0.
     */
    public int selectedIndex = 0;
    public OnFileItemClickListener itemClickListener;

    public AlbumFilesView(Context context) {
        super(context);
        initViews();
    }

    public AlbumFilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AlbumFilesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setOnAlubmFileChangeListener(OnAlubmFileChangeListener listener) {
        changeListener = listener;
    }

    public void setOnFileItemClickListener(OnFileItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Replaces the container's layout params with a new full-width set on every call, so any
     * layout rules the container had from XML are dropped.
     */
    private void setH(int height) {
        RelativeLayout.LayoutParams  p = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        container.setLayoutParams(p);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Posting defers the read until after the current layout pass, so getMeasuredHeight
            // reflects it; a zero height waits for a later layout.
            post(new Runnable() {
                @Override
                public void run() {
                    int height = getMeasuredHeight();
                    if (height != 0) {
                        //此时已经获取到高度
                        expanded = true;
                        expandedHeight = height;
                        // Removed after the first non-zero height, so the full height is captured
                        // only once and later layout changes do not reset it.
                        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        AlbumFilesView.this.setVisibility(GONE);
                        // Starts hidden and collapsed; show later grows from this same 50dp.
                        setH(DeviceUtil.dpToPx(50.0F));
                    }
                }
            });
        }
    };

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.album_files_view, this);
        container = (ViewGroup) findViewById(R.id.gourp);
        titleView = (TextView) findViewById(R.id.btn);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // Registered here so the first layout measures the view at full size before it is
        // collapsed.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        recyclerView = (RecyclerView) findViewById(R.id.rvvvv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        adapter = new FilesAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void show() {
        if (!expanded) {
            return;
        }

        // A running show or hide is never interrupted; calls made during the 210 ms animation are
        // dropped.
        if (animator != null && animator.isRunning()) {
            return;
        }

        if (shown) {
            return;
        }
        setVisibility(VISIBLE);
        cancelAnimator();
        // Set before the animation so a second show is rejected; the listener hears true at once
        // rather than when the animation ends.
        shown = true;
        // If the first measure gave 600 px and dpToPx(50) gives 150, the container height runs
        // from 150 to 600 over 210 ms, each update cast to int.
        animator = ValueAnimator.ofFloat(DeviceUtil.dpToPx(50.0F), expandedHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ah = (float) animation.getAnimatedValue();
                setH((int) ah);
            }
        });
        animator.setDuration(210);
        animator.start();
        if (changeListener != null) {
            changeListener.onVisibilityChanged(true);
        }
    }

    public void hide() {
        if (!expanded) {
            return;
        }

        // shown stays true until this animation ends, so a show during the collapse is stopped by
        // this running-animator check, not by shown.
        if (animator != null && animator.isRunning()) {
            return;
        }

        if (!shown) {
            return;
        }

        cancelAnimator();

        animator = ValueAnimator.ofFloat(expandedHeight, DeviceUtil.dpToPx(50.0F));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ah = (float) animation.getAnimatedValue();
                setH((int) ah);
            }
        });
        animator.setDuration(210);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // The view turns GONE and reports false only after the height has returned to 50dp.
            @Override
            public void onAnimationEnd(Animator animation) {
                AlbumFilesView.this.setVisibility(GONE);
                shown = false;
                if (changeListener != null) {
                    changeListener.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Detaches the previous animator's listeners before cancelling and dropping it, so
            // only the new animator can change the height, visibility or shown.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Resets the selection to the first folder; the adapter's setFolders notifies as well, so the
     * list is refreshed twice.
     */
    public void setFolders(ArrayList<Folder> folders) {
        selectedIndex = 0;
        adapter.setFolders(folders);
        adapter.notifyDataSetChanged();
    }

    public interface OnAlubmFileChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface OnFileItemClickListener {
        void onItemClick(int position);
    }

    public class FilesAdapter extends RecyclerView.Adapter {
        public ArrayList<Folder> folders;

        public void setFolders(ArrayList<Folder> folders) {
            this.folders = folders;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FilesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_files_view, parent, false);
            return new FilesHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FilesHolder filesHolder = (FilesHolder) holder;
            filesHolder.bind(position);
        }

        @Override
        public int getItemCount() {
            // With no folders set the list is empty, so bind never reads a null list.
            return folders != null ? folders.size() : 0;
        }

        public class FilesHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public ImageView coverView;
            public TextView nameView;
            public TextView pathView;
            public TextView sizeView;
            public ImageView indicatorView;
            public FilesHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;
                coverView = itemView.findViewById(R.id.cover);
                nameView = itemView.findViewById(R.id.name);
                pathView = itemView.findViewById(R.id.path);
                sizeView = itemView.findViewById(R.id.size);
                indicatorView = itemView.findViewById(R.id.indicator);
            }

            @SuppressLint("SetTextI18n")
            public void bind(final int position) {
                // Only the row at selectedIndex shows its indicator; because a click refreshes
                // every row, the old row's indicator hides.
                indicatorView.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
                // A folder with media uses the first one's path as its cover; an empty folder
                // loads the default image drawable directly. Disk caching is off in both cases.
                if (folders.get(position).getMedias().size() > 0) {
                    Glide.with(coverView.getContext())
                            .load(folders.get(position).getMedias().get(0).path)
                            .placeholder(R.mipmap.default_image)
                            .error(R.mipmap.default_image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(coverView);
                } else {
                    Glide.with(coverView.getContext())
                            .load(ContextCompat.getDrawable(coverView.getContext(),R.mipmap.default_image))
                            .placeholder(R.mipmap.default_image)
                            .error(R.mipmap.default_image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(coverView);
                }

                nameView.setText(folders.get(position).name);
                // Shows the media count followed by 个, for example "12个" for twelve media.
                sizeView.setText(folders.get(position).getMedias().size() + "个");

                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already selected does nothing, so the click
                        // callback fires only when the folder changes.
                        if (position == selectedIndex) {
                            return;
                        }
                        selectedIndex = position;

                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                        // Refreshes all rows so the indicator moves, then collapses the panel.
                        notifyDataSetChanged();
                        hide();
                    }
                });
            }
        }
    }
}
