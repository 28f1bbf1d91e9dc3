/*
 * Performs local ORMLite lookups and deletes over stored FlashBuySubscribeBean rows, using the dao
 * and table name inherited from BaseService. Rows are matched by type and key, by type alone, or
 * by albumId. When the dao is absent, each method does nothing and returns null or false, and a
 * database error produces the same empty result instead of being thrown.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;

import java.sql.SQLException;
import java.util.List;

public class FlashBuySubscribePresenter extends BaseService<FlashBuySubscribeBean> {

    /**
     * Returns the first row whose type and key both match, or null. A null key returns null
     * without querying, while a null type goes into the query as given.
     */
    public FlashBuySubscribeBean findByTypeAndKey(String type, String value) {
        if (value == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<FlashBuySubscribeBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<FlashBuySubscribeBean, Integer> where = queryBuilder.where();
                where.eq("type", type);
                where.and();
                where.eq("key", value);
                // All matches are loaded and only the first is used, so when several rows share a
                // type and key, the result depends on the order the database returns them.
                List<FlashBuySubscribeBean> listData = queryBuilder.query();
                if (listData != null && listData.size() > 0) {
                    return listData.get(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same filter as findByTypeAndKey but only reports whether any row matches; false
     * covers a null key, a missing dao and a query error alike.
     */
    public boolean existsByTypeAndKey(String type, String value) {
        if (value == null) {
            return false;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<FlashBuySubscribeBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<FlashBuySubscribeBean, Integer> where = queryBuilder.where();
                where.eq("type", type);
                where.and();
                where.eq("key", value);
                List<FlashBuySubscribeBean> listData = queryBuilder.query();
                if (listData != null && listData.size() > 0) {
                    return true;
                }
            }
        } catch (SQLException e) {
        }
        return false;
    }

    public List<FlashBuySubscribeBean> findAllByType(String type) {
        try {
            if (daoInt != null) {
                QueryBuilder<FlashBuySubscribeBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<FlashBuySubscribeBean, Integer> where = queryBuilder.where();
                where.eq("type", type);
                // Results are sorted ascending by startTime, since true in ORMLite's orderBy means
                // ascending.
                return queryBuilder.orderBy("startTime", true).query();
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void deleteByKey(String key) {
        try {
            // The key is bound as a parameter rather than joined into the SQL text, and the table
            // name comes from the inherited tableName. executeRaw returns the number of affected
            // rows, which is only logged.
            String sql = "DELETE FROM " + tableName + " where key=?";
            if (daoInt != null) {
                long count = daoInt.executeRaw(sql, new String[]{key});
                LogUtil.makeLog("tag", "=============count:" + count);
            }
        } catch (SQLException e) {
        }
    }

    /**
     * Unlike the type and key lookups, this has no early return, so it always queries when the dao
     * exists; it returns the first row with that albumId, or null.
     */
    public FlashBuySubscribeBean findByAlbumId(int value) {

        try {
            if (daoInt != null) {
                QueryBuilder<FlashBuySubscribeBean, Integer> queryBuilder = daoInt.queryBuilder();
                Where<FlashBuySubscribeBean, Integer> where = queryBuilder.where();
                where.eq("albumId", value);
               List<FlashBuySubscribeBean> listData = queryBuilder.query();
                if (listData!=null&&listData.size()!=0){
                    return listData.get(0);
                }
            }
        } catch (SQLException e) {
        }
        return null;
    }

}
