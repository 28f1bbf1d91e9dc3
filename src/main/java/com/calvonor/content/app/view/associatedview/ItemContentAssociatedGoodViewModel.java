/*
 * Holds the display data for one associated goods item: picture, title, price, jump links, share
 * link, category and link type. Each value is a public field with a matching getter and setter.
 * The constructor tags every instance with the goods view type. equals and hashCode cover the same
 * nine fields on top of the base class's own state. Both first pass through the Robust patch
 * check.
 */
package com.calvonor.content.app.view.associatedview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemContentAssociatedGoodViewModel extends XItemViewModel {
    /**
     * Robust patch hook for this class's patchable methods: when a patch handles a call,
     * PatchProxy returns the patched result and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 商品图片
     */
    public String mGoodsPicUrl;
    /**
     * 商品标题
     */
    public String mGoodsTitle;
    /**
     * 商品价格
     */
    public String mGoodsPrice;
    /**
     * 商品跳转链接
     */
    public String mGoodsLink;
    /**
     * 商品原生跳转链接
     */
    public String mGoodsNative;
    /**
     * 商品分享链接
     */
    public String mGoodsShareUrl;
    /**
     * Boxed, so it may be null; equals and hashCode still work because Objects treats two nulls as
     * matching.
     */
    public Integer categoryId;
    public String categoryName;
    public int linkType;

    public ItemContentAssociatedGoodViewModel() {
        super();
        // Every instance carries the goods type from construction; the user item class sets
        // VIEW_TYPE_USER the same way.
        setItemType(ContentAssociatedUserAndGoodsViewModel.VIEW_TYPE_GOOD);
    }

    @Override
    public boolean equals(Object o) {
        // If a patch is installed for this method, its Boolean result replaces the comparison
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 6684, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        // An exact class match rather than instanceof, so an instance of a subclass never equals
        // one of this class, which keeps equality symmetric.
        if (o == null || ItemContentAssociatedGoodViewModel.class != o.getClass()) return false;
        // The base class's own equality must also hold before the fields here are compared.
        if (!super.equals(o)) return false;
        ItemContentAssociatedGoodViewModel that = (ItemContentAssociatedGoodViewModel) o;
        // linkType is compared by value, and the strings and categoryId go through Objects.equals,
        // so null on both sides counts as equal.
        return linkType == that.linkType && Objects.equals(mGoodsTitle, that.mGoodsTitle) &&
                Objects.equals(mGoodsPrice, that.mGoodsPrice) &&
                Objects.equals(mGoodsPicUrl, that.mGoodsPicUrl) &&
                Objects.equals(mGoodsLink, that.mGoodsLink) &&
                Objects.equals(mGoodsNative, that.mGoodsNative) &&
                Objects.equals(mGoodsShareUrl, that.mGoodsShareUrl) &&
                Objects.equals(categoryId, that.categoryId) &&
                Objects.equals(categoryName, that.categoryName);

    }

    public String getGoodsPicUrl() {
        return mGoodsPicUrl;
    }

    public void setGoodsPicUrl(String mGoodsPicUrl) {
        this.mGoodsPicUrl = mGoodsPicUrl;
    }

    public String getGoodsTitle() {
        return mGoodsTitle;
    }

    public void setGoodsTitle(String mGoodsTitle) {
        this.mGoodsTitle = mGoodsTitle;
    }

    public String getGoodsPrice() {
        return mGoodsPrice;
    }

    public void setGoodsPrice(String mGoodsPrice) {
        this.mGoodsPrice = mGoodsPrice;
    }

    public String getGoodsLink() {
        return mGoodsLink;
    }

    public void setGoodsLink(String mGoodsLink) {
        this.mGoodsLink = mGoodsLink;
    }

    public String getGoodsNative() {
        return mGoodsNative;
    }

    public void setGoodsNative(String mGoodsNative) {
        this.mGoodsNative = mGoodsNative;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setGoodsShareUrl(String mGoodsShareUrl) {
        this.mGoodsShareUrl = mGoodsShareUrl;
    }

    public String getGoodsShareUrl() {
        return mGoodsShareUrl;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6685, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Hashes exactly the fields that equals compares, plus the base hash, so items that are
        // equal also hash alike.
        return Objects.hash(super.hashCode(), mGoodsTitle, mGoodsPrice, mGoodsPicUrl, mGoodsLink, mGoodsNative, mGoodsShareUrl, categoryId, categoryName, linkType);
    }
}
