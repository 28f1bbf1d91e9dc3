package com.mmall.jz.handler.framework.viewmodel;

/**
 * A row made of a text (the key) and the value it stands for (a link, a count...).
 */
public class SimpleViewModel extends XItemViewModel {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
