package com.calvonor.mainapp.frame.bean.box;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 已保存的购物准备（data 中第一项为当前用户的）
 */
public class GetShopPrepareBean extends BaseBean {

    private List<AddShopPrepareBean> data;

    public List<AddShopPrepareBean> getData() {
        return data;
    }
}
