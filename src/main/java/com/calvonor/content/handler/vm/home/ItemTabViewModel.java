/*
 * Holds one tab or banner entry: a title, image URL, link URL, description and integer width and
 * height, with getters and setters and value-based equals and hashCode. linkUrl and desc start as
 * empty strings and w and h as 0. title and imageUrl stay null unless set through the two-argument
 * constructor or a setter. equals and hashCode first defer to a Robust patch if one answers.
 */
package com.calvonor.content.handler.vm.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemTabViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;
    public String imageUrl;
    public String linkUrl = "";
    public String desc="";
    public int w =0;
    public int h = 0;

    public ItemTabViewModel() {
    }

    /**
     * The image comes first and the title second; all other fields keep their defaults.
     */
    public ItemTabViewModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 7773, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemTabViewModel.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ItemTabViewModel that = (ItemTabViewModel) obj;
        // All six fields are compared with null-safe Objects.equals or int equality, after the
        // exact-class and superclass checks.
        if (w != that.w || h != that.h || !Objects.equals(imageUrl, that.imageUrl) || !Objects.equals(title, that.title) || !Objects.equals(linkUrl, that.linkUrl)) {
            return false;
        }
        return Objects.equals(desc, that.desc);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7774, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Objects.hash starts at 1 and folds each value in as 31 * acc + hash, superclass hash
        // first, so argument order decides the result; null values add 0, and w and h are boxed to
        // Integer.
        return Objects.hash(super.hashCode(), imageUrl, title, linkUrl, desc, w, h);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

}
