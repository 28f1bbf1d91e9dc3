package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：靠谱品牌
 */
public class BigBrandBean extends BaseBean {
    /**
     * Same fields as LifeHomeBean, but a separate type; editing one does not change the other.
     */
    public String cover;//封面图片地址;
    public String title;//标题;
    public String subTitle;//副标题;
}
