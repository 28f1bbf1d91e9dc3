/*
 * Recycler adapter that shows shop labels as single text cells; the containing form places them in
 * a three-column grid. A cell's selected state follows the bean's selected flag. The caller
 * changes that flag on click and then notifies the adapter, which rebinds the cells.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;

import java.util.List;

public class ShopLabelAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ShopLabelAdapter(Context context, List<ShopLabelBean> items) {
        super(context, items);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11504, new Class[]{ViewGroup.class, int.class}, BaseViewHold.class);
        if (result.isSupported)
            return (BaseViewHold) result.result;
        // The item layout is shared with ShopTagLabelAdapter; here the text view is looked up by
        // id instead of casting the root.
        return new ShopLabelHolder(inflate(R.layout.item_shop_comment_label, parent));
    }


    /**
     * Holds the one text view of a label cell, looked up once at construction.
     */
    public class ShopLabelHolder extends BaseViewHold<ShopLabelBean> {

        public TextView labelText;

        public ShopLabelHolder(View view) {
            super(view);
            labelText = (TextView) view.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(int position, List<ShopLabelBean> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11506, new Class[]{int.class, List.class}, Void.TYPE).isSupported)
                return;
            // A null bean skips the bind entirely, so the recycled cell keeps its old text and
            // state.
            final ShopLabelBean labelBean = list.get(position);
            if (null != labelBean) {
                String label = labelBean.name;
                // An empty name clears whatever text the recycled view last showed. The text
                // and the selected flag are set on every bind.
                if (!TextUtils.isEmpty(label))
                    labelText.setText(label);
                else
                    labelText.setText("");
                // The flag is passed as the view's selected state; no color or background is set
                // here, so how a selected label looks comes from the layout's resources.
                labelText.setSelected(labelBean.selected);
            }
        }
    }
}
