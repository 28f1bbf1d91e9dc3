/*
 * Opens voicemessage.db at schema version 1 and creates its one voicemessage table, which holds an
 * autoincrement id and a number column.
 */
package com.ralbetra.chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
public class IMMessageDBHelper extends SQLiteOpenHelper {
	public IMMessageDBHelper(Context context) {
		super(context, name, null, version);
	}

	/**
	 * 数据库名
	 */
	private static final String name = "voicemessage.db";
	/**
	 * 版本号为1
	 */
	private static final int version = 1;

	public void onCreate(SQLiteDatabase db) {
		// Any non-null db passes this check, so the statement goes through the instrumentation
		// wrapper; IF NOT EXISTS makes a repeat run leave the existing table alone.
		if (db instanceof SQLiteDatabase) {
			NBSSQLiteInstrumentation
					.execSQL((SQLiteDatabase) db,
							"create table IF NOT EXISTS voicemessage (voicemessageid integer primary key autoincrement ,number long)");
		} else {
			db.execSQL("create table IF NOT EXISTS voicemessage (voicemessageid integer primary key autoincrement ,number long)");
		}
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
