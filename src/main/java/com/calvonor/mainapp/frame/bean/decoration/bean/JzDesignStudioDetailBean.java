/*
 * The studio's service areas as a list of strings, read-only and null until filled.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 设计工作室详情：服务区域（城市名）
 */
public class JzDesignStudioDetailBean extends BaseBean {

    private List<String> designerService;

    public List<String> getDesignerService() {
        return designerService;
    }
}
