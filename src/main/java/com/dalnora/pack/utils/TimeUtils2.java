package com.dalnora.pack.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public class TimeUtils2 {
    public static String formatCurrentTime(){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(System.currentTimeMillis());
    }
}
