/*
 * Base for beans: toString returns JsonUtil.toJson text, or an empty string if that throws; toJson
 * returns JsonUtil's Gson JsonObject.
 */
package com.calvonor.content.repository.bean;

import com.google.gson.JsonObject;
import com.mmall.jz.xf.utils.JsonUtil;

import java.io.Serializable;

/**
 * 基础bean
 */
public class BaseBean implements Serializable {
    @Override
    public String toString() {
        String string = "";
        try {
            string = JsonUtil.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


    public JsonObject toJson() {
        return JsonUtil.toJsonObject(this);
    }
}
