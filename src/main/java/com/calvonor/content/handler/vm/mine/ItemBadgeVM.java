/*
 * Holds one badge list item with an id, a name and an icon, and defines equality and hashing over
 * those three strings on top of the base item class. Each override first asks PatchProxy.proxy and
 * returns its result when it reports isSupported.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemBadgeVM extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String badgeId;//勋章id
    public String name;//名字
    public String icon;//图标

    public String getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7868, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
         {
            if (this == o) return true;
            if (!(o instanceof ItemBadgeVM)) return false;
            // The base item's equality must hold too, so matching strings alone are not enough.
            if (!super.equals(o)) return false;

            ItemBadgeVM that = (ItemBadgeVM) o;

            // Strings are compared null-safely, so two null ids count as equal.
            if (getBadgeId() != null ? !getBadgeId().equals(that.getBadgeId()) : that.getBadgeId() != null)
                return false;
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
                return false;
            return getIcon() != null ? getIcon().equals(that.getIcon()) : that.getIcon() == null;

        }

    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7869, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
         {
            // Starts from the base hash and folds in badgeId, name and icon in the order equals
            // checks them. A null field adds 0.
            int result = super.hashCode();
            result = 31 * result + (getBadgeId() != null ? getBadgeId().hashCode() : 0);
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
            return result;
        }

    }
}
