/*
 * Holds a response code and message as public strings, and a read-only list of tags; each
 * DataMapBean carries only a name.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 问答标签列表：dataMap 是一个分类下的标签。
 */
public class AskTagBean extends BaseBean {

    /**
     * Public with no accessors, unlike dataMap.
     */
    public String code;
    public String message;
    private List<DataMapBean> dataMap;

    public List<DataMapBean> getDataMap() {
        return dataMap;
    }

    /** 一个标签 */
    public static class DataMapBean extends BaseBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
