package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 预约设计师时要用的设计师信息：服务区域（城市名）
 */
public class DesignerInfoBean extends BaseBean {

    private List<String> designerService;

    public List<String> getDesignerService() {
        return designerService;
    }
}
