/*
 * Builds its row views in code: the photo row is a nested four-column RecyclerView with its own
 * adapter, and the remark row is a plain EditText. The grid adapter holds the wrapper's path list
 * itself, so the owner changes that list and then calls refresh to redraw. Typed remark text is
 * kept in this adapter rather than in a wrapper. That lets getRemark answer after the remark row
 * is recycled and lets a rebind restore the text.
 */
package com.calvonor.mainapp.business.box.shopping.addProduct.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.shopping.addProduct.adapter.callback.PhotoActionListener;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingAddPhotoHolder;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingUpdateItemHolder;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.block.ImagePickResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the add-product screen. A wrapper of view type 1 holds the photo paths (a
 * List&lt;String&gt;, where the entry "addPhoto" stands for the add tile) and shows them as a
 * grid; a wrapper of view type 2 is the remark input. Deleting a photo goes to the context's
 * {@link PhotoActionListener}; the add tile opens the gallery, whose result comes back to the
 * activity with {@link ImagePickResolver#REQUEST_PICK_IMAGE}.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must match each wrapper's viewType; onCreateViewHolder treats every value other than
     * TYPE_PHOTOS as the remark row.
     */
    public static final int TYPE_PHOTOS = 1;
    public static final int TYPE_REMARK = 2;
    /** Entry of the photo paths that stands for the add tile. */
    public static final String ADD_PHOTO = "addPhoto";
    /**
     * Tiles per grid row; e.g. three photos plus the add tile fill one row.
     */
    private static final int SPAN_COUNT = 4;

    private final Context context;
    private final List<BeanWrapper> wrappers;
    private String remark = "";

    public PhotoAdapter(Context context, ArrayList<BeanWrapper> wrappers) {
        this.context = context;
        // A null list becomes empty; otherwise the caller's list object is held, so rows added to
        // it show after refresh.
        this.wrappers = wrappers != null ? wrappers : new ArrayList<BeanWrapper>();
    }

    /**
     * The remark typed so far ("" when nothing was typed).
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Redraws every row after the photo paths changed.
     */
    public void refresh() {
        // Rebinding the photo row hands the current path list to the grid adapter and redraws all
        // its tiles.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wrappers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return wrappers.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTOS) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
            // The grid does not take part in nested scrolling, so scroll gestures are left to the
            // outer list.
            grid.setNestedScrollingEnabled(false);
            return new PhotosHolder(grid);
        }
        EditText remarkView = new EditText(parent.getContext());
        remarkView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        remarkView.setGravity(Gravity.TOP | Gravity.START);
        remarkView.setMinLines(4);
        remarkView.setHint(R.string.shopping_notes);
        return new RemarkHolder(remarkView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotosHolder) {
            Object data = wrappers.get(position).data;
            // Data that is not a List gives an empty grid; the cast is unchecked, so entries must
            // be Strings or reading a tile's path fails.
            List<String> paths = data instanceof List ? (List<String>) data : new ArrayList<String>();
            ((PhotosHolder) holder).bind(paths);
        } else if (holder instanceof RemarkHolder) {
            RemarkHolder remarkHolder = (RemarkHolder) holder;
            // Equal text is not set again, so a rebind with unchanged text leaves the field and
            // its selection untouched; setText would also fire the watcher below.
            if (!remark.equals(remarkHolder.remarkView.getText().toString())) {
                remarkHolder.remarkView.setText(remark);
            }
        }
    }

    class PhotosHolder extends RecyclerView.ViewHolder {
        final RecyclerView grid;
        /**
         * Created once per holder, so a recycled photo row reuses its grid adapter.
         */
        final PhotoGridAdapter gridAdapter = new PhotoGridAdapter();

        PhotosHolder(RecyclerView grid) {
            super(grid);
            this.grid = grid;
            grid.setAdapter(gridAdapter);
        }

        void bind(List<String> paths) {
            // The grid adapter keeps this list reference, not a copy, so later edits to the
            // wrapper's list show after the next notify.
            gridAdapter.paths = paths;
            gridAdapter.notifyDataSetChanged();
        }
    }

    class RemarkHolder extends RecyclerView.ViewHolder {
        final EditText remarkView;

        RemarkHolder(EditText remarkView) {
            super(remarkView);
            this.remarkView = remarkView;
            // The watcher is attached once, when the holder is made, so rebinding never stacks
            // watchers.
            remarkView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Also runs when onBindViewHolder calls setText, which writes the same remark
                    // back.
                    remark = s.toString();
                }
            });
        }
    }

    /** The photo tiles and the add tile. */
    class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TILE_PHOTO = 1;
        private static final int TILE_ADD = 2;
        List<String> paths = new ArrayList<>();

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The tile type comes from the entry's text alone, so the add tile may sit at any
            // index; e.g. ["/a.jpg", "addPhoto"] gives a photo tile, then an add tile.
            return ADD_PHOTO.equals(paths.get(position)) ? TILE_ADD : TILE_PHOTO;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TILE_ADD) {
                return new ShoppingAddPhotoHolder(inflater.inflate(R.layout.shopping_add_photo, parent, false));
            }
            return new ShoppingUpdateItemHolder(inflater.inflate(R.layout.shopping_photo_update, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShoppingAddPhotoHolder) {
                // The gallery opens only when the adapter's context is an Activity; with any other
                // context the tap does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof Activity) {
                            new ImagePickResolver((Activity) context).openGallery();
                        }
                    }
                });
                return;
            }
            ShoppingUpdateItemHolder photoHolder = (ShoppingUpdateItemHolder) holder;
            String path = paths.get(position);
            if (photoHolder.photo != null) {
                photoHolder.photo.setImageURI(toUri(path));
            }
            if (photoHolder.removeImg != null) {
                // This screen has no read-only mode, so every photo shows its delete mark.
                photoHolder.removeImg.setVisibility(View.VISIBLE);
                photoHolder.removeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so it stays current after earlier
                        // deletions, and a tile being removed (NO_POSITION) is ignored. It also
                        // counts the add tile when that tile sits before the photo.
                        int index = holder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION && context instanceof PhotoActionListener) {
                            ((PhotoActionListener) context).onDeletePhoto(index);
                        }
                    }
                });
            }
            if (photoHolder.playLayout != null) {
                // Tiles here are still photos, so the play overlay of the tile layout stays
                // hidden.
                photoHolder.playLayout.setVisibility(View.GONE);
            }
        }
    }

    /** Local paths become file Uris; web addresses and content Uris are kept. */
    static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        // e.g. "/sdcard/a.jpg" becomes a file Uri for that path; anything else, such as a content:
        // or http address, is parsed as written, and null gives null.
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }
}
