/*
 * Gives every subclass a toString that returns the object as JSON from JsonParser, or an empty
 * string if that throws.
 */
package com.calvonor.middlelib.frame.base.bean;

import com.calvonor.library.json.JsonParser;

public class BaseBean implements java.io.Serializable {

    @Override
    public String toString() {
        String json = "";
        try {
            json = JsonParser.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

}
