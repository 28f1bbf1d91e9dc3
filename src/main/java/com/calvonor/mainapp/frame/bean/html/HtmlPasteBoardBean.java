/*
 * Holds the psd passphrase string, and extends BaseBean without accessors.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 剪贴板口令Bean
 */
public class HtmlPasteBoardBean extends BaseBean {

    public String psd; //	口令
}
