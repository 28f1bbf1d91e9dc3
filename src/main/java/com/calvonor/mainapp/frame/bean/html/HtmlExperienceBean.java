/*
 * Pairs a flagship id with a nested Merchandise record. Its four fields, price included, are all
 * Strings, unlike the double price in GoodsBean.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 立即体验Bean
 *
 */
public class HtmlExperienceBean extends BaseBean {
    public String flagshipId; //旗舰店ID
    public Merchandise Merchandise;

    public static class Merchandise extends BaseBean{
        public String imageUrl ; //	商品封面(流媒体)
        public String merchandiseID ;	//商品编号
        public String merchandisePrice; //商品价格
        public String merchandiseName; //商品名称
    }
}
