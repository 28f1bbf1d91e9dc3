/*
 * Looks up rows of the region table through the ORMLite DAO that BaseService holds in daoInt: by
 * parent code, by one or several address codes, or by a province name prefix. Each method returns
 * an empty list or null when daoInt is null or the query throws, so callers never have to catch an
 * SQLException.
 */
package com.calvonor.mainapp.frame.database.presenter;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.calvonor.library.frame.database.BaseService;
import com.calvonor.mainapp.frame.bean.mine.RegionBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * REGION 表（行政区划）的查询。省的 parent_code 为 0。
 */
public class RegionDB extends BaseService<RegionBean> {

    /**
     * parent_code 等于给定编码的区域；查询失败时为空列表
     */
    public List<RegionBean> findByParentCode(int parentCode) {
        try {
            if (daoInt != null) {
                return daoInt.queryBuilder().where().eq("parent_code", parentCode).query();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Returned when daoInt is null or the query fails, so callers can iterate the result
        // without a null check.
        return new ArrayList<>();
    }

    /**
     * 编码在列表中的区域；不是数字的编码跳过
     */
    public List<RegionBean> findByAdressCodes(List<String> codes) {
        List<Integer> values = new ArrayList<>();
        if (codes != null) {
            for (String code : codes) {
                try {
                    // A non-number is skipped, and so is a null element, whose trim throws; for
                    // example [" 310000", "abc", null] queries only 310000.
                    values.add(Integer.valueOf(code.trim()));
                } catch (Exception ignored) {
                }
            }
        }
        // When no code is usable, no IN query with an empty list is built and an empty result is
        // returned directly.
        if (values.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            if (daoInt != null) {
                return daoInt.queryBuilder().where().in("adress_code", values).query();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 编码对应的区域，没有时为 null
     */
    public RegionBean findByAdressCode(String code) {
        if (code == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                // A code that is not a number makes Integer.valueOf throw, and the catch of
                // Exception turns that into null; queryForFirst also gives null when no row
                // matches.
                return daoInt.queryBuilder().where().eq("adress_code", Integer.valueOf(code.trim())).queryForFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 名称以 name 开头的省（如 "上海" 找到 "上海市"），没有时为 null
     */
    public RegionBean findProvinceByAdress(String name) {
        if (name == null) {
            return null;
        }
        try {
            if (daoInt != null) {
                QueryBuilder<RegionBean, Integer> builder = daoInt.queryBuilder();
                // The pattern is bound through a SelectArg rather than written into the SQL text,
                // but a % or _ inside name still acts as a LIKE wildcard.
                builder.where().eq("parent_code", 0).and().like("adress", new SelectArg(name + "%"));
                return builder.queryForFirst();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
