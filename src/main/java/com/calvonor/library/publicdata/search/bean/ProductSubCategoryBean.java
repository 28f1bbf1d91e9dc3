/*
 * Holds one subcategory's display data, its nested child subcategories and a checked flag used for
 * selection. The back reference to the parent category lets UnAllSelected reach every sibling in
 * the parent's list and reset their flags, so the parent must be set before that call. Getters and
 * setters expose each field directly.
 */
package com.calvonor.library.publicdata.search.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSubCategoryBean extends BaseBean {

    /**
     * Static, so one Robust redirect is shared by every instance of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String categoryName;
    public int categoryId;
    public int displayOrder;
    public String imgUrl;
    public int id;
    public String name;
    /**
     * Nested subcategories, starting empty; UnAllSelected leaves their checked flags untouched.
     */
    public List<ProductSubCategoryBean> childCategorys = new ArrayList<>();
    /**
     * Back reference to the owning category; UnAllSelected reads its list, so this must be
     * non-null before that call or a NullPointerException follows.
     */
    public ProductCategoryBean productCategoryBean;

    /**
     * Boxed Boolean starting at false; setChecked(null) stores null, and getChecked then returns
     * null rather than false.
     */
    public Boolean checked = false; //是否选择

    public void UnAllSelected() {
        // Returns early when the Robust proxy handles the call, skipping the reset below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10087, new Class[0], void.class).isSupported) {
            return;
        }
        // Uses the parent's list, not childCategorys: for a parent with three subcategories, all
        // three end unchecked, this bean included only if it sits in that list.
        List<ProductSubCategoryBean> subCategorys = productCategoryBean.getSubCategorys();
        for (int i = 0; i < subCategorys.size(); i++) {
            subCategorys.get(i).setChecked(false);
        }
    }


    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Boolean getChecked() {
        return checked;
    }

    public List<ProductSubCategoryBean> getChildCategorys() {
        return childCategorys;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setChildCategorys(List<ProductSubCategoryBean> childCategorys) {
        this.childCategorys = childCategorys;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryBean(ProductCategoryBean productCategoryBean) {
        this.productCategoryBean = productCategoryBean;
    }

}
