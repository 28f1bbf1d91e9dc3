/*
 * Supplies the house-consultant tab of the shared consult list: it picks the house kind for the
 * presenter and turns each loaded consultant into a name row with details.
 */
package com.calvonor.mainapp.business.main.consult;

import com.calvonor.mainapp.frame.bean.consult.HouseConsultBean;
import com.calvonor.mainapp.frame.presenter.consult.ConsultListPresenter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 买房顾问: house consultants with their good style and score.
 */
public class ConsultFragment extends ConsultListFragment {

    @Override
    protected int kind() {
        return ConsultListPresenter.KIND_HOUSE;
    }

    @Override
    protected void addRows(BaseBean bean, List<String[]> rows) {
        List<HouseConsultBean.DataMapBean> list = ((HouseConsultBean) bean).dataMap;
        if (list == null) return;
        for (HouseConsultBean.DataMapBean item : list) {
            // The detail line joins the good style with the score plus 分, and adds the score only
            // when it is above zero. So a score of 0 leaves just the style, and a null name shows
            // as empty text.
            rows.add(new String[]{item.employeeName == null ? "" : item.employeeName,
                    FurnishingFragment.join(item.goodStyle, item.employeeScore > 0 ? item.employeeScore + "分" : null)});
        }
    }
}
