/*
 * Holds one product category and its list of subcategories, and can reset the checked flag of
 * every subcategory in one call. A subcategory whose parent reference points here resets the same
 * list entries from its own UnAllSelected.
 */
package com.calvonor.library.publicdata.search.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    public int id;
    public String name;
    /**
     * Starts as an empty list, so clearing a new bean loops zero times; after
     * setSubCategorys(null), the clearing loop throws NullPointerException.
     */
    public List<ProductSubCategoryBean> subCategorys = new ArrayList<ProductSubCategoryBean>();

    public void UnAllSelected() {
        // When the Robust proxy reports the call as supported, a replacement body has already run
        // and the loop below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10086, new Class[0], void.class).isSupported) {
            return;
        }
        for (int i = 0; i < subCategorys.size(); i++) {
            subCategorys.get(i).setChecked(false);
        }
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProductSubCategoryBean> getSubCategorys() {
        return subCategorys;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategorys(List<ProductSubCategoryBean> subCategorys) {
        this.subCategorys = subCategorys;
    }

}
