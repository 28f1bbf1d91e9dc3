/*
 * Holds one goods entry: id, name, SKU, sale and market prices, room id and picture.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class GoodsListBean extends BaseBean{

    public Integer id;
    public String pdtName;
    public String pdtSku;
    public double salePrice;
    public Integer roomId;
    public String picUrl;
    public double marketPrice;

}
