/*
 * Plain holder for one goods list entry, with both prices as double and every field public and
 * unvalidated.
 */
package com.calvonor.library.publicdata.app.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

public class GoodsListBean extends BaseBean {
    public Integer id;
    //商品编号
    public String pdtSku;
    //商品名称
    public String pdtName;
    //市场价
    public double marketPrice;
    //销售价
    public double salePrice;
    //房间id
    public Integer roomId;
    //商品主图
    public String picUrl;
}
