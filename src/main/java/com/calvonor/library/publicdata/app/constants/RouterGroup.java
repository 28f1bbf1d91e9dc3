package com.calvonor.library.publicdata.app.constants;

/**
 * @description 组件注册路由分组
 */

public class RouterGroup {

    /**
     * 宿主模块组件
     */
    public static final String hostPath = "/host";

    /**
     * 搜索模块组件
     */
    public static final String searchPath = "/search";

    /**
     * IM模块组件
     */
    public static final String imPath = "/im";

    /**
     * 登录模块组件
     */
    public static final String loginPath = "/login";
}
