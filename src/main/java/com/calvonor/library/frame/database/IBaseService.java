/*
 * Declares the table-level and row-level persistence operations that BaseService implements for
 * one entity type.
 */
package com.calvonor.library.frame.database;

import java.util.List;

public interface IBaseService<T> {
    boolean clearTable();// 清空表
    boolean clearTableZero();//删除所有并且自动增长归零
    Long getCount();

    boolean addOrUpdateObj( T t);

    boolean addOrUpdateList( List<T> list);

    boolean delete(T t);

    T queryObj(String id);

    List<T> queryAll();
}
