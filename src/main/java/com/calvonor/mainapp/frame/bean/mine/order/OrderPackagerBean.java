/*
 * Models one shipping package of an order: number, carrier name, and its goods, held in goodsList
 * or, via the second constructor, goodsItems. equals and hashCode use only number and name, so
 * packages matching on both count as equal whatever goods they hold.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搁浅的商品包裹列表
 *
 */

public class OrderPackagerBean extends BaseBean{

    public static ChangeQuickRedirect changeQuickRedirect;

    //物流编号
    public int packagerNumber;

    //物流名称
    public String packagerName;

    //商品数据
    public List<OrderListSubBean> goodsList=new ArrayList<>();

    // 旧数据
    public List<OrderItemInfoVo> goodsItems=new ArrayList<>();

    /**
     * Stores the given list itself, not a copy; goodsItems keeps its empty default.
     */
    public OrderPackagerBean(int packagerNumber, String packagerName, List<OrderListSubBean> goodsList){
        this.packagerNumber=packagerNumber;
        this.packagerName=packagerName;
        this.goodsList=goodsList;
    }

    /**
     * Both list types erase to List, so the trailing int keeps this overload distinct; goodsList
     * stays empty.
     */
    public OrderPackagerBean(int packagerNumber, String packagerName, List<OrderItemInfoVo> goodsItems,int flag){
        this.packagerNumber=packagerNumber;
        this.packagerName=packagerName;
        this.goodsItems=goodsItems;
    }

    @Override
    public boolean equals(Object obj) {
        // A supported PatchProxy result replaces the comparison below.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13824,
                new Class[]{Object.class}, boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so subclass instances never compare equal.
        if (OrderPackagerBean.class != obj.getClass())
            return false;
        final OrderPackagerBean other = (OrderPackagerBean) obj;
        if (packagerNumber != other.packagerNumber)
            return false;
        if (packagerName == null) {
            if (other.packagerName != null)
                return false;
        } else if (!packagerName.equals(other.packagerName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13825,
                new Class[0], int.class);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // Uses the same fields as equals, so equal beans hash alike; number 3 with a null name
        // gives 31*3+0 = 93.
        final int prime = 31;
        return prime * this.packagerNumber + ((this.packagerName == null) ? 0 : this.packagerName.hashCode());
    }
}
