package com.calvonor.mainapp.frame.bean.html;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * When a shop's video was last played on this device; a limited video plays once a day.
 */
@DatabaseTable(tableName = "LIVE_SHOP_PLAY_RECORD")
public class LiveShopIdAndDeviceIdBean extends BaseBean {

    /**
     * 数据库ID
     */
    @DatabaseField(generatedId = true)
    public Integer id;
    @DatabaseField
    public String shopId;
    @DatabaseField
    public String deviceId;
    /**
     * 上次播放时间（毫秒）
     */
    @DatabaseField
    public long playTime;

    /**
     * For the database.
     */
    public LiveShopIdAndDeviceIdBean() {
    }

    public LiveShopIdAndDeviceIdBean(String shopId, String deviceId, long playTime) {
        this.shopId = shopId;
        this.deviceId = deviceId;
        this.playTime = playTime;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }
}
