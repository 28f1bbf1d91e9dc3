package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 评价标签：显示名 name，提交时用 code
 */
public class CommentBean extends BaseBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
