/*
 * Holds the related products for one space image of a case details page, as product beans from the
 * case info.
 */
package com.calvonor.content.handler.vm.content;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.repository.bean.CaseInfoBean;

import java.util.List;

/**
 * 相关产品
 */
public class ItemCaseDetailsSpaceProductViewModel extends XItemViewModel {
    public List<CaseInfoBean.CaseImgVoBean.ProductVosBean> productVos;
}
