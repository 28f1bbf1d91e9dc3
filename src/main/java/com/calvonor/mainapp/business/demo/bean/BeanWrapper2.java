package com.calvonor.mainapp.business.demo.bean;

import java.io.Serializable;

/**
 * Typed holder of one response object.
 */
public class BeanWrapper2<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
