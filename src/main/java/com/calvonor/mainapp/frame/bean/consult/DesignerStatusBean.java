/*
 * Open status flags for the designer and case channels, kept as two ints inside a nested object.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 设计师、案例频道的开放状态：dataMap 中 designerOpenStatus、caseOpenStatus
 */
public class DesignerStatusBean extends BaseBean {

    public DataMapBean dataMap;

    /**
     * Unlike the outer class, this nested type extends nothing. Both flags read 0 until set.
     */
    public static class DataMapBean {
        public int designerOpenStatus;
        public int caseOpenStatus;
    }
}
