package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 优选好货的专题（广告位）
 */
public class BestGoodsSpecialBean extends BaseBean {
    /** 专题图片地址 */
    public String picUrl;
}
