package com.calvonor.mainapp.frame.bean.product;

import com.j256.ormlite.e.a_2;
import com.j256.ormlite.field.c_2;

/**
 * 描述：数据库表unity_version对应的实体类
 */
@a_2(a = "unity_version")
public class UnityVersionDBBean {
    @c_2(g = true)
    private int id;
    @c_2(e = false, o = true)
    private String spu;
    @c_2
    private int version;

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    /**
     * Boxes the int field, so this never returns null.
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Unboxes into an int field, so passing null throws a NullPointerException.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
}
