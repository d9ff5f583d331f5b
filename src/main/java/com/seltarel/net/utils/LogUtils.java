/*
 * Thin wrappers over android.util.Log. e and error log at error level under the fixed tag, and
 * debug logs at debug level. print, log and printWithTag log at info level, and the tagged forms
 * use the caller's tag.
 */
package com.seltarel.net.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "Seltarel";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    public static void printWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }
}
