/*
 * Holds one house-type entry: a tag kept as text, plus a selection flag that starts false.
 */
package com.calvonor.mainapp.frame.bean.design.housetype;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 户型
 */
public class ItemBean extends BaseBean {

    /**
     * tag : 15
     */

    public String tag;
    public boolean isSelect;
}
