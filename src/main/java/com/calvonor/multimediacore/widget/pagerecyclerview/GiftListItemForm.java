/*
 * Holds the data for one gift list entry: titles, image URL and several integer fields. Equality
 * and hashCode depend on position alone, so two forms at the same position count as equal in lists
 * and hash-based collections whatever their other fields hold. The selected and mode fields are
 * ints that the boolean accessors read as true only when they equal 1.
 */
package com.calvonor.multimediacore.widget.pagerecyclerview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GiftListItemForm {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as an int; isSelected is true only for 1, so 2 or -1 reads as not selected.
     */
    public int selected;
    public int position;
    public int rank;
    public int index;
    public int itemCount;
    public String title;
    public String subTitle;
    //礼物图片
    public String imageUrl;
    /**
     * isMode is true only for 1, while getMode returns the raw value.
     */
    public int mode;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        // When the proxy reports it handled the call, its boxed boolean is returned instead of the
        // checks below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 18706, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // For null or any other type, Object's identity check is used, which returns false here
        // because this is never such an object.
        if (obj == null || !(obj instanceof GiftListItemForm)) {
            return super.equals(obj);
        }
        // Only position is compared, so forms with different titles, ranks or images at position 3
        // are still equal.
        return ((GiftListItemForm) obj).getPosition() == this.position;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal positions give equal hashes.
        return this.position;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public int getMode() {
        return this.mode;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isMode() {
        return this.mode == 1;
    }

    public boolean isSelected() {
        return this.selected == 1;
    }

    public int getSelected() {
        return this.selected;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getRank() {
        return this.rank;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
