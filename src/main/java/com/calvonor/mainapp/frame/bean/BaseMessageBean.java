/*
 * Wraps a message as an integer type plus a payload of generic type T. The type and JSONContent
 * keys are mapped through Jackson 1.x @JsonProperty annotations. Because T is erased at run time,
 * the code that deserializes must supply the payload type. toString prints both fields unless a
 * patch supplies the text.
 */
package com.calvonor.mainapp.frame.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class BaseMessageBean<T> extends BaseBean{
    /**
     * 类型 : 1、 2、 3、4
     * JSONContent :
     */
    @JsonProperty("type")
    public int type;
    /**
     * The JSON key keeps its capitalised name "JSONContent", matching the annotation.
     */
    @JsonProperty("JSONContent")
    public T JSONContent;

    public T getJSONContent() {
        return JSONContent;
    }

    public void setJSONContent(T JSONContent) {
        this.JSONContent = JSONContent;
    }

    public int getType() {
        return type;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A patched toString result is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13742, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // String concatenation prints "null" when JSONContent is null; otherwise it uses the
        // payload's own toString.
        return "BaseMessageBean{" +
                "type=" + type +
                ", JSONContent=" + JSONContent +
                '}';
    }
}
