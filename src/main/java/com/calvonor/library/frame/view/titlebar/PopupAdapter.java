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

/**
 * Adapter for the overflow menu rows. It reads the list it was given directly, so items added to
 * that list appear once notifyDataSetChanged is called.
 */
public class PopupAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context mContext;
    public LayoutInflater mInflater;
    public List<PopupOverFlow.MenuBean> mItems;


    /**
     * The list is kept by reference, not copied. PopupOverFlow passes its own mActions here and
     * adds to it later.
     */
    public PopupAdapter(Context paramContext, List<PopupOverFlow.MenuBean> paramList) {
        this.mContext = paramContext;
        this.mItems = paramList;
        this.mInflater = LayoutInflater.from(paramContext);
    }


    @Override
    public int getCount() {
        // When a Robust patch handles this method, its result is returned and the body below is
        // skipped; the same check opens the other methods.
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9843, new Class[0], Integer.TYPE);
        if (localPatchProxyResult.isSupported) {
            return ((Integer) localPatchProxyResult.result).intValue();
        }
        return this.mItems.size();
    }


    @Override
    public Object getItem(int paramInt) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{new Integer(paramInt)}, this, changeQuickRedirect, false, 9846, new Class[]{Integer.TYPE}, Object.class);
        if (localPatchProxyResult.isSupported) {
            return localPatchProxyResult.result;
        }
        return getMenuBean(paramInt);
    }


    @Override
    public long getItemId(int paramInt) {
        return 0L;
    }


    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{new Integer(paramInt), paramView, paramViewGroup}, this, changeQuickRedirect, false, 9845, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (localPatchProxyResult.isSupported) {
            return (View) localPatchProxyResult.result;
        }
        Object localHolder;
        // A row is inflated only when no view is passed in for reuse. Its holder is stored as the
        // tag, so reused rows skip findViewById.
        if (paramView == null) {
            localHolder = new PopupHolder();
            paramView = this.mInflater.inflate(R.layout.pop_item, null);
            ((PopupHolder) localHolder).iv_icon = ((ImageView) paramView.findViewById(R.id.iv_icon));
            ((PopupHolder) localHolder).tv_text = ((TextView) paramView.findViewById(R.id.tv_text));
            paramView.setTag(localHolder);
        } else {
            localHolder = (PopupHolder) paramView.getTag();
        }
        PopupOverFlow.MenuBean localActionBean = getMenuBean(paramInt);
        ((PopupHolder) localHolder).iv_icon.setVisibility(View.VISIBLE);
        // A drawable id of 0 means no icon, so the icon is hidden and the row shows text only.
        if (localActionBean.getDrawable() != 0) {
            ((PopupHolder) localHolder).iv_icon.setImageResource(localActionBean.getDrawable());
        } else {
            ((PopupHolder) localHolder).iv_icon.setVisibility(View.GONE);
            ((PopupHolder) localHolder).iv_icon.setImageResource(R.mipmap.icon_add);
        }
        ((PopupHolder) localHolder).tv_text.setText(localActionBean.getText());
        return paramView;
    }


    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public PopupOverFlow.MenuBean getMenuBean(int paramInt) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{new Integer(paramInt)}, this, changeQuickRedirect, false, 9844, new Class[]{Integer.TYPE}, PopupOverFlow.MenuBean.class);
        if (localPatchProxyResult.isSupported) {
            return (PopupOverFlow.MenuBean) localPatchProxyResult.result;
        }
        return this.mItems.get(paramInt);
    }

    public class PopupHolder {
        public ImageView iv_icon;
        public TextView tv_text;

        private PopupHolder() {
        }
    }
}
