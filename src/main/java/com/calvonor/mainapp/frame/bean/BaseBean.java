/*
 * Serializable base bean whose toString returns the object as JSON from JsonParser, or an empty
 * string if the conversion throws.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.library.json.JsonParser;

import java.io.Serializable;

/**
 * 基础Bean
 */
public class BaseBean implements Serializable {

    @Override
    public String toString() {
        String valStr = "";
        try {
            valStr = JsonParser.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valStr;
    }
}
