/*
 * One group of case filter choices: a type id and its list of values. Each value carries its own
 * type id, an object id, display text and a select flag. Fields are private with getters and
 * setters. Both classes are Serializable, so a whole group can be passed where Java serialization
 * is used.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import java.io.Serializable;
import java.util.List;

/**
 * 案例筛选项：一组筛选类型（typeId，如 13 风格、137 户型）及其可选值
 */
public class CaseDataBean implements Serializable {

    private int typeId;
    private List<TypeDataBean> typeData;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<TypeDataBean> getTypeData() {
        return typeData;
    }

    public void setTypeData(List<TypeDataBean> typeData) {
        this.typeData = typeData;
    }

    /**
     * 一个可选值；select 为页面上的选中状态
     */
    public static class TypeDataBean implements Serializable {
        /**
         * Each value repeats a typeId; nothing here checks that it matches the enclosing group's
         * typeId.
         */
        private int typeId;
        private int objectId;
        private String objectVal;
        private boolean select;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public String getObjectVal() {
            return objectVal;
        }

        public void setObjectVal(String objectVal) {
            this.objectVal = objectVal;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this value's flag. Other values in the group are not cleared, so keeping a
         * single choice is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
