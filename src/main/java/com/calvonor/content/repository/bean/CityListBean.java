/*
 * Describes one city with its province, an open status, a background string and a nested list of
 * districts, each a DistrictsBean of address, code and region fields. The accessors only read or
 * write the public fields. Unlike the other beans it does not extend BaseBean, so it implements
 * neither Serializable nor a JSON toString, and its toString is Object's default.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * 城市列表bean
 */

public class CityListBean {


    /**
     * Stored as given, with no formatting or checks.
     */
    public String background;
    public String cityCode;
    public String cityName;
    public String cityNameOfPY;
    /**
     * id and openStatus default to 0 when unset; no code here gives meaning to particular
     * openStatus values.
     */
    public int id;
    public int openStatus;
    public String provinceCode;
    public String provinceName;
    /**
     * Null until assigned; the getter returns this same list instance rather than a copy.
     */
    public List<DistrictsBean> districts;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameOfPY() {
        return cityNameOfPY;
    }

    public void setCityNameOfPY(String cityNameOfPY) {
        this.cityNameOfPY = cityNameOfPY;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<DistrictsBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictsBean> districts) {
        this.districts = districts;
    }

    /**
     * One district record; id and regionLevel are ints that read 0 when unset, and the rest are
     * Strings stored as given.
     */
    public static class DistrictsBean {

        public String adress;
        public String adressAlias;
        public String adressCode;
        public String adressShort;
        public String area;
        public int id;
        /**
         * insertTime and updateTime are raw Strings and are never parsed here.
         */
        public String insertTime;
        /**
         * isDel is a String, not a boolean, so callers compare text rather than test a flag.
         */
        public String isDel;
        public String nationCode;
        public String nationName;
        /**
         * parentCode is stored only as text; nothing in this class resolves it to another record.
         */
        public String parentCode;
        public int regionLevel;
        public String updateTime;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getAdressAlias() {
            return adressAlias;
        }

        public void setAdressAlias(String adressAlias) {
            this.adressAlias = adressAlias;
        }

        public String getAdressCode() {
            return adressCode;
        }

        public void setAdressCode(String adressCode) {
            this.adressCode = adressCode;
        }

        public String getAdressShort() {
            return adressShort;
        }

        public void setAdressShort(String adressShort) {
            this.adressShort = adressShort;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getNationCode() {
            return nationCode;
        }

        public void setNationCode(String nationCode) {
            this.nationCode = nationCode;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
