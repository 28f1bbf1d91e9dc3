/*
 * Groups SoulPhotoBean.DataMapBean entries under a type string, each group with a totalCount. Its
 * code is an int, while SoulPhotoBean uses a String.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class PhotoFilterBean extends BaseBean{

    public int code;
    public String message;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {

        public int totalCount;
        public String type;
        public List<SoulPhotoBean.DataMapBean> data;
    }
}
