/*
 * Wrappers for a long toast shown to the user and an error line in the Android log under a tag.
 */
package com.norlevo.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Debug {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
