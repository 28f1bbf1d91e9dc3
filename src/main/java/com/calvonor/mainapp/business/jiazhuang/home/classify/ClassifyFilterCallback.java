/*
 * Turns a loaded filter response into the category tree of the activity's soul filter panel.
 * onSuccess first refills the activity's dataMapBeans with the response rows. It then converts
 * each row into a category, with one sub category per option. Finally it installs a fresh
 * SubCategoryAdapter on soulRecyclerView. The callback reads and writes dataMapBeans, soulAdapter
 * and soulRecyclerView directly on the activity.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify;

import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.SubCategoryAdapter;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the soul filter panel of ClassifyStyleActivity: each loaded filter row becomes a category,
 * its options the sub categories beneath it.
 */
class ClassifyFilterCallback implements DataCallback {

    private final ClassifyStyleActivity activity;

    ClassifyFilterCallback(ClassifyStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Any other response type is ignored, and the panel and dataMapBeans stay as they were.
        if (!(bean instanceof DesignerFilterStairBean)) {
            return;
        }
        List<DesignerFilterStairBean.DataMapBean> rows = ((DesignerFilterStairBean) bean).dataMap;
        // Cleared before refilling, so a second response replaces the rows rather than appending
        // to them. A null dataMap leaves the list empty and yields a panel with no categories.
        activity.dataMapBeans.clear();
        if (rows != null) {
            activity.dataMapBeans.addAll(rows);
        }
        List<ProductCategoryBean> categories = new ArrayList<>();
        for (DesignerFilterStairBean.DataMapBean row : activity.dataMapBeans) {
            ProductCategoryBean category = new ProductCategoryBean();
            category.id = row.typeId;
            category.name = row.typeValue;
            if (row.typeData != null) {
                for (DesignerFilterStairBean.DataMapBean.TypeDataBean option : row.typeData) {
                    ProductSubCategoryBean sub = new ProductSubCategoryBean();
                    // Option ids arrive as strings. A null or non-numeric id, such as "abc", makes
                    // parseInt throw NumberFormatException, and the id becomes 0 instead of
                    // aborting the whole conversion.
                    try {
                        sub.id = Integer.parseInt(option.objectId);
                    } catch (NumberFormatException e) {
                        sub.id = 0;
                    }
                    sub.name = option.objectVal;
                    category.subCategorys.add(sub);
                }
            }
            categories.add(category);
        }
        // A new adapter replaces soulAdapter on every response and is set on the view at once, so
        // the activity's field and the shown adapter are the same object.
        activity.soulAdapter = new SubCategoryAdapter(activity, categories, null);
        activity.soulRecyclerView.setAdapter(activity.soulAdapter);
    }
}
