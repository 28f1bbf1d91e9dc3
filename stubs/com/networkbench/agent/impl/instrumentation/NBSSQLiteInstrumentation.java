/*
 * Stand-in for the Tingyun APM agent (not served here): its SQLite hook runs the statement as given.
 */
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
