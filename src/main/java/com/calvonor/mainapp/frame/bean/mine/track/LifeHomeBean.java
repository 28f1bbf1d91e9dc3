/*
 * Three public strings and no behaviour, with the same field set as BigBrandBean.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class LifeHomeBean extends BaseBean {
    public String cover;//封面图片地址;
    public String title;//标题;
    public String subTitle;//副标题;
}
