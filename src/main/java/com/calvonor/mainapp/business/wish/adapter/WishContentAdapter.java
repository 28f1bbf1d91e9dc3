/*
 * Turns a list of BeanWrapper sections into one recycler item each, choosing the holder from the
 * wrapper's viewType. Type 0 becomes a centered text view with the empty notice. Type 3 becomes a
 * vertical LinearLayout bound by WishListHolder, and every other type becomes a vertical
 * LinearLayout whose SectionHolder inflates one row per goods item or wish. Section holders
 * rebuild all their rows on every bind, so the rows always match the current data.
 */
package com.calvonor.mainapp.business.wish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.holder.WishListHolder;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;

import java.util.List;

/**
 * Sections of the wish tab, one wrapper each: 0 the empty notice, 1 recommended goods
 * (List of ShopGoodsBean), 2 recommended pictures (List of WishListBean), 3 the user's wishes
 * (List of WishListBean, see {@link WishListHolder}). A section whose data is null shows nothing.
 */
public class WishContentAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public WishContentAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's own viewType is returned unchanged, so onCreateViewHolder_2 receives that
        // same number.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TextView emptyView = new TextView(mContext);
            // Views built in code get RecyclerView layout params here because no inflate call
            // supplies them.
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            emptyView.setGravity(Gravity.CENTER);
            return new EmptyHolder(emptyView);
        }
        LinearLayout rowsLayout = new LinearLayout(mContext);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        rowsLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Type 3 uses the same container but needs WishListHolder for its long-press menu and
        // delete action.
        if (viewType == 3) {
            return new WishListHolder(rowsLayout);
        }
        // Any other number falls through to SectionHolder, including an unknown one as well as 1
        // and 2.
        return new SectionHolder(rowsLayout);
    }

    class EmptyHolder extends BaseViewHold<BeanWrapper> {
        EmptyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            ((TextView) itemView).setText(R.string.empty_view_dec_text);
        }
    }

    /**
     * Recommended goods or pictures, one row (item_attention_collect) each.
     */
    class SectionHolder extends BaseViewHold<BeanWrapper> {
        private final LinearLayout rowsLayout;

        SectionHolder(View itemView) {
            super(itemView);
            rowsLayout = (LinearLayout) itemView;
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Old rows are cleared first because the holder may be reused for another section;
            // without this, rows would pile up.
            rowsLayout.removeAllViews();
            Object data = dataList.get(position).data;
            // Null data or data that is not a list leaves the section empty.
            if (!(data instanceof List)) {
                return;
            }
            for (Object item : (List<?>) data) {
                if (item instanceof ShopGoodsBean) {
                    ShopGoodsBean goods = (ShopGoodsBean) item;
                    // Goods and wishes map their differently named fields onto the same three
                    // slots, and items of any other class are skipped.
                    addRow(goods.pic_url, goods.title, goods.standard);
                } else if (item instanceof WishListBean) {
                    WishListBean wish = (WishListBean) item;
                    addRow(wish.objPic, wish.objTitle, wish.style);
                }
            }
        }

        private void addRow(String picture, String title, String desc) {
            View row = inflate(R.layout.item_attention_collect, rowsLayout);
            // Rows in these sections never show a check mark.
            row.findViewById(R.id.img_select).setVisibility(View.GONE);
            // Each row is freshly inflated, so without a picture the view simply keeps its default
            // look.
            if (!TextUtils.isEmpty(picture)) {
                ((SimpleDraweeView) row.findViewById(R.id.sdv_picture)).setImageURI(picture);
            }
            ((TextView) row.findViewById(R.id.tv_title)).setText(title == null ? "" : title);
            ((TextView) row.findViewById(R.id.tv_desc)).setText(desc == null ? "" : desc);
            rowsLayout.addView(row);
        }
    }
}
