/*
 * Exposes a list of picker items to WheelView through the WheelAdapter count, lookup and index
 * methods. It reads the list passed at construction directly, keeping the reference rather than a
 * copy.
 */
package com.calvonor.mainapp.business.appointment.designer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.frame.view.wheel.adapter.WheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

import java.util.List;

/**
 * @description 滚轮适配器(单个)
 */
public class OrderWheelAdapter implements WheelAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<? extends  IPickerViewData> items;

    public OrderWheelAdapter(List<? extends  IPickerViewData> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10330, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public int indexOf(Object t) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 10332, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // Uses the list's equals-based indexOf, which returns -1 when t is not present.
        return items.indexOf(t);
    }

    @Override
    public Object getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 10333, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported)
            return result.result;
        // Delegates to getItemData, so an index outside the list gives null here too.
        return getItemData(index);
    }

    public IPickerViewData getItemData(int index){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 10331, new Class[]{Integer.TYPE}, IPickerViewData.class);
        if (result.isSupported)
            return (IPickerViewData) result.result;
        // An index outside the list returns null instead of throwing. With three items, both 3 and
        // -1 give null.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }
}
