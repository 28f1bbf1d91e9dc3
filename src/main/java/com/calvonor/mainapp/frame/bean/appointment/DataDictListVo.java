package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 一类数据字典（按 typeId 查询）及其各项 typeData
 */
public class DataDictListVo extends BaseBean {

    private List<JzDataDict> typeData;

    public List<JzDataDict> getTypeData() {
        return typeData;
    }
}
