/*
 * Shows a scanned product as two kinds of rows, chosen by each BeanWrapper's viewType: a
 * horizontal strip of its pictures, and a card with its name, price, codes, shop and memo. The
 * adapter keeps one memo string and a reference to the memo box bound last. startEdit, exitEdit
 * and getMemo work through that box when it exists. The adapter also remembers the RecyclerView it
 * is attached to, so the screen can scroll the list for the keyboard and back to the top. A tap on
 * a picture opens SeeLargePhotoActivity with all the pictures and the tapped index.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.SeeLargePhotoActivity;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a scanned product's details (ProductDetailsActivity): viewType 1 is the row of the
 * product's pictures (a List of PicsBean; a tap opens them large), viewType 2 the product itself
 * (a ProductDetailsBean) with the user's memo. The memo can be edited only between startEdit and
 * exitEdit; getMemo gives the text in the box.
 */
public class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PICS = 1;
    public static final int TYPE_PRODUCT = 2;

    /**
     * Each wrapper pairs a viewType with its data. The data's class must match the type, because
     * onBindViewHolder casts it without checking.
     */
    private final List<BeanWrapper> items;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set only while the adapter is attached and null otherwise; while it is null, the scroll
     * methods do nothing.
     */
    private RecyclerView recyclerView;
    private boolean editing;
    /**
     * Text of the memo box; kept here so it survives rebinding.
     */
    private String memo;
    /**
     * The memo EditText of the product row bound most recently. It is null until that row is first
     * bound; until then the edit methods only change the flag and the memo, and the next bind
     * applies them.
     */
    private EditText memoEdit;

    public ProductDetailsAdapter(List<BeanWrapper> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Reads the box when there is one, so typed but unsaved text is returned. Otherwise it returns
     * the stored memo, which is null before any bind or exitEdit.
     */
    public String getMemo() {
        if (memoEdit != null) {
            memo = memoEdit.getText().toString();
        }
        return memo;
    }

    /**
     * Makes the memo editable and puts the cursor in it.
     */
    public void startEdit() {
        editing = true;
        if (memoEdit != null) {
            applyEditState();
            memoEdit.requestFocus();
            // Places the cursor after the last character, for example at index 5 for a
            // five-character memo, so typing appends.
            memoEdit.setSelection(memoEdit.getText().length());
        }
    }

    /**
     * Leaves edit mode showing the given memo (the last saved one).
     */
    public void exitEdit(String memo) {
        editing = false;
        // Storing the memo here means a later rebind shows it instead of the discarded edits.
        this.memo = memo;
        if (memoEdit != null) {
            memoEdit.setText(memo);
            applyEditState();
        }
        resetScroll();
    }

    /**
     * Scrolls the list up by distance so the memo box stays above the keyboard.
     */
    public void scrollForKeyboard(int distance, int offset) {
        // Only a positive distance scrolls; zero or a negative value leaves the list where it is.
        if (recyclerView != null && distance > 0) {
            recyclerView.scrollBy(0, distance);
        }
    }

    /**
     * Back to the top of the list.
     */
    public void resetScroll() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Focusability and cursor follow the editing flag, so outside edit mode the box reads as plain
     * text. Clearing focus when leaving edit mode also drops the cursor.
     */
    private void applyEditState() {
        memoEdit.setFocusable(editing);
        memoEdit.setFocusableInTouchMode(editing);
        memoEdit.setCursorVisible(editing);
        if (!editing) {
            memoEdit.clearFocus();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PICS) {
            return new PicsHolder(inflater.inflate(R.layout.item_product_details_pics, parent, false));
        }
        // Any view type other than TYPE_PICS gets the product layout.
        return new ProductHolder(inflater.inflate(R.layout.item_product_details_info, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object data = items.get(position).data;
        // The holder's class, not the view type, decides the cast. A pictures row must carry a
        // List of PicsBean, and any other row a ProductDetailsBean.
        if (holder instanceof PicsHolder) {
            ((PicsHolder) holder).bind((List<PicsBean>) data);
        } else {
            ((ProductHolder) holder).bind((ProductDetailsBean) data);
        }
    }

    class PicsHolder extends RecyclerView.ViewHolder {
        final RecyclerView picsList;

        PicsHolder(View itemView) {
            super(itemView);
            picsList = itemView.findViewById(R.id.recycler_product_pics);
            picsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(final List<PicsBean> pics) {
            // Each bind sets a new inner adapter that captures this list, so the strip always
            // shows the pictures of the wrapper just bound.
            picsList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_product_details_pic, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                    SimpleDraweeView picView = (SimpleDraweeView) holder.itemView;
                    String pic = pics.get(position).getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        // Thumbnails are requested at 120 by 120. An empty address clears the
                        // view, so a recycled cell shows no old picture.
                        picView.setImageURI(ImageUtil.getAdaptUri(pic, 120, 120));
                    } else {
                        picView.setImageURI((String) null);
                    }
                    picView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SeeLargePhotoActivity.class);
                            // Sends a copy of the whole list plus the tapped cell's position at
                            // click time, so the large viewer opens on the same picture.
                            intent.putParcelableArrayListExtra(SeeLargePhotoActivity.EXTRA_PICS, new ArrayList<>(pics));
                            intent.putExtra(SeeLargePhotoActivity.EXTRA_POSITION, holder.getAdapterPosition());
                            context.startActivity(intent);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return pics == null ? 0 : pics.size();
                }
            });
        }
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView priceText;
        final TextView skuText;
        final TextView colorText;
        final TextView standardText;
        final TextView shopText;
        final EditText memoText;

        ProductHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_product_name);
            priceText = itemView.findViewById(R.id.tv_product_price);
            skuText = itemView.findViewById(R.id.tv_product_sku);
            colorText = itemView.findViewById(R.id.tv_product_color);
            standardText = itemView.findViewById(R.id.tv_product_standard);
            shopText = itemView.findViewById(R.id.tv_product_shop);
            memoText = itemView.findViewById(R.id.et_product_memo);
        }

        void bind(ProductDetailsBean details) {
            nameText.setText(details.getGoodsName());
            // The sale price when there is one, else the list price.
            priceText.setText("¥" + (TextUtils.isEmpty(details.getSalePrice()) ? details.getPrice() : details.getSalePrice()));
            skuText.setText("编号：" + details.getSku());
            colorText.setText("颜色：" + (details.getColor() == null ? "" : details.getColor()));
            standardText.setText("规格：" + (details.getStandard() == null ? "" : details.getStandard())
                    + (details.getStandardUnit() == null ? "" : details.getStandardUnit()));
            shopText.setText(details.getShopName());
            // While editing, text typed into the old box is saved into memo before this row's box
            // replaces it, so a rebind during editing keeps the typing.
            if (editing && memoEdit != null) {
                memo = memoEdit.getText().toString();
            }
            // The bean's memo is used only while the adapter has none. After the first bind or an
            // exitEdit, the adapter's own copy wins.
            if (memo == null) {
                memo = details.getMemo();
            }
            memoEdit = memoText;
            memoText.setText(memo);
            // Applies the current editing flag to the newly bound box, for example when startEdit
            // was called before the row existed.
            applyEditState();
        }
    }
}
