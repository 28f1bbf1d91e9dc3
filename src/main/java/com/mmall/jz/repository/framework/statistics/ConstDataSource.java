/*
 * Supplies the user and location values that the statistics layer attaches to reports, by
 * overriding the StatConstDataSource getters. User fields come straight from static UserDataManage
 * getters, city name and open id are read from local storage through Repository.getLocalString,
 * and the domain is a fixed literal. Each getter except getDomain first calls PatchProxy.proxy and
 * returns its result when isSupported.
 */
package com.mmall.jz.repository.framework.statistics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.local.BaseLocalKey;

public class ConstDataSource extends StatConstDataSource {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getUserId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 642, new Class[0], String.class);
        // Each user getter delegates to the matching static UserDataManage method with no caching
        // here, so every call reads whatever that class holds at that moment.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserId();
    }

    @Override
    public String getUserName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 639, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserName();
    }

    @Override
    public String getUserMobile() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 637, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserMobile();
    }

    @Override
    public String getUserAccount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 635, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserAccount();
    }

    @Override
    public String getUserRole() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 641, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserRole();
    }

    @Override
    public String getUserSource() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 643, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserSource();
    }

    @Override
    public String getUserChannel() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 638, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : UserDataManage.getUserChannel();
    }

    @Override
    public String getCityName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 640, new Class[0], String.class);
        // The literal "cityName" is the same string as BaseLocalKey.CITY_NAME, so it reads the
        // value saved under that key; the two must change together.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : Repository.getLocalString("cityName");
    }

    @Override
    public String getOpenId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 636, new Class[0], String.class);
        // Reads the prefixed key "R_open_id"; DataReportControl falls back to
        // ContentSpKey.TEMP_OPEN_ID when this value is empty, but this getter has no fallback.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : Repository.getLocalString(BaseLocalKey.OPEN_ID);
    }

    @Override
    public String getDomain() {
        // Returned directly with no PatchProxy check, so it is the one getter here that a proxy
        // result cannot replace.
        return "app.example";
    }
}
