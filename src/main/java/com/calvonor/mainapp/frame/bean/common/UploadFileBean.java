/*
 * Holds one uploaded file's URL. There is no setter, so only code with field access, such as
 * reflection, can fill it.
 */
package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 文件上传的结果：文件地址
 */
public class UploadFileBean extends BaseBean {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
