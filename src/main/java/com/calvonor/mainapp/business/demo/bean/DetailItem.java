package com.calvonor.mainapp.business.demo.bean;

/**
 * One row of the designer detail list: its type (1 info, 2 work background, 3 cases,
 * 4 question) and the object it shows.
 */
public class DetailItem {
    private final int type;
    private final Object data;

    public DetailItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
