package com.calvonor.mainapp.frame.component.js;

/**
 * 网页可调用的一个原生组件：按名字注册到 JSInteract，网页调用时执行 require，结果经回调返回网页。
 */
public interface JSComponent {

    void require(String argument, RequireCallback callback);

    /** 网页调用时使用的组件名 */
    String getName();

    /** 组件版本 */
    String version();
}
