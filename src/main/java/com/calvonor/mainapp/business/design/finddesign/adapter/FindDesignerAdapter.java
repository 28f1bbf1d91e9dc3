/*
 * Builds the header list of the find-designer page from two lists set by updateItem: featured
 * designers and designer collections. The featured designers share a single row holding a
 * ViewPager, present only when that list is non-empty. Each collection follows as its own row, so
 * collection positions are shifted by artistRows(). Data arrives keyed by header position, 0 for
 * designers and 1 for collections, and is copied on arrival. updateItem does not notify, so the
 * caller refreshes the adapter afterwards. Tapping a collection row opens
 * JzDesignerCollectionActivity with that collection.
 */
package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzDesignerCollectionActivity;
import com.calvonor.mainapp.frame.bean.design.finddesign.DesignerArtistBean;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCollectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Header list of the find-designer page, filled by position: the featured designers (position 0)
 * as one swipeable row, then one row per designer collection (position 1), which opens the
 * collection.
 */
public class FindDesignerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header keys accepted by updateItem, not adapter positions.
     */
    private static final int POSITION_ARTISTS = 0;
    private static final int POSITION_COLLECTIONS = 1;
    /**
     * View types; TYPE_ARTISTS has the same value as POSITION_ARTISTS, but the two are used for
     * different things.
     */
    private static final int TYPE_ARTISTS = 0;
    private static final int TYPE_COLLECTION = 1;

    private final Context context;
    private List<DesignerArtistBean> artists = new ArrayList<>();
    private List<JzHomeCollectBean> collections = new ArrayList<>();

    public FindDesignerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list loaded for a header position; the caller redraws the list afterwards.
     */
    @SuppressWarnings("unchecked")
    public void updateItem(int position, Object data) {
        // Anything that is not a List, null included, clears the list for that position.
        List<?> items = data instanceof List ? (List<?>) data : new ArrayList<>();
        // Each list is copied, so later changes to the caller's list do not reach the rows;
        // positions other than 0 and 1 are ignored.
        if (position == POSITION_ARTISTS) {
            artists = new ArrayList<>((List<DesignerArtistBean>) items);
        } else if (position == POSITION_COLLECTIONS) {
            collections = new ArrayList<>((List<JzHomeCollectBean>) items);
        }
    }

    private int artistRows() {
        return artists.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // 3 artists and 2 collections give 1 + 2 = 3 rows; no artists and 2 collections give 2.
        return artistRows() + collections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the pager row, and only while artists exist.
        return position < artistRows() ? TYPE_ARTISTS : TYPE_COLLECTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ARTISTS) {
            return new ArtistsHolder(inflater.inflate(R.layout.item_find_designer_artists, parent, false));
        }
        return new CollectionHolder(inflater.inflate(R.layout.item_find_designer_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new ArtistPagerAdapter is made on each bind, so the pager shows the current artists
        // list.
        if (holder instanceof ArtistsHolder) {
            ((ArtistsHolder) holder).pager.setAdapter(new ArtistPagerAdapter(context, artists));
            return;
        }
        // The pager row is subtracted: with artists present, position 2 maps to collections[1];
        // without them, to collections[2].
        final JzHomeCollectBean collection = collections.get(position - artistRows());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JzDesignerCollectionActivity.class);
                // The whole bean goes under the extra "id"; Intent.putExtra accepts such an object
                // only as Serializable or Parcelable, so JzHomeCollectBean is one of those.
                intent.putExtra("id", collection);
                context.startActivity(intent);
            }
        });
    }

    static class ArtistsHolder extends RecyclerView.ViewHolder {
        final ViewPager pager;

        ArtistsHolder(View itemView) {
            super(itemView);
            pager = (ViewPager) itemView.findViewById(R.id.vp_find_designer_artists);
        }
    }

    static class CollectionHolder extends RecyclerView.ViewHolder {
        /**
         * Nothing is bound into this row apart from the click listener; it shows its layout as
         * inflated.
         */
        CollectionHolder(View itemView) {
            super(itemView);
        }
    }
}
