/*
 * Provides generic ORMLite create, read, update and delete operations for one entity type, taken
 * from the subclass's generic superclass. The constructor runs initDao, which fills the DAO,
 * helper, entity class and table name fields that the other methods read. Each method first lets
 * PatchProxy supply a patched result; otherwise it calls the DAO and reports SQL failures as
 * false, 0 or null instead of throwing.
 */
package com.calvonor.library.frame.database;

import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.utils.InvokeUtil;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.List;

public class BaseService<T> implements IBaseService<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both fields come from getDao for the same entityClass, one typed with String ids and one
     * with Integer ids; getCountBySql is the only user of daoInt.
     */
    public Dao<T, String> dao;
    public Dao<T, Integer> daoInt;
    public Class<T> entityClass;
    public DBHelper dbHelper;

    /**
     * Stays null when initDao fails before reading the annotation, and clearTable and
     * clearTableZero then return false.
     */
    public String tableName;

    /*
     * 初始化dao
     */
    @SuppressWarnings("unchecked")
    public void initDao() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8987, new Class[0],
                void.class);
        if (patch.isSupported) {
            return;
        }
        try {
            // 得到helper上下文
            dbHelper = OpenHelperManager.getHelper(ApplicationHelper.getApplication(), DBHelper.class);
            // T must be fixed by a subclass, e.g. a class extending BaseService<Photo> yields
            // Photo.class; a plain new BaseService<Photo>() has no parameterized superclass, and
            // the cast throws a ClassCastException that the SQLException handler does not catch.
            entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Creating the table here is required because DBHelper.onCreate creates none.
            TableUtils.createTableIfNotExists(dbHelper.getConnectionSource(), entityClass);
            dao = dbHelper.getDao(entityClass);
            daoInt = dbHelper.getDao(entityClass);
            this.tableName = entityClass.getAnnotation(DatabaseTable.class).tableName();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A SQLException during setup is only printed, leaving the remaining fields null for later
     * calls.
     */
    public BaseService() {
        initDao();
    }

    @Override
    public boolean clearTable() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8988, new Class[0],
                boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }
        if (TextUtils.isEmpty(this.tableName)) {
            return false;
        }

        try {
            // Removes every row but keeps the table; any exception gives false.
            dao.executeRaw("delete from " + tableName, new String[]{});
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean clearTableZero() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8989, new Class[0],
                boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }

        if (TextUtils.isEmpty(this.tableName)) {
            return false;
        }

        try {
            dao.executeRaw("delete from " + tableName, new String[]{});
            // Resets SQLite's counter for an AUTOINCREMENT table so the next insert gets id 1; if
            // this update fails, the rows are already deleted yet false is returned.
            dao.executeRaw("update sqlite_sequence set seq=0 where name = '" + tableName + "'", new String[]{});
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public Long getCount() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0],
                Long.class);
        if (patch.isSupported) {
            return (Long) patch.result;
        }

        try {
            QueryBuilder<T, String> queryBuilder = dao.queryBuilder();
            queryBuilder.setCountOf(true);
            // setCountOf makes the prepared query a COUNT query as countOf needs; a SQLException
            // gives 0, which cannot be told apart from an empty table.
            return dao.countOf(queryBuilder.prepare());
        } catch (SQLException e) {
            return (long) 0;
        }
    }

    public Long getCountBySql(String sql) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{sql}, this, changeQuickRedirect, false, 8991,
                new Class[]{String.class}, Long.class);
        if (patch.isSupported) {
            return (Long) patch.result;
        }

        try {
            // Takes the first cell of the first result row as a number, as returned by a select
            // count(*) query; no rows, a non-numeric cell or a SQL error all give 0.
            return Long.parseLong(daoInt.queryRaw(sql, new String[]{}).getResults().get(0)[0]);
        } catch (Exception e) {
            return (long) 0;
        }
    }

    @Override
    public boolean addOrUpdateObj(T t) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 8992,
                new Class[]{Object.class}, boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }

        try {
            // Inserts when no row has the object's id, and updates that row otherwise.
            dao.createOrUpdate(t);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    @Override
    public boolean addOrUpdateList(List<T> list) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8993,
                new Class[]{List.class}, boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }

        if (list == null) {
            return false;
        }

        try {
            // One transaction around every write stores the whole list or, on a SQLException, none
            // of it; an empty list commits nothing and returns true.
            dbHelper.getWritableDatabase().beginTransaction();
            for (T o : list) {
                dao.createOrUpdate(o);
            }
            dbHelper.getWritableDatabase().setTransactionSuccessful();
            dbHelper.getWritableDatabase().endTransaction();
            return true;
        } catch (SQLException e) {
            // close the open transaction so it is rolled back
            dbHelper.getWritableDatabase().endTransaction();
            return false;
        }
    }

    @Override
    public boolean delete(T t) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 8994,
                new Class[]{Object.class}, boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }

        try {
            // Returns true even when no row matched, since the affected-row count is ignored.
            dao.delete(t);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    @Override
    public T queryObj(String id) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 8995,
                new Class[]{String.class}, Object.class);
        if (patch.isSupported) {
            return (T) patch.result;
        }

        try {
            // null means either that no row has this id or that the query failed.
            return dao.queryForId(id);
        } catch (SQLException e) {
            return null;
        }
    }

    @Override
    public List<T> queryAll() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8996, new Class[0],
                List.class);
        if (patch.isSupported) {
            return (List<T>) patch.result;
        }

        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            // A failure gives null, not an empty list.
            return null;
        }
    }

    public List<T> queryRaw(String sql) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{sql}, this, changeQuickRedirect, false, 8997,
                new Class[]{String.class}, List.class);
        if (patch.isSupported) {
            return (List<T>) patch.result;
        }

        // Rows cannot be mapped without entityClass, which is null if initDao failed early.
        if (sql == null || entityClass == null) {
            return null;
        }
        try {
            // Rows are mapped by reflection rather than by ORMLite's field mapping, so the column
            // names the SQL returns decide which setters are called.
            return dao.queryRaw(sql, new RawRowMapper<T>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public T mapRow(String[] columnNames, String[] resultColumns)
                        throws SQLException {
                    PatchProxyResult patch = PatchProxy.proxy(new Object[]{columnNames, resultColumns}, this,
                            changeQuickRedirect, false, 8998, new Class[]{String[].class, String[].class},
                            Object.class);
                    if (patch.isSupported) {
                        return (T) patch.result;
                    }

                    Object entity = null;
                    try {
                        entity = entityClass.newInstance();
                        for (int i = 0; i < columnNames.length; i++) {
                            // Capitalises the first letter of the column name, e.g. column
                            // userName gives setUserName.
                            String field = "set"
                                    + (columnNames[i].charAt(0) + "").toUpperCase()
                                    + columnNames[i]
                                    .substring(1, columnNames[i].length());
                            // A column named id in any letter case is parsed as an int; every
                            // other value is passed on as a String.
                            if ("id".equalsIgnoreCase(columnNames[i])) {
                                InvokeUtil.setIntegerValue(entity, field,
                                        Integer.parseInt(resultColumns[i]));
                            } else {
                                InvokeUtil.setStringValue(entity, field,
                                        resultColumns[i]);
                            }
                        }
                    } catch (Exception e) {
                        // An error stops filling the row, returning the entity as far as it got,
                        // or null if newInstance failed.
                        e.printStackTrace();
                    }
                    return (T) entity;
                }
            }, new String[]{}).getResults();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

}
