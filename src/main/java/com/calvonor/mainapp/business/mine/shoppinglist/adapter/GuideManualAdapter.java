/*
 * Binds GluideManualBean.DataBean manuals to item_shopping_note tiles. The picture is always
 * hidden, and the shop name is shown with a string-resource fallback. setMode switches the delete
 * buttons and redraws every tile. A delete tap is reported with the row's current adapter position
 * to the OnDeleteListener.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.shop.GluideManualBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The user's guide manuals as a grid: the shop name of each manual. In mode 1 each manual shows a
 * delete button, which asks the listener; mode 0 just shows them.
 */
public class GuideManualAdapter extends RecyclerView.Adapter<GuideManualAdapter.ManualHolder> {

    /**
     * Implemented by the screen that owns the manual list, which removes or confirms the entry
     * itself.
     */
    public interface OnDeleteListener {
        /**
         * The delete button of the manual at position was pressed.
         */
        void onDelete(int position);
    }

    private final Context context;
    private final List<GluideManualBean.DataBean> manuals;
    /**
     * With no listener set, delete taps are ignored.
     */
    private OnDeleteListener listener;
    /**
     * Starts at 0, so delete buttons stay hidden until setMode(1). Any value other than 1 also
     * hides them.
     */
    private int mode;

    public GuideManualAdapter(Context context, List<GluideManualBean.DataBean> manuals) {
        this.context = context;
        this.manuals = manuals;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 1 shows the delete buttons, 0 hides them; the manuals are redrawn.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return manuals == null ? 0 : manuals.size();
    }

    @NonNull
    @Override
    public ManualHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManualHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ManualHolder holder, int position) {
        GluideManualBean.DataBean manual = manuals.get(position);
        // Tiles show no picture, only the name.
        holder.pictureView.setVisibility(View.GONE);
        String name = manual.getShopName();
        // A null or empty shop name shows the guide_manual string instead.
        holder.nameView.setText(name == null || name.length() == 0 ? context.getString(R.string.guide_manual) : name);
        // Visibility follows the mode at bind time, which is why setMode rebinds every tile.
        holder.deleteView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current adapter position is read at tap time rather than captured at bind,
                // so the index stays correct after rows shift. NO_POSITION, for a row being
                // removed, is skipped.
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onDelete(current);
                }
            }
        });
    }

    /**
     * Views are found once per tile. The delete control is kept as a plain View because only its
     * visibility and click are used.
     */
    static class ManualHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pictureView;
        final TextView nameView;
        final View deleteView;

        ManualHolder(View itemView) {
            super(itemView);
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.img_note);
            nameView = (TextView) itemView.findViewById(R.id.tv_note);
            deleteView = itemView.findViewById(R.id.iv_note_delete);
        }
    }
}
