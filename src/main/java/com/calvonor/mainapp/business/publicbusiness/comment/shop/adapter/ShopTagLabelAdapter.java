/*
 * TagAdapter that builds a new TextView for each label in a FlowLayout and styles it as selected
 * or unselected from the bean's selected flag. getView only casts the item and hands it to
 * createTagView. No view is reused, so a changed flag shows once the layout asks for views again,
 * as it can after notifyDataChanged in WriteShopCommentAdapter.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;

import java.util.List;

public class ShopTagLabelAdapter extends TagAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ShopTagLabelAdapter(Context context, List<ShopLabelBean> items) {
        super(context, items);
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{flowLayout, new Integer(position), item}, this, changeQuickRedirect, false, 11508, new Class[]{FlowLayout.class, int.class, Object.class}, View.class);
        if (result.isSupported)
            return (View) result.result;
        // item must be a ShopLabelBean; any other type throws ClassCastException here.
        return createTagView(flowLayout, position, (ShopLabelBean) item);
    }

    public View createTagView(FlowLayout flowLayout, int position, ShopLabelBean shopLabelBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{flowLayout, new Integer(position), shopLabelBean}, this, changeQuickRedirect, false, 11507, new Class[]{FlowLayout.class, int.class, ShopLabelBean.class}, View.class);
        if (result.isSupported)
            return (View) result.result;
        // The root of the item layout must be a TextView for this cast to hold. Inflating with
        // attachToRoot false gives the view the flow layout's layout params but leaves adding it
        // to the caller.
        TextView labelText = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_comment_label, flowLayout, false);
        // A null bean throws a NullPointerException here.
        labelText.setText(shopLabelBean.name);
        // Each branch sets both background and text color: the select drawable with white text, or
        // the unselect drawable with dark gray text.
        if (shopLabelBean.selected) {
            labelText.setBackgroundResource(R.drawable.bg_shop_comment_select);
            labelText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            labelText.setBackgroundResource(R.drawable.bg_shop_comment_unselect);
            labelText.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        }
        return labelText;
    }
}
