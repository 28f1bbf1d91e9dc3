/*
 * Wraps a list of strings for a wheel picker. getItem delegates to getItemText for a
 * bounds-checked lookup, and getItemsCount treats a null list as empty. Because getItemText
 * measures its bounds through getItemsCount, a null list yields "" for every index instead of
 * throwing. indexOf needs a non-null list. Each method first defers to PatchProxy.proxy and
 * returns the patched result when one is supported.
 */
package com.calvonor.mainapp.frame.view.wheel.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @description 字符串选择适配器
 */
public class StringWheelAdapter implements WheelAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** The items */
    public List<String> items;

    /**
     * Constructor
     * @param items the items
     */
    public StringWheelAdapter(List<String> items) {
        this.items = items;
    }

    public String getItemText(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16677, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The bounds come from getItemsCount rather than items.size(), so a patched count also
        // applies here; with 3 items, index 3 gives "".
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public Object getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16680, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getItemText(index);
    }

    @Override
    public int getItemsCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16678, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as zero items.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int indexOf(Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16679, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns -1 when the item is absent.
        return items.indexOf(item);
    }
}
