/*
 * Supplies RegionBean entries from a list to a wheel picker through the WheelAdapter contract.
 * getItem delegates to getRegion, indexOf casts the item and delegates to indexOfRegion, and
 * getItemsCount reports the list size. Every method first asks PatchProxy.proxy whether a runtime
 * patch handles the call, and returns the patched value when its result is supported. The list is
 * stored as given, so later changes the caller makes to it show up in the count and the items.
 */
package com.calvonor.mainapp.frame.view.wheel.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.frame.bean.mine.RegionBean;

import java.util.List;

/**
 * @description 城市选择适配器
 */
public class CityWheelAdapter implements WheelAdapter {
    public static final int VISIBLE_ITEMS = 4;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be non-null, because every fallback body dereferences it.
     */
    public List<RegionBean> regions;

    public CityWheelAdapter(List<RegionBean> regions) {
        this.regions = regions;
    }

    public int indexOfRegion(RegionBean region) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{region}, this, changeQuickRedirect, false, 16669, new Class[]{RegionBean.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // List.indexOf matches by RegionBean's equals and returns -1 for a region that is not in
        // the list.
        return regions.indexOf(region);
    }

    @Override
    public Object getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16671, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getRegion(index);
    }

    @Override
    public int getItemsCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16667, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return regions.size();
    }

    @Override
    public int indexOf(Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16670, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A non-RegionBean item fails this cast with a ClassCastException, while null passes the
        // cast and is looked up as null.
        return indexOfRegion((RegionBean) item);
    }

    public RegionBean getRegion(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16668, new Class[]{Integer.TYPE}, RegionBean.class);
        if (result.isSupported) {
            return (RegionBean) result.result;
        }
        // An out-of-range index yields null instead of throwing: with 3 regions, index 3 or -1
        // gives null and index 2 gives the last region.
        return (index < 0 || index >= regions.size()) ? null : regions.get(index);
    }
}
