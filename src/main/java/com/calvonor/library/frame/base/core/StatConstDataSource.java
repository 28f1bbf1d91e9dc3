/*
 * Declares the statistics values that a host module must supply: device and user identifiers,
 * channel, domain, location codes at country, province, city and district level, source city and
 * GPS text. Each getter returns a String, and the class holds no state besides the patch hook.
 */
package com.calvonor.library.frame.base.core;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 依赖方需要实现并注入实现类
 */
public abstract class StatConstDataSource {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设备ID
     */
    public abstract String deviceId();

    /**
     * 渠道号
     */
    public abstract String channel();

    /**
     * 域名
     */
    public abstract String domain();

    /**
     * 国家， 标准国家码 如 中国取值为 CN
     */
    public abstract String country();

    /**
     * 省，数字编码，如浙江取值为 33
     */
    public abstract String province();

    /**
     * 城市，数字编码，如杭州取值为 3301
     */
    public abstract String city();

    /**
     * 区，数字编码，如西湖区取值为 330106
     */
    public abstract String district();

    /**
     * 来源城市，来源城市名
     */
    public abstract String userCity();

    /**
     * 用户ID
     */
    public abstract String userId();

    /**
     * gps信息
     */
    public abstract String gps();
}
