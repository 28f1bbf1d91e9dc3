package com.calvonor.content.repository.bean;

/**
 * One row of a mixed list: a type telling what kind of row it is, and the data of that row.
 */
public class BaseWrapperBean<T> {
    public int type;
    public T data;

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public BaseWrapperBean(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
