package com.calvonor.mainapp.business.main.consult;

import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Fills the furnishing filter panel of the consult screen with the loaded filter groups.
 */
class HouseFilterCallback implements DataCallback {

    private final ConsultActivity activity;

    HouseFilterCallback(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (bean instanceof DesignerFilterStairBean) {
            activity.filterGridAdapter.setGroups(((DesignerFilterStairBean) bean).dataMap);
        }
    }
}
