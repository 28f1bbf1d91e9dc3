/*
 * Holds the attribute choices for one cart product: the selected color and standard as strings,
 * and colorVoList, where each CartSkuBean pairs a colorCode with its own list of CartGoodsBean
 * entries, forming a color-to-goods tree. The list starts empty, but setColorVoList stores
 * whatever reference it gets, null included.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CartAttrBean extends BaseBean {
   public String selectedColor;  //已选颜色
   public String selectedStandard;  //已选标准


   public List<CartSkuBean> colorVoList = new ArrayList<CartSkuBean>();


    public List<CartSkuBean> getColorVoList() {
        return colorVoList;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getSelectedStandard() {
        return selectedStandard;
    }

    public void setColorVoList(List<CartSkuBean> colorVoList) {
        this.colorVoList = colorVoList;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedStandard(String selectedStandard) {
        this.selectedStandard = selectedStandard;
    }
}
