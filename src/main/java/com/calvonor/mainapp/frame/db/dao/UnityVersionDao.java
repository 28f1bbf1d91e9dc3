package com.calvonor.mainapp.frame.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.mainapp.frame.bean.product.UnityVersionDBBean;

import java.sql.SQLException;
import java.util.List;

/**
 * The version of each downloaded 3D model (table unity_version), one row per model, keyed by the
 * model's loader name in the spu column.
 */
public class UnityVersionDao extends BaseService<UnityVersionDBBean> {

    /**
     * The row of this model, or null when there is none or the query fails.
     */
    public UnityVersionDBBean findByLoaderName(String loaderName) {
        if (loaderName == null || daoInt == null) {
            return null;
        }
        try {
            QueryBuilder<UnityVersionDBBean, Integer> queryBuilder = daoInt.queryBuilder();
            queryBuilder.where().eq("spu", loaderName);
            List<UnityVersionDBBean> list = queryBuilder.query();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
