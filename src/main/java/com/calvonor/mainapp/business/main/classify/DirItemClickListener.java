package com.calvonor.mainapp.business.main.classify;

import android.view.View;

import com.calvonor.library.publicdata.app.bean.ClassifyTypeBean;
import com.calvonor.mainapp.frame.bean.home.category.CategoryDirBean;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

/**
 * A directory of the category screen: it becomes the selected one; the hot-brands entry shows the
 * brand grid, any other directory opens the goods of that category.
 */
class DirItemClickListener implements LoadMoreRecyclerView.OnItemClickListener {
    private final ClassifyActivity activity;

    DirItemClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        CategoryDirBean dir = activity.dirAdapter.getData().get(position);
        for (CategoryDirBean each : activity.dirAdapter.getData()) {
            each.isSelect = each == dir;
        }
        activity.selectedPosition = position;
        activity.dirAdapter.notifyDataSetChanged();
        if ("热销品牌".equals(dir.categoryName)) {
            activity.brandList.setVisibility(View.VISIBLE);
            return;
        }
        ClassifyTypeBean classify = new ClassifyTypeBean();
        classify.type = 3;
        classify.categoryId = dir.id;
        GoodItemClickListener.openProducts(activity, classify);
    }
}
