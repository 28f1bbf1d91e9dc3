package com.calvonor.mainapp.frame.bean.search;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 首页搜索记录
 */
@DatabaseTable(tableName = "MARKET_SEARCH_HISTORY")
public class SearchHomeHistroyBean extends BaseBean{

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * generatedId means the database assigns the id on insert; it is an Integer, so an entry that
     * has not been saved yet can carry null.
     */
    @DatabaseField(generatedId = true)
    public Integer id;
    @DatabaseField
    public String key;//关键字
    @DatabaseField
    public long keyTime;//搜索key Time 时间
    /**
     * type is stored as text, so checks against its codes compare strings such as "1", not ints.
     */
    @DatabaseField
    public String type;//搜索类型 主题关键字 0:background 1:style 2:searchKeyword 3:四大家局keyword

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getKeyTime() {
        return keyTime;
    }

    public void setKeyTime(long keyTime) {
        this.keyTime = keyTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
