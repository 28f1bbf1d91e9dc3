/*
 * A city record stored in the ORMLite table "app_location" and parsed from JSON by Gson or
 * Jackson. It feeds two views. getTarget and getPinYin give the pinyin-indexed list its city name
 * and pinyin. getPickerViewText labels the city in a wheel picker, and each nested DistrictsBean
 * labels one district the same way.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.search.frame.location.bean.BaseIndexPinyinBean;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

@DatabaseTable(tableName = "app_location")
public class LocationBean extends BaseIndexPinyinBean implements IPickerViewData {
    /**
     * cityCode is the table's primary key, so two beans with the same code map to one row.
     */
    @DatabaseField(id = true)
    public String cityCode;
    @DatabaseField
    public String cityName;
    @DatabaseField
    public String cityNameOfPY;
    @DatabaseField
    public String provinceName;
    @DatabaseField
    public String provinceCode;
    // Jackson reads "isOpen"; Gson reads "openStatus" or "isOpen"
    @DatabaseField
    @JsonProperty("isOpen")
    @SerializedName(value = "openStatus", alternate = {"isOpen"})
    public int openStatus;
    public List<DistrictsBean> districts;
    public int id;
    public String locationVersion;
    public int sameCityPilot;

    @Override
    public String getTarget() {
        return cityName;
    }

    @Override
    public String getPinYin() {
        return cityNameOfPY;
    }

    @Override
    public String getPickerViewText() {
        return cityName;
    }

    public static class DistrictsBean extends BaseBean implements IPickerViewData {
        public String adress;
        public String adressCode;

        @Override
        public String getPickerViewText() {
            return adress;
        }
    }
}
