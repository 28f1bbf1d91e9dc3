/*
 * Carries one statistics string, R_URL_Native, as a public field.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

public class HtmlStatRUrlBean extends BaseBean {

    /**
     * 统计参数，待上报，R_URL命中
     */
    public String R_URL_Native;
}
