/*
 * Holds the list of image address strings returned after an upload.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页选图上传后服务端返回的图片地址列表。
 */
public class UploadImgBean extends BaseBean {
    /**
     * Starts as an empty ArrayList, so getImgUrls returns non-null on a fresh instance. setImgUrls
     * accepts null and replaces the list.
     */
    public List<String> imgUrls = new ArrayList<>();

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
