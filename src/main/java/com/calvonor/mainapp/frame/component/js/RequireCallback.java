package com.calvonor.mainapp.frame.component.js;

import com.calvonor.mainapp.frame.bean.html.CompResBean;

/**
 * 组件执行结果的回调。
 */
public interface RequireCallback {

    void onResult(CompResBean result);
}
