/*
 * Carries the data for a designer card: an open id, a title, an avatar, a name, a tag image URL
 * and two int role fields. equals and hashCode span all seven fields plus the superclass state.
 * Each of them first lets a patch on changeQuickRedirect supply the answer.
 */
package com.calvonor.content.handler.vm.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class CustomDesignerInfoViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String openId;
    public String title;
    public String designerAvatar;
    public String designerName;
    public String designerTagUrl;
    /**
     * relRoleType and relRoleId default to 0 when unset and are compared by value.
     */
    public int relRoleType;
    public int relRoleId;

    public int getRelRoleId() {
        return relRoleId;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public String getDesignerAvatar() {
        return designerAvatar;
    }

    public void setDesignerAvatar(String designerAvatar) {
        this.designerAvatar = designerAvatar;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerTagUrl() {
        return designerTagUrl;
    }

    public void setDesignerTagUrl(String designerTagUrl) {
        this.designerTagUrl = designerTagUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getRelRoleType() {
        return relRoleType;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // A supporting patch returns its result here, and the checks below are skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7729, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (this == o) return true;
        // The exact class match means a subclass instance is never equal to this class, even with
        // identical fields.
        if (o == null || CustomDesignerInfoViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        CustomDesignerInfoViewModel that = (CustomDesignerInfoViewModel) o;

        // The int fields are checked first, with ==. The order does not change the result, only
        // how soon a mismatch returns false.
        if (relRoleType != that.relRoleType) return false;
        if (relRoleId != that.relRoleId) return false;
        // Objects.equals counts two nulls as equal and a null against a non-null as unequal, which
        // matches the 0 that hashCode uses for a null.
        if (!Objects.equals(openId, that.openId)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(designerAvatar, that.designerAvatar))
            return false;
        if (!Objects.equals(designerName, that.designerName))
            return false;
        return Objects.equals(designerTagUrl, that.designerTagUrl);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7730, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // The strings are folded first and the ints last, an order that differs from equals. Only
        // the set of fields has to match equals, not their order.
        int result = super.hashCode();
        result = 31 * result + (openId != null ? openId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (designerAvatar != null ? designerAvatar.hashCode() : 0);
        result = 31 * result + (designerName != null ? designerName.hashCode() : 0);
        result = 31 * result + (designerTagUrl != null ? designerTagUrl.hashCode() : 0);
        // Example: with a superclass hash of 0, all strings null, relRoleType 1 and relRoleId 2,
        // the string steps leave 0, then 31*0+1 = 1, then 31*1+2 = 33.
        result = 31 * result + relRoleType;
        result = 31 * result + relRoleId;
        return result;
    }

}
