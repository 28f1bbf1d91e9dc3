/*
 * ORMLite entity for table unity_version, storing a version per unique, non-null spu with a
 * generated id.
 */
package com.calvonor.mainapp.frame.bean.product;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

/**
 * 描述：数据库表unity_version对应的实体类
 */
@DatabaseTable(tableName = "unity_version")
public class UnityVersionDBBean {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(canBeNull = false, unique = true)
    private String spu;
    @DatabaseField
    private int version;

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
}
