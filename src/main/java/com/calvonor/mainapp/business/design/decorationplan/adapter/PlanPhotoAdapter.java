/*
 * Shows the pictures chosen for a plan question as tiles, built from a list of paths in which the
 * string "addPhoto" marks the add tile. getItemCount caps the visible tiles at maxCount once that
 * many real pictures are present, so an add tile at the end of the list drops out. A tap on a tile
 * records it as selectPosition, redraws every tile so that only it shows as selected, and reports
 * it. A tap on a delete mark only reports the position. The adapter never changes the list itself;
 * a new list arrives through setPhotos.
 */
package com.calvonor.mainapp.business.design.decorationplan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture tiles of a plan question: one tile per picture path and the add tile ("addPhoto"),
 * shown while fewer than the maximum pictures are chosen. A picture tile has a delete mark.
 */
public class PlanPhotoAdapter extends RecyclerView.Adapter<PlanPhotoAdapter.PhotoHolder> {
    /**
     * Most pictures a question can carry.
     */
    public static final int MAX_PHOTOS = 5;
    private static final String ADD_TILE = "addPhoto";

    /**
     * Taps on the tiles: a picture's delete mark, or a tile itself.
     */
    public interface PhotoActionListener {
        /**
         * Both arguments receive the same adapter position of the tapped delete mark.
         */
        void onPhotoRemoved(int position, int deleteIndex);

        void onPhotoClicked(int selectPosition);
    }

    private final Context context;
    /**
     * The caller's list is stored by reference, not copied, so later edits to it appear on the
     * next redraw.
     */
    private List<String> photos;
    /**
     * Index of the highlighted tile; if no tile has this position, for example after the list
     * shrinks, no tile shows as selected.
     */
    private int selectPosition;
    private int maxCount = MAX_PHOTOS;
    private PhotoActionListener listener;

    public PlanPhotoAdapter(Context context, List<String> photos, int selectPosition) {
        this.context = context;
        this.photos = photos != null ? photos : new ArrayList<String>();
        this.selectPosition = selectPosition;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Redraws at once because the cap feeds into getItemCount.
        notifyDataSetChanged();
    }

    public void setPhotoActionListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * A copy of the tile paths, the add tile included.
     */
    public List<String> getPhotos() {
        return new ArrayList<>(photos);
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos != null ? photos : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only real pictures are counted. With maxCount 5 and [p1..p5, "addPhoto"] the count is
        // min(6, 5) = 5, so the trailing add tile is hidden; with [p1, p2, "addPhoto"] all 3 tiles
        // show.
        int pictures = 0;
        for (String path : photos) {
            if (!ADD_TILE.equals(path)) {
                pictures++;
            }
        }
        // the add tile goes once the maximum is reached
        return pictures >= maxCount ? Math.min(photos.size(), maxCount) : photos.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(android.view.LayoutInflater.from(context).inflate(R.layout.item_plan_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        String path = photos.get(position);
        boolean addTile = ADD_TILE.equals(path);
        if (addTile) {
            // Clearing the Glide target first cancels a load started for a recycled picture tile,
            // so it cannot overwrite the add icon.
            Glide.with(context).clear(holder.photoView);
            holder.photoView.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(context).load(path).into(holder.photoView);
        }
        holder.photoView.setSelected(position == selectPosition);
        holder.deleteView.setVisibility(addTile ? View.GONE : View.VISIBLE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct after items move; taps while the holder has no position are ignored.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onPhotoRemoved(pos, pos);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectPosition = pos;
                // The whole list is redrawn so that the previously selected tile loses its
                // highlight.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onPhotoClicked(pos);
                }
            }
        });
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final ImageView deleteView;

        PhotoHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
