/*
 * Holds a CalendarBean payload and a tag string as public fields.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

public class RemindBean extends BaseBean {
    public CalendarBean data;
    public String tag;
}
