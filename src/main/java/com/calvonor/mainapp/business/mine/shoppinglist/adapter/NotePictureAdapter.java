package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a shopping note. An entry with id -1 and no picture is the add tile: it opens the
 * gallery, whose result comes back to the activity with
 * {@link ImagePickResolver#REQUEST_PICK_IMAGE}. While editable, each picture shows a delete mark
 * that goes to the context's {@link NoteAdapterListener}.
 */
public class NotePictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picture actions, handled by the screen that owns the picture list.
     */
    public interface NoteAdapterListener {
        /** The delete mark of the picture at position was tapped. */
        void onDeletePicture(int position);
    }

    private static final int TILE_PIC = 1;
    private static final int TILE_ADD = 2;

    private final Context context;
    private List<PicsBean> pics;
    private boolean editable;

    public NotePictureAdapter(Context context, List<PicsBean> pics) {
        this.context = context;
        this.pics = pics != null ? pics : new ArrayList<PicsBean>();
    }

    public void setData(List<PicsBean> pics, boolean editable) {
        this.pics = pics != null ? pics : new ArrayList<PicsBean>();
        this.editable = editable;
        notifyDataSetChanged();
    }

    private boolean isAddTile(int position) {
        PicsBean pic = pics.get(position);
        return pic.getId() == -1 && TextUtils.isEmpty(pic.getPic());
    }

    @Override
    public int getItemCount() {
        int count = pics.size();
        // Outside edit mode a trailing add tile is left out.
        if (!editable && count > 0 && isAddTile(count - 1)) {
            count--;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddTile(position) ? TILE_ADD : TILE_PIC;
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShoppingAddPhotoHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editable && context instanceof Activity) {
                        new ImagePickResolver((Activity) context).openGallery();
                    }
                }
            });
            return;
        }
        ShoppingUpdateItemHolder picHolder = (ShoppingUpdateItemHolder) holder;
        if (picHolder.photo != null) {
            picHolder.photo.setImageURI(toUri(pics.get(position).getPic()));
        }
        if (picHolder.playLayout != null) {
            picHolder.playLayout.setVisibility(View.GONE);
        }
        if (picHolder.removeImg != null) {
            picHolder.removeImg.setVisibility(editable ? View.VISIBLE : View.GONE);
            picHolder.removeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && context instanceof NoteAdapterListener) {
                        ((NoteAdapterListener) context).onDeletePicture(index);
                    }
                }
            });
        }
    }

    /** Local paths become file Uris; web addresses and content Uris are kept. */
    static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }
}
