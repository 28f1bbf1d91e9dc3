package com.ralbetra.chat.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for the chat screens.
 */
public class TimeUtil {

    /**
     * The current local time as yyyy-MM-dd_HH-mm-ss (usable in a file name).
     */
    public static String currentLocalTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
    }

    /**
     * A voice message's length (milliseconds) as whole seconds, e.g. 10500 gives 10''.
     */
    public static String getVoiceTime(int durationMillis) {
        return Math.max(0, durationMillis / 1000) + "''";
    }

    /**
     * true when both times (milliseconds) fall on the same local calendar day.
     */
    public static boolean isSameDayOfMillis(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
