/*
 * Records crashes. init installs this singleton as the default uncaught-exception handler and
 * keeps the handler that was there before. On a crash it overwrites the report file with the
 * thread name and stack trace, then passes the exception to that earlier handler. disable puts the
 * earlier handler back; the enabled flag makes repeated init or disable calls do nothing.
 */
package com.ralbetra.chat;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes uncaught exceptions to a report file (CrashApplication.getCrashReportFile) before the
 * previous handler runs; disable restores the previous handler.
 */
public class ErrorReporter implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ErrorReporter";
    private static ErrorReporter instance;
    private Thread.UncaughtExceptionHandler previous;
    private boolean enabled;

    private ErrorReporter() {
    }

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (!enabled) {
            // Saved before replacing it, so crashes still reach the earlier handler and disable
            // can restore it.
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            enabled = true;
        }
    }

    public synchronized void disable() {
        if (enabled) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            previous = null;
            enabled = false;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File file = CrashApplication.getCrashReportFile();
            // FileWriter without append truncates the file, so the report holds only the latest
            // crash.
            PrintWriter writer = new PrintWriter(new FileWriter(file));
            try {
                writer.println("Thread: " + thread.getName());
                throwable.printStackTrace(writer);
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            // Any failure while writing is only logged, so the earlier handler still gets the
            // exception.
            Log.w(TAG, "crash report not written", e);
        }
        // Delegation happens whether or not the report was written; with no earlier handler, the
        // method just returns.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
