/*
 * Holds a market id, a total count and a list of marquee entries, each with an id, a description,
 * a shop name and a shop picture.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class GoShoppingMarqueeBean extends BaseBean {

    public int marketId;
    public int totalCount;
    public List<MarqueeListBean> data;

    public static class MarqueeListBean extends BaseBean {
        public String id;
        public String marqueeDesc;
        public String shopName;
        public String shopPic;

    }
}
