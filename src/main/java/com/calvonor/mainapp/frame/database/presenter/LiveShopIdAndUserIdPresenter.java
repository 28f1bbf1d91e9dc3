package com.calvonor.mainapp.frame.database.presenter;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.mainapp.frame.bean.html.LiveShopIdAndDeviceIdBean;

import java.sql.SQLException;
import java.util.List;

/**
 * The stored play times of shop videos, one row per shop and device.
 */
public class LiveShopIdAndUserIdPresenter extends BaseService<LiveShopIdAndDeviceIdBean> {

    /**
     * The row for this shop and device, or null when there is none or the query fails.
     */
    public LiveShopIdAndDeviceIdBean findByShopIdAndDeviceId(String shopId, String deviceId) {
        if (shopId == null || deviceId == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<LiveShopIdAndDeviceIdBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<LiveShopIdAndDeviceIdBean, Integer> where = queryBuilder.where();
                where.eq("shopId", shopId);
                where.and();
                where.eq("deviceId", deviceId);
                List<LiveShopIdAndDeviceIdBean> listData = queryBuilder.query();
                if (listData != null && listData.size() > 0) {
                    return listData.get(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
