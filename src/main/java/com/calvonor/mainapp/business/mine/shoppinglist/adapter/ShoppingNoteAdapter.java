/*
 * Shows one shopping note as rows: a four-column grid of its pictures and a multi-line text box,
 * both views built in code instead of inflated. The text box writes every change back into its
 * BeanWrapper, so getNoteContent reads the typed text from the wrappers without touching views.
 * The editable flag is read only when rows are bound, where it is passed to the picture grid and
 * the text box. A change to it therefore takes effect the next time rows are bound.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a shopping note, one per wrapper: view type 1 the pictures (data: List&lt;PicsBean&gt;,
 * shown by {@link NotePictureAdapter}), view type 2 the note text (data: the text). The text can be
 * changed only in edit mode; what is typed goes back into the wrapper.
 */
public class ShoppingNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PICTURES = 1;
    public static final int TYPE_NOTE = 2;
    private static final int SPAN_COUNT = 4;

    private final Context context;
    private final List<BeanWrapper> wrappers;
    private boolean editable;

    public ShoppingNoteAdapter(Context context, List<BeanWrapper> wrappers) {
        this.context = context;
        // A null list becomes an empty one, so the other methods need no null check.
        this.wrappers = wrappers != null ? wrappers : new ArrayList<BeanWrapper>();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The note text as shown or typed ("" when there is no note row).
     */
    public String getNoteContent() {
        // Only the first wrapper of TYPE_NOTE counts, and data that is not a string is turned into
        // text with String.valueOf.
        for (BeanWrapper wrapper : wrappers) {
            if (wrapper != null && wrapper.viewType == TYPE_NOTE) {
                return wrapper.data == null ? "" : String.valueOf(wrapper.data);
            }
        }
        return "";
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
        // Any other view type gets the text box.
        if (viewType == TYPE_PICTURES) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), SPAN_COUNT));
            // Turning off nested scrolling lets the outer list do the scrolling, while the grid
            // grows to show all its pictures.
            grid.setNestedScrollingEnabled(false);
            return new PicturesHolder(grid);
        }
        EditText noteView = new EditText(parent.getContext());
        noteView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noteView.setGravity(Gravity.TOP | Gravity.START);
        noteView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        noteView.setMinLines(4);
        noteView.setHint(R.string.shopping_notes);
        return new NoteHolder(noteView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeanWrapper wrapper = wrappers.get(position);
        if (holder instanceof PicturesHolder) {
            // Data that is not a List, including null, shows an empty grid.
            List<PicsBean> pics = wrapper.data instanceof List ? (List<PicsBean>) wrapper.data : new ArrayList<PicsBean>();
            ((PicturesHolder) holder).pictureAdapter.setData(pics, editable);
        } else if (holder instanceof NoteHolder) {
            ((NoteHolder) holder).bind(wrapper);
        }
    }

    class PicturesHolder extends RecyclerView.ViewHolder {
        /**
         * Each pictures row has its own NotePictureAdapter, created once and given a new list on
         * each bind.
         */
        final NotePictureAdapter pictureAdapter = new NotePictureAdapter(context, null);

        PicturesHolder(RecyclerView grid) {
            super(grid);
            grid.setAdapter(pictureAdapter);
        }
    }

    class NoteHolder extends RecyclerView.ViewHolder {
        final EditText noteView;
        BeanWrapper bound;

        NoteHolder(EditText noteView) {
            super(noteView);
            this.noteView = noteView;
            noteView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bound != null) {
                        // bound is null while bind sets the text, so only changes made after a
                        // bind are written back.
                        bound.data = s.toString();
                    }
                }
            });
        }

        void bind(BeanWrapper wrapper) {
            // Clearing bound first stops the setText below from writing into the wrapper this
            // recycled holder showed before. Otherwise one note's text would be copied into
            // another.
            bound = null;
            String text = wrapper.data == null ? "" : String.valueOf(wrapper.data);
            // Setting the text only when it differs avoids moving the cursor and firing the
            // watcher when the same wrapper is rebound.
            if (!text.equals(noteView.getText().toString())) {
                noteView.setText(text);
            }
            bound = wrapper;
            noteView.setEnabled(editable);
        }
    }
}
