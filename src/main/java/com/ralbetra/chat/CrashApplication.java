/*
 * Switches a crash reporter on or off from a flag in the default shared preferences, and builds
 * the path that crash logs are written to. getInstance(Context) must run first, because it sets
 * the static context that every other method reads. Each call replaces that context, and the
 * no-argument instance uses it as well. onCreate registers the instance as a preference listener,
 * so a later setCrashReportEnable commit re-initializes or disables the reporter through
 * onSharedPreferenceChanged.
 */
package com.ralbetra.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import com.ralbetra.chat.util.TimeUtil;

import java.io.File;

public final class CrashApplication implements SharedPreferences.OnSharedPreferenceChangeListener {
	protected static final String LOG_TAG = "ACRA";

	public static final String RES_BUTTON_CANCEL = "RES_BUTTON_CANCEL";
	public static final String RES_BUTTON_REPORT = "RES_BUTTON_REPORT";
	public static final String RES_BUTTON_RESTART = "RES_BUTTON_RESTART";
	public static final String RES_DIALOG_ICON = "RES_DIALOG_ICON";
	public static final String RES_DIALOG_TITLE = "RES_DIALOG_TITLE";
	public static final String RES_DIALOG_TEXT = "RES_DIALOG_TEXT";

	/**
	 * Shared by both singletons and replaced on every getInstance(Context) call.
	 */
	private static Context mContext;
	private static CrashApplication sInstanceHasContext = null;
	private static CrashApplication sInstanceNoContext = null;

	public final static String PREF_ENABLE_ACRA = "acra.enable";
	
	public final static String RES_EMAIL_SUBJECT = "RES_EMAIL_SUBJECT";
	public final static String RES_EMAIL_TEXT = "RES_EMAIL_TEXT";

	private CrashApplication() {

	}

	private CrashApplication(Context context) {
		mContext = context;
	}

	public static CrashApplication getInstance(Context context) {
		if (sInstanceHasContext == null) {
			sInstanceHasContext = new CrashApplication(context);
		}
		mContext = context;
		return sInstanceHasContext;
	}

	public static CrashApplication getInstance() {
		if (sInstanceNoContext == null) {
			sInstanceNoContext = new CrashApplication();
		}

		return sInstanceNoContext;
	}

	public Bundle getCrashResources() {

		Bundle result = new Bundle();

		return result;
	}

	public void onCreate() {
		final SharedPreferences prefs = getACRASharedPreferences();
		prefs.registerOnSharedPreferenceChangeListener(this);

		// The flag falls back to enabled both when the key is absent and when the read throws, for
		// example because the key holds a non-boolean value.
		boolean enabled = true;
		try {
			enabled = prefs.getBoolean(PREF_ENABLE_ACRA,
					isCrashReportEnableByDefault());
		} catch (Exception e) {
		}

		if (enabled) {
			initAcra();
		} else {
			Log.d(LOG_TAG, "ACRA is disabled for " + mContext.getPackageName()
					+ ".");
		}
	}

	private void initAcra() {
		Log.d(LOG_TAG, "ACRA is enabled for " + mContext.getPackageName()
				+ ",intializing...");
		ErrorReporter.getInstance().init(mContext);
	}

	public static File getCrashReportFile() {

		// Creates the log directory under external storage when it is missing, then names the file
		// after the current local time plus .txt; the file itself is not created here.
		File mLogFile = new File(Environment.getExternalStorageDirectory()
				.getAbsoluteFile() + "/taldelor.cache/log/");
		if (!mLogFile.exists()) {
			mLogFile.mkdirs();
		}
		return new File(mLogFile.getAbsoluteFile() + "/"
				+ TimeUtil.currentLocalTimeString() + ".txt");
	}

	public void onRestart() {
	}

	public void onCrashed(Thread thread, Throwable throwable) {
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Only the enable flag is acted on; every other key in the shared default preferences is
		// ignored.
		if (PREF_ENABLE_ACRA.equals(key)) {
			Boolean isAcraEnabled = true;
			try {
				isAcraEnabled = sharedPreferences.getBoolean(key,
						isCrashReportEnableByDefault());
			} catch (Exception e) {
			}

			if (isAcraEnabled) {
				initAcra();
			} else {
				ErrorReporter.getInstance().disable();
			}
		}
	}

	public void setCrashReportEnable(boolean enable) {
		SharedPreferences.Editor edit = getACRASharedPreferences().edit();
		edit.putBoolean(PREF_ENABLE_ACRA, enable);
		// commit writes synchronously, and the change reaches onSharedPreferenceChanged once
		// onCreate has registered the listener.
		edit.commit();
	}

	public SharedPreferences getACRASharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public boolean isCrashReportEnableByDefault() {

		return true;
	}

}
