/*
 * Carries the string fields of one push message in a Serializable holder, so the object can pass
 * whole through Java serialization: launch target, method, page parameter, port, URL and push id.
 * Accessors only read or assign.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PushBean implements Serializable {
    /**
     * Static, so Java serialization leaves it out. Only the six instance strings travel with a
     * serialized PushBean.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String clazz;//点击启动Activity完整名称
    public String method;//接口名
    public String param;//页面参数
    public String port;
    public String url;
    public String pushId;

    public String getClazz() {
        return clazz;
    }

    public String getMethod() {
        return method;
    }

    public String getParam() {
        return param;
    }

    public String getPort() {
        return port;
    }

    public String getPushId() {
        return pushId;
    }

    public String getUrl() {
        return url;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
