/*
 * Furnishing tab of the consult list: it selects the furnishing kind, forwards filter and reset
 * calls to applyFilters, and flattens grouped consultants into one row each. Its static join also
 * builds the detail line for the other tabs.
 */
package com.calvonor.mainapp.business.main.consult;

import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.consult.FurnishingConsultBean;
import com.calvonor.mainapp.frame.presenter.consult.ConsultListPresenter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.HashMap;
import java.util.List;

/**
 * 家居顾问: the shops' sales consultants, group by group; filtered by the furnishing filter panel.
 */
public class FurnishingFragment extends ConsultListFragment {

    @Override
    protected int kind() {
        return ConsultListPresenter.KIND_FURNISHING;
    }

    public void filter(HashMap<String, Object> params, int position) {
        applyFilters(params, position);
    }

    public void resetFilter() {
        applyFilters(null, 0);
    }

    @Override
    protected void addRows(BaseBean bean, List<String[]> rows) {
        List<FurnishingConsultBean.DataMapBean> groups = ((FurnishingConsultBean) bean).dataMap;
        if (groups == null) return;
        for (FurnishingConsultBean.DataMapBean group : groups) {
            // Groups without members are skipped; members keep their group order in the flat row
            // list.
            if (group.data == null) continue;
            for (FurnishingConsultBean.DataMapBean.DataBean item : group.data) {
                // The nickname is used when fullname is null or empty. The brand name is used for
                // the shop whenever it is non-null, even when it is empty.
                String name = !TextUtils.isEmpty(item.fullname) ? item.fullname : item.nickname;
                String shop = item.brand_name != null ? item.brand_name : item.shop_name;
                String detail = join(shop, item.market_short, item.category_name);
                rows.add(new String[]{name == null ? "" : name, detail});
            }
        }
    }

    /**
     * Joins the non-empty parts with two spaces and skips null or empty ones. So join("A", null,
     * "B") gives "A  B", and input that is all empty gives an empty string.
     */
    static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (builder.length() > 0) builder.append("  ");
            builder.append(part);
        }
        return builder.toString();
    }
}
