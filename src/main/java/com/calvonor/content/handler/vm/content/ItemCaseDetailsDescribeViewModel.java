/*
 * Plain data holder for the text-and-image description block of a case details page: cover image,
 * cost, house type, style, city, area, a styled design note and the case id, plus a reference to
 * the designer item view model so this block can reach designer data.
 */
package com.calvonor.content.handler.vm.content;

import android.text.SpannableString;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 图文流
 */
public class ItemCaseDetailsDescribeViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ItemCaseDetailsDesignerViewModel mItemCaseDetailsDesignerViewModel;

    public ItemCaseDetailsDesignerViewModel getItemCaseDetailsDesignerViewModel() {
        return mItemCaseDetailsDesignerViewModel;
    }

    public void setItemCaseDetailsDesignerViewModel(ItemCaseDetailsDesignerViewModel itemCaseDetailsDesignerViewModel) {
        this.mItemCaseDetailsDesignerViewModel = itemCaseDetailsDesignerViewModel;
    }

    public String caseImgUrl;
    public String cost;
    public String houseType;
    public String style;
    public String cityCode;
    public String area;
    public String cityName;
    public SpannableString designNote; // 设计笔记
    public int caseId;
}
