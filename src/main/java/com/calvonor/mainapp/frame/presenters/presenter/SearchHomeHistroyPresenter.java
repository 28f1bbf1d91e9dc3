/*
 * Stores and reads home-page search history rows through the ORMLite DAO daoInt and the table name
 * tableName, both inherited from BaseService. Lookups filter by type and key, by albumId, or by
 * type alone with the newest keyTime first, optionally capped. Deletion runs a raw DELETE
 * statement by id. Every method first lets PatchProxy take over the call. Otherwise a null daoInt
 * or an SQLException makes it return null or false.
 */
package com.calvonor.mainapp.frame.presenters.presenter;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.mainapp.frame.bean.search.SearchHomeHistroyBean;

import java.sql.SQLException;
import java.util.List;

/**
 * 功能描述：首页搜索历史记录
 */
public class SearchHomeHistroyPresenter extends BaseService<SearchHomeHistroyBean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 根据搜索类型和key获取对象
     *
     * @param type 搜索类型
     * @param key  对应的关键字
     * @return SearchHomeHistroyBean SearchHomeHistroyBean 对象
     */
    public SearchHomeHistroyBean getByTypeAndKey(String type, String key) {
        // When PatchProxy reports the call as handled (isSupported), its result is returned and
        // the query below is skipped; the same guard opens every method in these files.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, key}, this, changeQuickRedirect, false, 14774,
                new Class[]{String.class, String.class}, SearchHomeHistroyBean.class);
        if (result.isSupported) {
            return (SearchHomeHistroyBean) result.result;
        }
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<SearchHomeHistroyBean, Integer> qb = daoInt.queryBuilder();
                // Builds WHERE type = ? AND key = ?; the and() call between the two eq calls joins
                // them, so a row must match both.
                Where<SearchHomeHistroyBean, Integer> where = qb.where();
                where.eq("type", type);
                where.and();
                where.eq("key", key);
                // Several rows can share a type and key; only the first row returned is used.
                List<SearchHomeHistroyBean> list = qb.query();
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
            }
        } catch (SQLException e) {
        }
        // Reached when daoInt is null, when no row matches, or when the query throws SQLException.
        return null;
    }

    /**
     * 根据搜索类型和key,检查某条记录是否存在
     *
     * @param type 搜索类型
     * @param key  对应的关键字
     * @return boolean 存在: true 不存在: false
     */
    public boolean existsByTypeAndKey(String type, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, key}, this, changeQuickRedirect, false, 14773,
                new Class[]{String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same null-key guard as getByTypeAndKey, answering false instead of null.
        if (key == null) {
            return false;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<SearchHomeHistroyBean, Integer> qb = daoInt.queryBuilder();
                Where<SearchHomeHistroyBean, Integer> where = qb.where();
                where.eq("type", type);
                where.and();
                where.eq("key", key);
                // Runs the same type-and-key query as getByTypeAndKey but only checks whether any
                // row came back.
                List<SearchHomeHistroyBean> list = qb.query();
                if (list != null && list.size() > 0) {
                    return true;
                }
            }
        } catch (SQLException e) {
        }
        return false;
    }


    /**
     * 根据albumId获取
     *
     * @param albumId 记录对应的albumId
     * @return SearchHomeHistroyBean SearchHomeHistroyBean 对象
     */
    public SearchHomeHistroyBean getByAlbumId(int albumId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(albumId)}, this, changeQuickRedirect, false,
                14776, new Class[]{int.class}, SearchHomeHistroyBean.class);
        if (result.isSupported) {
            return (SearchHomeHistroyBean) result.result;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<SearchHomeHistroyBean, Integer> qb = daoInt.queryBuilder();
                Where<SearchHomeHistroyBean, Integer> where = qb.where();
                where.eq("albumId", albumId);
                List<SearchHomeHistroyBean> beans = qb.query();
                if (beans != null && beans.size() != 0) {
                    return beans.get(0);
                }
            }
        } catch (SQLException e) {
        }
        return null;
    }

    /**
     * 根据ID删除
     *
     * @param id 记录id
     * @return true：成功 false：失败
     */
    public boolean deleteById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false,
                14775, new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            if (daoInt != null) {
                // For id 7 this builds DELETE FROM <tableName> where id='7', using the table name
                // held by BaseService.
                String sql = "DELETE" + " FROM " + tableName + " where id" + "='" + id + "'";
                daoInt.executeRaw(sql);
                // true means the statement ran; the number of rows removed is not checked, so an
                // id with no row also yields true.
                return true;
            }
        } catch (SQLException e) {
        }
        // false only when daoInt is null or the statement throws SQLException.
        return false;
    }

    /**
     * 根据类型查找，按keyTime降序
     *
     * @param type 搜索类型
     * @return List List对象
     */
    public List<SearchHomeHistroyBean> listByType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 14777,
                new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<SearchHomeHistroyBean, Integer> qb = daoInt.queryBuilder();
                qb.where().eq("type", type);
                // The false argument selects descending order, so the most recent keyTime comes
                // first.
                qb.orderBy("keyTime", false);
                return qb.query();
            }
        } catch (SQLException e) {
        }
        // Returns null, not an empty list, when daoInt is null or the query fails; an empty result
        // from the query itself is passed back as is.
        return null;
    }

    /**
     * 根据类型查找并限制个数，按keyTime降序
     *
     * @param type  历史搜索类型
     * @param limit 限制个数
     * @return List List对象
     */
    public List<SearchHomeHistroyBean> listByTypeWithLimit(String type, long limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, new Long(limit)}, this, changeQuickRedirect, false,
                14778, new Class[]{String.class, long.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<SearchHomeHistroyBean, Integer> qb = daoInt.queryBuilder();
                qb.where().eq("type", type);
                qb.orderBy("keyTime", false);
                // Ordering is applied before the limit, so a limit of 5 returns the five rows of
                // that type with the newest keyTime.
                return qb.limit(Long.valueOf(limit)).query();
            }
        } catch (SQLException e) {
        }
        return null;
    }
}
