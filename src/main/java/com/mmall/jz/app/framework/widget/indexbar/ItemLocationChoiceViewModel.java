/*
 * Holds the state behind one row of a location-choice list: a row type that picks a top row or a
 * list row, observable locate text and status for data binding, an opened flag, and a nested list
 * of city items. isWorking reports whether the locate text still holds its starting value.
 */
package com.mmall.jz.app.framework.widget.indexbar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.ArrayList;

public class ItemLocationChoiceViewModel extends XItemViewModel {

    /**
     * These are the values for itemType; itemType is never set at construction, so it defaults to
     * 0, which matches TOP.
     */
    public static final int TOP = 0;
    public static final int LIST = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ObservableField<String> locate = new ObservableField<>("定位中");
    public final ObservableField<String> locateStatus = new ObservableField<>("定位城市");
    public final ObservableBoolean hasOpend = new ObservableBoolean(true);

    /**
     * This stays null until setmItems is called; getItems and getmItems both return this same
     * reference.
     */
    public ListViewModel<ItemCityViewModel> mItems;

    public int itemType;

    /**
     * Plain holder that pairs a numeric city code with its display name.
     */
    public static class ItemCityViewModel extends XItemViewModel {

        public static ChangeQuickRedirect changeQuickRedirect;
        public int cityCode;
        public String cityName;

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns mItems typed as ArrayList, which compiles only because ListViewModel is an ArrayList
     * subtype.
     */
    public ArrayList<ItemCityViewModel> getItems() {
        return mItems;
    }

    public ListViewModel<ItemCityViewModel> getmItems() {
        return mItems;
    }

    public void setmItems(ListViewModel<ItemCityViewModel> mItems) {
        this.mItems = mItems;
    }

    public ObservableField<String> getLocate() {
        return locate;
    }

    public ObservableField<String> getLocateStatus() {
        return locateStatus;
    }

    public ObservableBoolean getHasOpend() {
        return hasOpend;
    }

    public boolean isWorking() {
        // Delegates to a hot-fix patch when one is loaded.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 330,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // This is true while locate still equals its initial text, so it turns false once any
        // other text is stored.
        String result = locate.get();
        return result.equals("定位中");
    }
}
