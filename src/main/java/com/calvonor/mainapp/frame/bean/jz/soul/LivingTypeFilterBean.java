/*
 * Groups LivingTypeBean.DataMapBean entries under a type string, each group with a totalCount.
 * Here code is an int, unlike the String code in LivingTypeBean.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

// 综合，案例，知识分类过滤
public class LivingTypeFilterBean extends BaseBean {

    public int code;
    public String message;
    public List<DataMapBean> dataMap;


    public static class DataMapBean {

        public int totalCount;
        public String type;
        public List<LivingTypeBean.DataMapBean> data;
    }
}
