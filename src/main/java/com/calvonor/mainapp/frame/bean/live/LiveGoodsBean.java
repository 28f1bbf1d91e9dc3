/*
 * Describes one product in a room: ids, name, SKU, sale and market prices as doubles, and a
 * picture URL.
 */
package com.calvonor.mainapp.frame.bean.live;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class LiveGoodsBean extends BaseBean {

    public int id;
    public int roomId;
    public String pdtName;
    public String pdtSku;
    public double salePrice;
    public double marketPrice;
    public String picUrl;
}
