/*
 * Launch advert data: an image, a link and a list of start resources, each with a material ID,
 * image URL and link URL, all as public string fields.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 启动广告Model数据模型</br>
 */
public class LaunchAdBean extends BaseBean {

    public String image;
    public String linkUrl;
    public List<IndexStartResourceBean> indexStartResource;

    public static class IndexStartResourceBean extends BaseBean {
        public String materialId;
        public String imgUrl;
        public String linkUrl;
    }
}
