/*
 * Designer tab of the consult list: it selects the designer kind, forwards filter and reset calls
 * to applyFilters, and turns each designer record into a name row with company, styles and budget.
 */
package com.calvonor.mainapp.business.main.consult;

import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.consult.DesignerConsultBean;
import com.calvonor.mainapp.frame.presenter.consult.ConsultListPresenter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 设计师: designers, filtered by the designer filter panel (orderBy, knowledgeStyle, designerBudget,
 * serviceContent, workingHours).
 */
public class DesignerFragment extends ConsultListFragment {

    @Override
    protected int kind() {
        return ConsultListPresenter.KIND_DESIGNER;
    }

    public void filter(HashMap<String, Object> params, int position) {
        applyFilters(params, position);
    }

    public void resetFilter() {
        // Null params empty the filter map, and position 0 scrolls back to the top.
        applyFilters(null, 0);
    }

    @Override
    protected void addRows(BaseBean bean, List<String[]> rows) {
        DesignerConsultBean.DataMapBean page = ((DesignerConsultBean) bean).dataMap;
        // A missing page or a null record list adds no rows.
        if (page == null || page.records == null) return;
        for (DesignerConsultBean.DataMapBean.RecordsBean item : page.records) {
            // Styles are joined with slashes, for example two styles become "a/b". A budget of 300
            // becomes "300元/㎡". Empty parts are then dropped by join.
            String styles = item.knowledgeStyle != null ? TextUtils.join("/", item.knowledgeStyle) : null;
            String budget = TextUtils.isEmpty(item.designerBudget) ? null : item.designerBudget + "元/㎡";
            rows.add(new String[]{item.name == null ? "" : item.name,
                    FurnishingFragment.join(item.companyName, styles, budget)});
        }
    }
}
