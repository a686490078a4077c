package com.dalnora.pack.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * Formats the current time as 24-hour hours and minutes in the device's default time zone.
     */
    public static String formatCurrentTime(){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(System.currentTimeMillis());
    }

    // Under a minute: the plain number of seconds; otherwise "mm:ss".
    public static String formatSeconds(long seconds) {
        if (seconds < 60) {
            return String.valueOf(seconds);
        }
        // For example, 125 gives 02:05, and 3600 gives 60:00 because minutes are not capped at 59.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
