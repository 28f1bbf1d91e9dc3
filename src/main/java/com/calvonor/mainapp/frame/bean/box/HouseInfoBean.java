package com.calvonor.mainapp.frame.bean.box;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个房间的信息：房间类型名称、长宽高（文字形式）和单位
 */
public class HouseInfoBean implements Parcelable {

    private String name;
    private String longth;
    private String width;
    private String height;
    private String unit;

    public HouseInfoBean() {
    }

    protected HouseInfoBean(Parcel in) {
        name = in.readString();
        longth = in.readString();
        width = in.readString();
        height = in.readString();
        unit = in.readString();
    }

    public static final Creator<HouseInfoBean> CREATOR = new Creator<HouseInfoBean>() {
        @Override
        public HouseInfoBean createFromParcel(Parcel in) {
            return new HouseInfoBean(in);
        }

        @Override
        public HouseInfoBean[] newArray(int size) {
            return new HouseInfoBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongth() {
        return longth;
    }

    public void setLongth(String longth) {
        this.longth = longth;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(longth);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(unit);
    }
}
