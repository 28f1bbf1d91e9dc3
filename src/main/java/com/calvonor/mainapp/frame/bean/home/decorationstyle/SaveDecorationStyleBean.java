/*
 * Pairs a decoration status with a list of nested id-and-name style records; the list stays null
 * until assigned.
 */
package com.calvonor.mainapp.frame.bean.home.decorationstyle;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class SaveDecorationStyleBean {
    public int decorationStatus; //装修状态
    /**
     * Inside this class DecorationStyleBean names the nested type below, not the package-level
     * class of the same name.
     */
    public List<DecorationStyleBean> styleList;



    public static class DecorationStyleBean extends BaseBean{
        public String id; //风格Id
        public String styleName; //风格名称

    }

}
