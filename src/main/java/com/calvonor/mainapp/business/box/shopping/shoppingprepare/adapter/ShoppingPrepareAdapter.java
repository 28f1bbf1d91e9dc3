/*
 * Renders the shopping-prepare form as rows built in code, one per wrapper, and keeps the typed
 * values in those wrappers. The budget and memo inputs write their text back as Strings, and
 * getBudget and getMemo read the wrappers, not the views. Pictures sit in a nested grid adapter
 * that holds the wrapper's list itself. Room lines are rebuilt on every bind. The editable flag is
 * read at bind and tap time, so after setEditable or a change to any list the owner calls refresh.
 */
package com.calvonor.mainapp.business.box.shopping.shoppingprepare.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.shopping.shoppingprepare.ShoppingPrepareActivity;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingAddPhotoHolder;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingUpdateItemHolder;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.HouseInfoBean;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the shopping-prepare form, one per wrapper: view type 1 the budget (data: the amount),
 * 2 the pictures (data: List&lt;PicsBean&gt;, an entry with id -1 is the add tile), 3 the rooms
 * (data: List&lt;HouseInfoBean&gt;) and 4 the memo (data: the text). What is typed into the budget
 * and memo goes back into their wrappers. Picture actions go to the context's
 * {@link OnPicActionListener}; room taps and the add-room button go to the activity.
 */
public class ShoppingPrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each wrapper's viewType picks its row; onCreateViewHolder builds a memo input for any value
     * other than 1, 2 or 3.
     */
    public static final int TYPE_BUDGET = 1;
    public static final int TYPE_PICS = 2;
    public static final int TYPE_HOUSES = 3;
    public static final int TYPE_MEMO = 4;
    /**
     * Picture tiles per grid row.
     */
    private static final int SPAN_COUNT = 4;

    /**
     * Picture actions, handled by the screen that owns the picture list.
     */
    public interface OnPicActionListener {
        /** Takes the picture at index out of the list. */
        void removePicAt(int index);

        /** Shows the menu (edit / delete) of the picture at position. */
        void showPicActionMenu(int position);
    }

    private final Context context;
    private final List<BeanWrapper> wrappers;
    /**
     * False until setEditable(true), so the form starts read-only.
     */
    private boolean editable;

    public ShoppingPrepareAdapter(Context context, ArrayList<BeanWrapper> wrappers) {
        this.context = context;
        // A null list becomes empty; otherwise the caller's list object is used directly, and the
        // input rows write into its wrappers.
        this.wrappers = wrappers != null ? wrappers : new ArrayList<BeanWrapper>();
    }

    /**
     * Read-only rows show the values only; editable rows take input and picture/room actions.
     */
    public void setEditable(boolean editable) {
        // Only stores the mode; rows already bound keep their old look until they are bound again,
        // e.g. by refresh.
        this.editable = editable;
    }

    /**
     * Redraws every row after the lists or the mode changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The budget as shown or typed ("" when there is no budget row).
     */
    public String getBudget() {
        // Typing replaces the wrapper's data, so this value is current without reading the view; a
        // Double 50.0 reads "50", and after typing "50.5" the data is that String.
        return text(find(TYPE_BUDGET));
    }

    /**
     * The memo as shown or typed ("" when there is no memo row).
     */
    public String getMemo() {
        return text(find(TYPE_MEMO));
    }

    /**
     * Returns the first wrapper of that type, skipping null entries; null when none matches, which
     * text turns into "".
     */
    private BeanWrapper find(int viewType) {
        for (BeanWrapper wrapper : wrappers) {
            if (wrapper != null && wrapper.viewType == viewType) {
                return wrapper;
            }
        }
        return null;
    }

    /** A whole amount reads without decimals, e.g. 50.0 reads "50". */
    private static String text(BeanWrapper wrapper) {
        if (wrapper == null || wrapper.data == null) {
            return "";
        }
        Object data = wrapper.data;
        if (data instanceof Double) {
            double amount = (Double) data;
            // e.g. 50.5 has floor 50.0, so it reads "50.5"; infinities would pass the floor test,
            // so they are sent to String.valueOf and read "Infinity".
            return amount == Math.floor(amount) && !Double.isInfinite(amount)
                    ? String.valueOf((long) amount) : String.valueOf(amount);
        }
        // Strings typed by the user, and any other type, print as String.valueOf gives them.
        return String.valueOf(data);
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
        Context ctx = parent.getContext();
        switch (viewType) {
            case TYPE_BUDGET:
                // The budget takes digits with a decimal point and starts one line high.
                return new InputHolder(newInput(ctx, "预算（元）", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 1));
            case TYPE_PICS:
                RecyclerView grid = new RecyclerView(ctx);
                grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                grid.setLayoutManager(new GridLayoutManager(ctx, SPAN_COUNT));
                // The grid does not take part in nested scrolling, leaving scroll gestures to the
                // form list.
                grid.setNestedScrollingEnabled(false);
                return new PicsHolder(grid);
            case TYPE_HOUSES:
                LinearLayout houses = new LinearLayout(ctx);
                houses.setOrientation(LinearLayout.VERTICAL);
                houses.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HousesHolder(houses);
            default:
                // Memo row, and the fallback for any unknown view type: multi-line text, at least
                // four lines high.
                return new InputHolder(newInput(ctx, "备注", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 4));
        }
    }

    private static EditText newInput(Context ctx, String hint, int inputType, int minLines) {
        EditText input = new EditText(ctx);
        input.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input.setHint(hint);
        input.setInputType(inputType);
        input.setMinLines(minLines);
        // Top-start gravity puts the first line at the top left of a field taller than its text.
        input.setGravity(Gravity.TOP | Gravity.START);
        return input;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeanWrapper wrapper = wrappers.get(position);
        if (holder instanceof InputHolder) {
            ((InputHolder) holder).bind(wrapper);
        } else if (holder instanceof PicsHolder) {
            // Data that is not a List gives an empty grid; the unchecked cast expects PicsBean
            // entries.
            List<PicsBean> pics = wrapper.data instanceof List ? (List<PicsBean>) wrapper.data : new ArrayList<PicsBean>();
            ((PicsHolder) holder).bind(pics);
        } else if (holder instanceof HousesHolder) {
            // Same for rooms: non-List data shows no room lines, only the add button when
            // editable.
            List<HouseInfoBean> houses = wrapper.data instanceof List ? (List<HouseInfoBean>) wrapper.data : new ArrayList<HouseInfoBean>();
            ((HousesHolder) holder).bind(houses);
        }
    }

    /** Budget or memo input; typing writes the text back into the bound wrapper. */
    class InputHolder extends RecyclerView.ViewHolder {
        final EditText input;
        BeanWrapper bound;

        InputHolder(EditText input) {
            super(input);
            this.input = input;
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bound != null) {
                        // The typed text replaces whatever the wrapper held, so a Double budget
                        // becomes a String from the first keystroke.
                        bound.data = s.toString();
                    }
                }
            });
        }

        void bind(BeanWrapper wrapper) {
            // Unbinding first stops the watcher, fired by setText below, from writing the new
            // value into the wrapper this recycled holder showed before.
            bound = null;
            String value = text(wrapper);
            // Equal text is not set again, which leaves the field and its selection as they are.
            if (!value.equals(input.getText().toString())) {
                input.setText(value);
            }
            bound = wrapper;
            // Read-only rows are disabled inputs that still show their value.
            input.setEnabled(editable);
        }
    }

    class PicsHolder extends RecyclerView.ViewHolder {
        /**
         * Made once per holder, so a recycled picture row reuses its grid adapter.
         */
        final PicGridAdapter gridAdapter = new PicGridAdapter();

        PicsHolder(RecyclerView grid) {
            super(grid);
            grid.setAdapter(gridAdapter);
        }

        void bind(List<PicsBean> pics) {
            // The reference is kept, not copied, so changes the owner makes to the wrapper's list
            // show at the next notify.
            gridAdapter.pics = pics;
            gridAdapter.notifyDataSetChanged();
        }
    }

    /** The picture tiles and, while editable, the add tile (id -1). */
    class PicGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TILE_PIC = 1;
        private static final int TILE_ADD = 2;
        List<PicsBean> pics = new ArrayList<>();

        private boolean isAddTile(int position) {
            // An add tile needs both id -1 and an empty picture path; an entry with id -1 and a
            // path is drawn as a picture.
            return pics.get(position).getId() == -1 && TextUtils.isEmpty(pics.get(position).getPic());
        }

        @Override
        public int getItemCount() {
            // Only the last entry is checked: e.g. three pictures plus a trailing add tile give 4
            // tiles when editable and 3 when read-only, while an add tile elsewhere stays visible.
            int count = pics.size();
            // Read-only rows leave out a trailing add tile.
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
                        // The mode is checked again at tap time, and only an Activity context can
                        // open the gallery.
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
                // The delete mark shows only in editable mode; its click listener is set either
                // way.
                picHolder.removeImg.setVisibility(editable ? View.VISIBLE : View.GONE);
                picHolder.removeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so the index stays current after earlier removals. It
                        // equals the index in pics, since only a trailing add tile is ever left
                        // out.
                        int index = holder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION && context instanceof OnPicActionListener) {
                            ((OnPicActionListener) context).removePicAt(index);
                        }
                    }
                });
            }
            // Tapping the tile itself opens the edit/delete menu, only in editable mode and only
            // for a context that implements OnPicActionListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (editable && index != RecyclerView.NO_POSITION && context instanceof OnPicActionListener) {
                        ((OnPicActionListener) context).showPicActionMenu(index);
                    }
                }
            });
        }
    }

    /** One line per room, then the add-room button (clicks go to the activity). */
    class HousesHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;

        HousesHolder(LinearLayout container) {
            super(container);
            this.container = container;
        }

        void bind(List<HouseInfoBean> houses) {
            // The lines are rebuilt from scratch, so a rebind never leaves the rooms of an earlier
            // binding behind.
            container.removeAllViews();
            Context ctx = container.getContext();
            // 12 dp in pixels, truncated; e.g. density 2.75 gives 33.
            int padding = (int) (12 * ctx.getResources().getDisplayMetrics().density);
            for (final HouseInfoBean house : houses) {
                TextView line = new TextView(ctx);
                line.setPadding(padding, padding, padding, padding);
                line.setText(houseText(house));
                line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps open the room screen only in editable mode and only when the
                        // context is ShoppingPrepareActivity.
                        if (editable && context instanceof ShoppingPrepareActivity) {
                            ((ShoppingPrepareActivity) context).startRoomInfoActivity(house);
                        }
                    }
                });
                container.addView(line);
            }
            if (editable) {
                TextView add = new TextView(ctx);
                // The click is handled by the context itself, which receives this view with the id
                // tv_add_house_type.
                add.setId(R.id.tv_add_house_type);
                add.setPadding(padding, padding, padding, padding);
                add.setText("添加房间");
                // If the context is not an OnClickListener, the button is shown but does nothing.
                if (context instanceof View.OnClickListener) {
                    add.setOnClickListener((View.OnClickListener) context);
                }
                container.addView(add);
            }
        }
    }

    /** "name  length*width*height unit". */
    static String houseText(HouseInfoBean house) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(house.getName())) {
            text.append(house.getName()).append("  ");
        }
        // Values are appended as they are, with no formatting; an empty name or unit is left out
        // along with its separator, e.g. no name gives just length*width*height plus the unit.
        text.append(house.getLongth()).append('*').append(house.getWidth()).append('*').append(house.getHeight());
        if (!TextUtils.isEmpty(house.getUnit())) {
            text.append(' ').append(house.getUnit());
        }
        return text.toString();
    }

    /** Local paths become file Uris; web addresses and content Uris are kept. */
    static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        // e.g. "/sdcard/a.jpg" becomes a file Uri; content: and http addresses are parsed as
        // written, and null stays null.
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }
}
