/*
 * Opens the app's SQLite database through ORMLite's helper and can seed it from a database file
 * bundled as a raw resource. The schema callbacks do nothing, so tables are created by callers
 * such as BaseService. copyDataBase copies the bundled file into DB_PATH only when no file of that
 * name exists, and deletes a partial copy if copying fails.
 */
package com.calvonor.library.frame.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.R;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.constants.GlobalConstants;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DBHelper extends OrmLiteSqliteOpenHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static String DB_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath() + "/"
            + GlobalConstants.PACKAGE_NAME + "/databases/";

    /**
     * Used both as the helper's database name and as the file name copyDataBase writes under
     * DB_PATH.
     */
    public final static String DB_NAME = "hxmkl";

    /**
     * Raising this makes SQLite call onUpgrade, which leaves existing tables as they are.
     */
    public static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database,
                         ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    //将raw的数据库文件拷贝到指定文件夹
    public static void copyDataBase() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8999, new Class[0],
                void.class).isSupported) {
            return;
        }

        File dbFile = null;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            File dbDir = new File(DB_PATH);
            dbDir.mkdirs();

            dbFile = new File(dbDir, DB_NAME);
            if (dbFile.exists()) {
                return;
            }

            fos = new FileOutputStream(dbFile);
            is = ApplicationHelper.getApplication().getResources()
                    .openRawResource(R.raw.hxmkl);
            int count = 0;
            byte[] buffer = new byte[1024];
            // Writes only the count bytes read in each pass, since the last read can fill less
            // than the 1 KB buffer.
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
                fos.flush();
            }

            is.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(is);
            closeQuietly(fos);
            // fos is set only once the target file was opened, so the partial file is removed and
            // a later call copies again instead of returning early.
            if (fos != null) {
                dbFile.delete();
            }
        }
    }

    /**
     * Swallows close errors so cleanup cannot mask the copy failure; null is ignored.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
