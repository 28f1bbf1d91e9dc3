/*
 * Registers a provider under the "com.android.calendar" authority in Robolectric's content
 * resolver and checks that AddCalendarUtil.getOrCreateCalendarId, called with the test
 * application, returns 7. That is the _id of the only row the provider ever answers.
 */
package com.calvonor.mainapp.frame.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * A flash-sale reminder goes into the device's calendar: with a calendar on the device, its id is
 * the one the event is put in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCalendarUtilTest {

    @Test
    public void theDevicesCalendarIdIsFound() {
        // Any query sent to the calendar authority reaches this provider. It ignores the URI,
        // projection, selection and order, so every query gets the same one-row cursor.
        ShadowContentResolver.registerProviderInternal("com.android.calendar", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor calendars = new MatrixCursor(new String[]{"name", "_id"});
                // One row: name "personal", _id 7. The assertion below expects exactly this id.
                calendars.addRow(new Object[]{"personal", 7});
                return calendars;
            }
            @Override public String getType(Uri uri) { return null; }
            // Insert returns null, and delete and update report zero rows. Only the query path
            // hands back data.
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });

        assertEquals(7, AddCalendarUtil.getOrCreateCalendarId(RuntimeEnvironment.getApplication()));
    }
}
