package com.calvonor.mainapp.frame.presenter.view.market;

import com.calvonor.mainapp.frame.bean.market.BrandLabelBean;

import java.util.List;

/**
 * The labels of a brand category, or their failure (labels are reset).
 */
public interface BrandLabelView {

    void showLabels(List<BrandLabelBean> list);

    void resetLabels(String errorMsg);
}
