/*
 * Records a background rectangle (left, top, width, height) and a content left coordinate as ints,
 * and makes them Parcelable so the values can be passed inside an Intent or Bundle. writeToParcel
 * and the Parcel constructor handle the same five ints in the same order, and CREATOR links the
 * two for the Android framework.
 */
package com.calvonor.mainapp.frame.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 首页
 */
public class SearchViewLocationBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int bgX;//背景左坐标
    public int bgY;//背景上坐标
    public int bgWidth;//背景宽
    public int bgHeight;//背景高
    public int contentX;//内容的左坐标



    public int getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public int getBgWidth() {
        return bgWidth;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public int getBgX() {
        return bgX;
    }

    public void setBgX(int bgX) {
        this.bgX = bgX;
    }

    public int getBgY() {
        return bgY;
    }

    public void setBgY(int bgY) {
        this.bgY = bgY;
    }

    public int getContentX() {
        return contentX;
    }

    public void setContentX(int contentX) {
        this.contentX = contentX;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the PatchProxy result reports isSupported, the method returns here and writes none
        // of the fields; otherwise the five ints follow.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 13831, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Write order is bgX, bgY, bgWidth, bgHeight, contentX; a new field must be added at the
        // same position here and in the Parcel constructor, or every later read shifts.
        dest.writeInt(bgX);
        dest.writeInt(bgY);
        dest.writeInt(bgWidth);
        dest.writeInt(bgHeight);
        dest.writeInt(contentX);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Leaves contentX at its int default of 0, which is then also the value written to a parcel.
     */
    public SearchViewLocationBean(int bgX, int bgY, int bgWidth, int bgHeight) {
        this.bgX = bgX;
        this.bgY = bgY;
        this.bgWidth = bgWidth;
        this.bgHeight = bgHeight;
    }

    public SearchViewLocationBean(int bgX, int bgY, int bgWidth, int bgHeight, int contentX) {
        this.bgX = bgX;
        this.bgY = bgY;
        this.bgWidth = bgWidth;
        this.bgHeight = bgHeight;
        this.contentX = contentX;
    }

    public SearchViewLocationBean() {

    }

    /**
     * The framework looks up this public static CREATOR field by name to rebuild instances.
     */
    public static final Parcelable.Creator<SearchViewLocationBean> CREATOR = new Parcelable.Creator<SearchViewLocationBean>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SearchViewLocationBean createFromParcel(Parcel source) {
            // If the proxy result is supported, its result is returned as the new object;
            // otherwise the Parcel constructor reads the five ints.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source }, this,changeQuickRedirect, false, 13832, new Class[]{Parcel.class }, SearchViewLocationBean.class);
            if (proxy.isSupported) {
                return (SearchViewLocationBean) proxy.result;
            }
            return new SearchViewLocationBean(source);
        }

        @Override
        public SearchViewLocationBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SearchViewLocationBean[size];
        }
    };

    public SearchViewLocationBean(Parcel source) {
        //必须按照写入时的顺序进行读取
        bgX = source.readInt();
        bgY = source.readInt();
        bgWidth = source.readInt();
        bgHeight = source.readInt();
        contentX = source.readInt();
    }
}
