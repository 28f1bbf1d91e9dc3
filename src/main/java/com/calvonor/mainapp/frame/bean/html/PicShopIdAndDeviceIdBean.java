package com.calvonor.mainapp.frame.bean.html;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * When a shop's picture of a type ("pic") was last shown on this device, so a page can hide it
 * for a while.
 */
@DatabaseTable(tableName = "PIC_SHOP_SHOW_RECORD")
public class PicShopIdAndDeviceIdBean extends BaseBean {

    /**
     * 数据库ID
     */
    @DatabaseField(generatedId = true)
    public Integer id;
    @DatabaseField
    public String type;
    @DatabaseField
    public String shopId;
    /**
     * 上次展示时间（毫秒）
     */
    @DatabaseField
    public long playTime;
    @DatabaseField
    public String deviceId;

    /**
     * For the database.
     */
    public PicShopIdAndDeviceIdBean() {
    }

    public PicShopIdAndDeviceIdBean(String type, String shopId, long playTime, String deviceId) {
        this.type = type;
        this.shopId = shopId;
        this.playTime = playTime;
        this.deviceId = deviceId;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }
}
