/*
 * Draws a grid of shopping notes, each with the first of its pictures, its text and, in edit mode,
 * a delete button. A delete tap is only reported: the adapter passes the row's position to the
 * OnDeleteClickListener and leaves removing the note and refreshing to the screen. The mode is an
 * int, and only the value 1 shows the buttons.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ShoppingNotesListBean;

import java.util.List;

/**
 * The user's shopping notes as a grid: the first picture and the text of each note. In edit
 * mode (1) each note shows a delete button, which asks the listener; mode 0 just shows them.
 */
public class ShoppingNotesListAdapter extends RecyclerView.Adapter<ShoppingNotesListAdapter.NoteHolder> {

    public interface OnDeleteClickListener {
        /**
         * The delete button of the note at position was pressed.
         */
        void onDeleteClick(int position);
    }

    private final Context context;
    private final List<ShoppingNotesListBean.DataBean> notes;
    private OnDeleteClickListener listener;
    /**
     * Starts at 0, so the delete buttons stay hidden until setEditMode(1).
     */
    private int editMode;

    public ShoppingNotesListAdapter(Context context, List<ShoppingNotesListBean.DataBean> notes) {
        this.context = context;
        this.notes = notes;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * 1 shows the delete buttons, 0 hides them; the notes are redrawn.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null note list shows an empty grid.
        return notes == null ? 0 : notes.size();
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NoteHolder holder, int position) {
        ShoppingNotesListBean.DataBean note = notes.get(position);
        List<PicsBean> pics = note.getPics();
        // Only the first picture is used. A null or empty list, or a first picture with no
        // address, gives null.
        String picture = pics != null && !pics.isEmpty() ? pics.get(0).getPic() : null;
        if (!TextUtils.isEmpty(picture)) {
            holder.pictureView.setVisibility(View.VISIBLE);
            holder.pictureView.setImageURI(ImageUtil.getAdaptUri(picture, 160, 160));
        } else {
            // GONE rather than INVISIBLE removes the picture's space, so a note without pictures
            // shows only its text.
            holder.pictureView.setVisibility(View.GONE);
        }
        holder.noteText.setText(note.getNote() == null ? "" : note.getNote());
        holder.deleteView.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind, because
                // earlier deletions shift the rows. NO_POSITION means the holder has no current
                // row, and such taps are ignored.
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(current);
                }
            }
        });
    }

    static class NoteHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pictureView;
        final TextView noteText;
        final View deleteView;

        NoteHolder(View itemView) {
            super(itemView);
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.img_note);
            noteText = (TextView) itemView.findViewById(R.id.tv_note);
            deleteView = itemView.findViewById(R.id.iv_note_delete);
        }
    }
}
