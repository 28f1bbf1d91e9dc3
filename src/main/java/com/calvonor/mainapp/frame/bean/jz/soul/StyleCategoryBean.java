/*
 * Holds code, message and dataMap all as Strings, so any structure inside dataMap is left for the
 * caller to parse.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

public class StyleCategoryBean extends BaseBean {

    public String code;
    public String message;
    public String dataMap;

}
