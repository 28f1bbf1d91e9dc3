/*
 * Serves a list of strings as wheel items. getItem returns the string at an index, or an empty
 * string when the index is outside the list. getItemsCount gives the list size, and indexOf finds
 * an item by equals. Each method runs its own body only when PatchProxy.proxy reports no patched
 * result.
 */
package com.calvonor.mainapp.frame.view.wheel.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @description 日期选择适配器
 */
public class DateWheelAdapter implements WheelAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<String> items;

    public DateWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int idx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(idx)}, this, changeQuickRedirect, false, 16673, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (idx < 0 || idx >= items.size()) {
            return "";
        } else {
            return items.get(idx);
        }
    }

    @Override
    public int getItemsCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16672, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return items.size();
    }

    @Override
    public int indexOf(Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16674, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns -1 when the item is absent; the list must be non-null.
        return items.indexOf(item);
    }
}
