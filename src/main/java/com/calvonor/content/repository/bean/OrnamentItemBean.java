/*
 * Holds one ornament record, made of a name, a picture with its width and height, type codes and
 * date strings, plus a list of per-item data entries held in the nested DataListBean, each with
 * its own picture and size. Both classes are plain holders. Every field is public and each
 * accessor only reads or assigns, with no validation. Unset ints therefore stay 0, while unset
 * strings and the list stay null.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class OrnamentItemBean {
    /**
     * Static, so one value is shared by every OrnamentItemBean. It is a Robust library hook, not
     * per-record data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public int id;
    public String ornamentName;
    public String ornamentPic;
    /**
     * Width and height stored alongside ornamentPic. Both read 0 when never set, so a caller
     * computing a ratio such as picW / picH must guard against dividing by zero.
     */
    public int picW;
    public int picH;
    public String description;
    public int ornamentType;
    /**
     * Dates are kept as the raw strings given, with no parsing or format check, so ordering two
     * records requires the caller to parse them.
     */
    public String createDate;
    public String updateDate;
    public int usageType;
    /**
     * Null until assigned and possibly empty afterwards, so check for null before iterating.
     */
    public List<DataListBean> dataList;

    public String getCreateDate() {
        return createDate;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getOrnamentName() {
        return ornamentName;
    }

    public String getOrnamentPic() {
        return ornamentPic;
    }

    public int getOrnamentType() {
        return ornamentType;
    }

    public int getPicH() {
        return picH;
    }

    public int getPicW() {
        return picW;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUsageType() {
        return usageType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getDataList.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrnamentName(String ornamentName) {
        this.ornamentName = ornamentName;
    }

    public void setOrnamentPic(String ornamentPic) {
        this.ornamentPic = ornamentPic;
    }

    public void setOrnamentType(int ornamentType) {
        this.ornamentType = ornamentType;
    }

    public void setPicH(int picH) {
        this.picH = picH;
    }

    public void setPicW(int picW) {
        this.picW = picW;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUsageType(int usageType) {
        this.usageType = usageType;
    }

    /**
     * One entry of dataList. As a static nested class it holds no reference to an OrnamentItemBean
     * and can be built on its own. Its ornamentId is a plain int with no link to the enclosing
     * record's id enforced here.
     */
    public static class DataListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int id;
        public int ornamentId;
        public String dataVal;
        /**
         * dataId and dataIdStr are independent fields, and setting one does not update the other.
         * A record can hold dataId 0 while dataIdStr is still null.
         */
        public int dataId;
        public String dataIdStr;
        public String picUrl;
        /**
         * Width and height for picUrl, kept separately from the parent's picW and picH, which go
         * with ornamentPic.
         */
        public int picW;
        public int picH;
        public String createDate;
        public String updateDate;

        public String getCreateDate() {
            return createDate;
        }

        public int getDataId() {
            return dataId;
        }

        public String getDataIdStr() {
            return dataIdStr;
        }

        public String getDataVal() {
            return dataVal;
        }

        public int getId() {
            return id;
        }

        public int getOrnamentId() {
            return ornamentId;
        }

        public int getPicH() {
            return picH;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPicW() {
            return picW;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setDataIdStr(String dataIdStr) {
            this.dataIdStr = dataIdStr;
        }

        public void setDataVal(String dataVal) {
            this.dataVal = dataVal;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrnamentId(int ornamentId) {
            this.ornamentId = ornamentId;
        }

        public void setPicH(int picH) {
            this.picH = picH;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicW(int picW) {
            this.picW = picW;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
