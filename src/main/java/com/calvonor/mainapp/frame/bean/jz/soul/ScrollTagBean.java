/*
 * Pairs an int resID, which is 0 until set, with a tagName string.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ScrollTagBean extends BaseBean{
    public int resID;
    public String tagName;
}
