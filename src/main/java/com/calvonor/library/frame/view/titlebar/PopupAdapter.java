/*
 * Feeds the overflow popup's ListView, turning each entry of a shared MenuBean list into one
 * pop_item row with an icon and a label. The list is held by reference, so the owner adds or
 * clears entries and then calls notifyDataSetChanged for the rows to follow. Most methods first
 * ask the Robust PatchProxy whether an installed redirect handles the call, and return its result
 * if so. Otherwise they read mItems directly, with getItem and getView going through getMenuBean.
 */
package com.calvonor.library.frame.view.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;

import java.util.List;

public class PopupAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * This is the same list object the caller passed in, so changes the owner makes show up on the
     * next count or bind.
     */
    public List<PopupOverFlow.MenuBean> mItems;


    public PopupAdapter(Context context, List<PopupOverFlow.MenuBean> items) {
        this.mContext = context;
        this.mItems = items;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // When a redirect in changeQuickRedirect accepts this method id, it supplies the result
        // and the body below is skipped; the other methods follow the same pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9843, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.mItems.size();
    }


    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9846, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getMenuBean(position);
    }


    @Override
    public long getItemId(int position) {
        return 0L;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 9845, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        PopupHolder holder;
        // Rows are recycled: a fresh row is inflated, and its two views are cached in a holder
        // tag, only when no old row is offered; a recycled row reuses its tag.
        if (convertView == null) {
            holder = new PopupHolder();
            convertView = this.mInflater.inflate(R.layout.pop_item, null);
            holder.iv_icon = ((ImageView) convertView.findViewById(R.id.iv_icon));
            holder.tv_text = ((TextView) convertView.findViewById(R.id.tv_text));
            convertView.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
        }
        PopupOverFlow.MenuBean menuBean = getMenuBean(position);
        // Visibility is reset to VISIBLE first because a recycled row may have had its icon hidden
        // for an earlier item that had no image.
        holder.iv_icon.setVisibility(View.VISIBLE);
        // A drawable id of 0 marks an item with no icon, and the icon view is then set to GONE so
        // it takes no space in the row.
        if (menuBean.getDrawable() != 0) {
            holder.iv_icon.setImageResource(menuBean.getDrawable());
        } else {
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon.setImageResource(R.mipmap.icon_add);
        }
        holder.tv_text.setText(menuBean.getText());
        return convertView;
    }


    public PopupOverFlow.MenuBean getMenuBean(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9844, new Class[]{Integer.TYPE}, PopupOverFlow.MenuBean.class);
        if (result.isSupported) {
            return (PopupOverFlow.MenuBean) result.result;
        }
        // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return this.mItems.get(position);
    }

    public class PopupHolder {
        public ImageView iv_icon;
        public TextView tv_text;

        private PopupHolder() {
        }
    }
}
