package com.calvonor.mainapp.frame.database.presenter;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.mainapp.frame.bean.html.PicShopIdAndDeviceIdBean;

import java.sql.SQLException;
import java.util.List;

/**
 * The stored show times of shop pictures, one row per shop, type and device.
 */
public class PicShopIdAndUserIdPresenter extends BaseService<PicShopIdAndDeviceIdBean> {

    /**
     * The row for this shop, type and device, or null when there is none or the query fails.
     */
    public PicShopIdAndDeviceIdBean findByShopIdTypeAndDeviceId(String shopId, String type, String deviceId) {
        if (shopId == null || type == null || deviceId == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<PicShopIdAndDeviceIdBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<PicShopIdAndDeviceIdBean, Integer> where = queryBuilder.where();
                where.eq("shopId", shopId);
                where.and();
                where.eq("type", type);
                where.and();
                where.eq("deviceId", deviceId);
                List<PicShopIdAndDeviceIdBean> listData = queryBuilder.query();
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
