/*
 * Wraps one page of shop products: a list of ShopGoodsBean items and a total count.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;

import java.util.List;

public class ShopPrdBean extends BaseBean{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * totalCount is not derived from data.size(); the two are set separately.
     */
    public int totalCount;
    public List<ShopGoodsBean> data;


    public List<ShopGoodsBean> getData() {
        return data;
    }

    public void setData(List<ShopGoodsBean> data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }



}
