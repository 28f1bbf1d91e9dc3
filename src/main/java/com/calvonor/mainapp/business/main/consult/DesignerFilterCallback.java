/*
 * Takes a loaded filter response, replaces the activity's filter row list with its rows, then
 * refreshes the activity's adapter over that same list.
 */
package com.calvonor.mainapp.business.main.consult;

import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Fills the designer filter panel of the consult screen with the loaded filter rows.
 */
class DesignerFilterCallback implements DataCallback {

    private final ConsultActivity activity;

    DesignerFilterCallback(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Other bean types are ignored. A null dataMap empties the list instead of keeping the old
        // rows.
        if (bean instanceof DesignerFilterStairBean) {
            DesignerFilterStairBean stairs = (DesignerFilterStairBean) bean;
            activity.filterStairs.clear();
            if (stairs.dataMap != null) {
                activity.filterStairs.addAll(stairs.dataMap);
            }
            activity.stairAdapter.notifyDataSetChanged();
        }
    }
}
