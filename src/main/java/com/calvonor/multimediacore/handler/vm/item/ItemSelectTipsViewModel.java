/*
 * Selectable tag chip model: an observable checked flag for binding, plus link, title, column
 * count, close-button and clear-item flags and a usage code. setChecked and toggle change the
 * flag's value in place, so views observing checked see the change. setClearItem also switches the
 * row to item type 1. equals and hashCode compare the checked value rather than the
 * ObservableBoolean object, together with the other fields. Copies come from cloneModel, and clone
 * simply routes to it.
 */
package com.calvonor.multimediacore.handler.vm.item;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

/**
 * 标签
 */
public class ItemSelectTipsViewModel extends XItemViewModel implements Cloneable {

    /**
     * 是否选中
     */
    public ObservableBoolean checked = new ObservableBoolean(false);
    public int relColCnt;
    /**
     * 标签url
     */
    public String linkUrl;
    /**
     * 标题
     */
    public String title;
    /**
     * 是否显示关闭
     */
    public boolean isShowClose;
    /**
     * 是否是清空操作
     */
    public boolean isClearItem = false;

    /**
     * 标签是否使用
     */
    public int labelUse;

    /**
     * @return 是否选中
     */
    public ObservableBoolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The boolean is boxed as a Byte 1 or 0 for the hook's argument array; if the hook handles
        // the call, the flag is left untouched.
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17901, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the value inside the existing observable instead of replacing it, so bound views
        // are notified of the change.
        this.checked.set(checked);
    }

    public int getRelColCnt() {
        return relColCnt;
    }

    public void setRelColCnt(int relColCnt) {
        this.relColCnt = relColCnt;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return 是否显示关闭
     */
    public boolean isShowClose() {
        return isShowClose;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flips the flag in place; e.g. false becomes true, and a second call restores the
        // original value.
        checked.set(!checked.get());
    }


    public boolean isClearItem() {
        return isClearItem;
    }

    public void setClearItem(boolean clearItem) {
        if (PatchProxy.proxy(new Object[]{new Byte(clearItem ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17900, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isClearItem = clearItem;
        // Every call, including setClearItem(false), forces item type 1; passing false does not
        // restore the earlier type.
        setItemType(1);
    }

    public int getLabelUse() {
        return labelUse;
    }

    public void setLabelUse(int labelUse) {
        this.labelUse = labelUse;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 17903, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == obj) return true;
        if (obj == null || ItemSelectTipsViewModel.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        ItemSelectTipsViewModel that = (ItemSelectTipsViewModel) obj;
        return relColCnt == that.relColCnt &&
                isShowClose == that.isShowClose &&
                isClearItem == that.isClearItem &&
                labelUse == that.labelUse &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(title, that.title) &&
                Objects.equals(checked.get(), that.checked.get());
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17904, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Hashes the same fields that equals compares and reads checked.get(), so toggling a model
        // changes its hash; a hashed collection holding it will not find it again until it is
        // toggled back.
        return Objects.hash(super.hashCode(), relColCnt, linkUrl, title, checked.get(),
                isShowClose, isClearItem, labelUse);
    }

    /**
     * 浅拷贝，失败时返回 null
     */
    public ItemSelectTipsViewModel cloneModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17905, new Class[0], ItemSelectTipsViewModel.class);
        if (proxy.isSupported) {
            return (ItemSelectTipsViewModel) proxy.result;
        }
        // Stays null when super.clone throws; the exception is only printed, so callers must check
        // for null.
        ItemSelectTipsViewModel mClone = null;
        try {
            // Declaring Cloneable lets Object.clone succeed if no superclass overrides it; that
            // copy is field by field, so both models then share one checked instance and toggling
            // one toggles the other.
            mClone = (ItemSelectTipsViewModel) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mClone;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17906, new Class[0], Object.class);
        // Delegates to cloneModel, so it never throws CloneNotSupportedException itself and
        // returns null wherever cloneModel does; there is no recursion because cloneModel calls
        // super.clone, not this method.
        return proxy.isSupported ? proxy.result : cloneModel();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
