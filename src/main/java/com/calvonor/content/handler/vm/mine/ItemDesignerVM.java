/*
 * Holds one designer list item with an avatar, a name, an open id and a numeric id. It defines
 * equality and hashing over the id, avatar and name on top of the base item class. mOpenId takes
 * part in neither, so two items that differ only in open id compare equal and hash alike. The
 * overrides ask PatchProxy.proxy first and return its result when it reports isSupported.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemDesignerVM extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mDesignerAvatar;
    public String mDesignerName;
    public String mOpenId;
    public int mDesignerId;

    public String getDesignerAvatar() {
        return mDesignerAvatar;
    }

    public void setDesignerAvatar(String mDesignerAvatar) {
        this.mDesignerAvatar = mDesignerAvatar;
    }

    public String getDesignerName() {
        return mDesignerName;
    }

    public void setDesignerName(String mDesignerName) {
        this.mDesignerName = mDesignerName;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String mOpenId) {
        this.mOpenId = mOpenId;
    }

    public int getDesignerId() {
        return mDesignerId;
    }

    public void setDesignerId(int mDesignerId) {
        this.mDesignerId = mDesignerId;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7873, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
         {
            if (this == o) return true;
            if (!(o instanceof ItemDesignerVM)) return false;
            // The base item's equality must also hold for two items to match.
            if (!super.equals(o)) return false;

            ItemDesignerVM that = (ItemDesignerVM) o;

            // The numeric id is compared first, and differing ids end the check before any string
            // is looked at.
            if (getDesignerId() != that.getDesignerId()) return false;
            if (getDesignerAvatar() != null ? !getDesignerAvatar().equals(that.getDesignerAvatar()) : that.getDesignerAvatar() != null)
                return false;
            // Two null names count as equal, while a null and a non-null name do not.
            return getDesignerName() != null ? getDesignerName().equals(that.getDesignerName()) : that.getDesignerName() == null;

        }

    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7874, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
         {
            // Combines the base hash with id, avatar and name in the same order as equals, and
            // null strings add 0. Beyond the base hash, only these three fields decide the result.
            int result = super.hashCode();
            result = 31 * result + getDesignerId();
            result = 31 * result + (getDesignerAvatar() != null ? getDesignerAvatar().hashCode() : 0);
            result = 31 * result + (getDesignerName() != null ? getDesignerName().hashCode() : 0);
            return result;
        }

    }
}
