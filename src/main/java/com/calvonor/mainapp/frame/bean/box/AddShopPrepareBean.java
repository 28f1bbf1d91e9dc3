package com.calvonor.mainapp.frame.bean.box;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 购物准备：预算（budgetMin/budgetMax）、备注、图片和各房间（名称、尺寸“长*宽*高”、单位）；
 * id 为 -1 时是新建
 */
public class AddShopPrepareBean extends BaseBean {

    private int id;
    private double budgetMin;
    private double budgetMax;
    private String memo;
    private List<PicsBean> pics;
    private List<HousesBean> houses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBudgetMin(double budgetMin) {
        this.budgetMin = budgetMin;
    }

    public double getBudgetMax() {
        return budgetMax;
    }

    public void setBudgetMax(double budgetMax) {
        this.budgetMax = budgetMax;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    public List<HousesBean> getHouses() {
        return houses;
    }

    public void setHouses(List<HousesBean> houses) {
        this.houses = houses;
    }

    public static class HousesBean {
        private String houseName;
        private String houseSize;
        private String houseUnit;

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseSize() {
            return houseSize;
        }

        public void setHouseSize(String houseSize) {
            this.houseSize = houseSize;
        }

        public String getHouseUnit() {
            return houseUnit;
        }

        public void setHouseUnit(String houseUnit) {
            this.houseUnit = houseUnit;
        }
    }
}
