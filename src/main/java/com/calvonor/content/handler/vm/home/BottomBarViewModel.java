/*
 * Models one bottom-bar tab with two observable flags, one for checked state and one for a message
 * marker. It also holds URLs for the checked and unchecked looks. equals and hashCode span the
 * superclass state and all four fields, and each first defers to a patch registered on
 * changeQuickRedirect.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class BottomBarViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both flags start false and are final, so bindings keep observing the same objects while
     * their values flip.
     */
    public final ObservableBoolean isChecked = new ObservableBoolean(false);
    public final ObservableBoolean isMsg = new ObservableBoolean(false);
    /**
     * checkedUrl and unCheckedUrl stay null until they are set, and equals treats two null URLs as
     * equal.
     */
    public String checkedUrl;
    public String unCheckedUrl;

    public String getCheckedUrl() {
        return checkedUrl;
    }

    public void setCheckedUrl(String checkedUrl) {
        this.checkedUrl = checkedUrl;
    }

    public String getUnCheckedUrl() {
        return unCheckedUrl;
    }

    public void setUnCheckedUrl(String unCheckedUrl) {
        this.unCheckedUrl = unCheckedUrl;
    }

    @Override
    public boolean equals(Object o) {
        // If a patch supports this method, its result is returned and the field checks below are
        // skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7727, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        // getClass is compared exactly, so a subclass instance never matches even if every field
        // agrees.
        if (o == null || BottomBarViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BottomBarViewModel viewModel = (BottomBarViewModel) o;

        if (isChecked != null ? !isChecked.equals(viewModel.isChecked) : viewModel.isChecked != null) return false;
        if (checkedUrl != null ? !checkedUrl.equals(viewModel.checkedUrl) : viewModel.checkedUrl != null)
            return false;
        if (unCheckedUrl != null ? !unCheckedUrl.equals(viewModel.unCheckedUrl) : viewModel.unCheckedUrl != null)
            return false;
        return isMsg != null ? isMsg.equals(viewModel.isMsg) : viewModel.isMsg == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7728, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // Fields are folded in the same order that equals checks them. For example, with a
        // superclass hash h and every field hashing to 0, four steps give 31*31*31*31*h =
        // 923521*h, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
        result = 31 * result + (checkedUrl != null ? checkedUrl.hashCode() : 0);
        result = 31 * result + (unCheckedUrl != null ? unCheckedUrl.hashCode() : 0);
        result = 31 * result + (isMsg != null ? isMsg.hashCode() : 0);
        return result;
    }
}
