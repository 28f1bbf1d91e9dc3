/*
 * Creates and looks up a calendar row through the Android calendar content provider.
 * getOrCreateCalendarId asks queryCalendarId for an id first, calls createCalendar only when that
 * returns -1, and then queries again. createCalendar builds both its row and its insert URI from
 * the public static fields, and queryCalendarId reads calendarsUri, so assigning those fields
 * changes every later call.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

@Deprecated
public class AddCalendarUtil {
    /**
     * 创建日历的uri
     */
    public static String calendarsUri = "content://com.android.calendar/calendars";

    /**
     * name
     */
    public static String calendarName = "mycalendar";

    /**
     * 用户账户
     */
    public static String accountName = "";

    /**
     * 账户类型
     */
    public static String accountType = "com.android.exchange";

    /**
     * 显示的名称
     */
    public static String displayName = "";

    /**
     * 创建一个新的日历账户
     *
     * @param context
     * @return 成功返回新日历的id，失败返回 -1
     */
    public static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        // The row copies the static fields, and accountName also fills OWNER_ACCOUNT. The calendar
        // is marked visible, synced and owner-level, and it takes the device's default time zone
        // at the moment of the call.
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone
                .getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // The provider lets only a sync adapter insert into Calendars, so the URI marks the caller
        // as one. It also repeats the account name and type, which must match the values in the
        // row.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,
                        "true").appendQueryParameter(
                        CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(
                        CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver()
                .insert(calendarUri, value);
        // insert gives null when no row is created. Otherwise the new row ID is the last path
        // segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 获取日历应该插入的id，没有日历账户时先创建
     *
     * @param context
     * @return 日历id，失败返回 -1
     */
    public static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            long id = createCalendar(context);
            if (id >= 0) {
                // The id from createCalendar is only tested for success; the value returned comes
                // from a fresh query and is an int, not the long from the insert.
                return queryCalendarId(context);
            }
        }
        return -1;
    }

    /**
     * query 账户的id,之前没添加账户返回-1
     *
     * @param context
     * @return 账户的id
     */
    public static int queryCalendarId(Context context) {
        // -1 means none found, both when the query yields no cursor and when the cursor has no
        // rows.
        int calId = -1;
        // No projection, selection or sort order is passed, so every calendar the provider exposes
        // comes back and the first row decides the id.
        Cursor userCursor = context.getContentResolver()
                .query(Uri.parse(calendarsUri), null, null, null,
                        null);
        if (userCursor == null) {
            if (userCursor != null) {
                userCursor.close();
            }
            return calId;
        } else {
            // 当前拥有这个账号
            try {
                int count = userCursor.getCount();
                if (count > 0) {
                    userCursor.moveToFirst();
                    int columnIndex = userCursor
                            .getColumnIndex(CalendarContract.Calendars._ID);
                    calId = userCursor.getInt(columnIndex);
                }
                return calId;
            } finally {
                if (userCursor != null) {
                    userCursor.close();
                }
            }
        }
    }

}
