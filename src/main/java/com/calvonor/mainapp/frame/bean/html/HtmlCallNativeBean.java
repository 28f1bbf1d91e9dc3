/*
 * Holds the single tag string that an H5 page sends with a native call.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 需要H5调原生方法的Bean
 */
public class HtmlCallNativeBean extends BaseBean {
    public String tag; // 1 多选4 且压缩处理并返回处理好的Base64
}
