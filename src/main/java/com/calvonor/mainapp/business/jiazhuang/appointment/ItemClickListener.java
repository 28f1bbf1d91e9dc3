/*
 * Handles taps on the booking screen's designer list. It reads the tapped designer from the
 * screen's adapter and starts RecommendDesignerActivity with that designer's id under EXTRA_ID.
 */
package com.calvonor.mainapp.business.jiazhuang.appointment;

import android.content.Intent;
import android.view.View;

import com.calvonor.mainapp.business.jiazhuang.home.designer.RecommendDesignerActivity;
import com.calvonor.mainapp.frame.bean.home.appintment.DesigerListBean;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.List;

/**
 * A designer row opens that designer's page.
 */
class ItemClickListener implements LoadMoreRecyclerView.OnItemClickLitener {

    private final CommonAppintmentActivity activity;

    ItemClickListener(CommonAppintmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickListener(View view, int position) {
        List<DesigerListBean> designers = activity.adapter.getDatas();
        // A null list or a position outside it opens nothing, so the get below cannot throw.
        if (designers == null || position < 0 || position >= designers.size()) {
            return;
        }
        Intent intent = new Intent(activity, RecommendDesignerActivity.class);
        intent.putExtra(RecommendDesignerActivity.EXTRA_ID, designers.get(position).getId());
        activity.startActivity(intent);
    }
}
