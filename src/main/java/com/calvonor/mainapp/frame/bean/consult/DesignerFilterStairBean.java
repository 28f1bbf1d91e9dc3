/*
 * Filter dictionary made of rows. Each row has an int id, a title, a sort index and a list of
 * options, and each option holds an id and two values.
 */
package com.calvonor.mainapp.frame.bean.consult;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计师/分类筛选的一级字典：每个 dataMap 是一行筛选（typeId、标题 typeValue），typeData 是这一行的选项
 */
public class DesignerFilterStairBean extends BaseBean {

    /**
     * Public fields with no accessors. dataMap and each row's typeData are null until filled, not
     * empty.
     */
    public List<DataMapBean> dataMap;

    public static class DataMapBean extends BaseBean {
        public int typeId;
        public String typeValue;
        /** 只在本地排序用，服务端不下发 */
        public int index;
        public List<TypeDataBean> typeData;

        public static class TypeDataBean extends BaseBean {
            public String objectId;
            public String objectVal;
            public String objectVal1;
        }
    }
}
