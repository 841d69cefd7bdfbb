// Stand-in for Tapdaq's log (Tapdaq is not served here).
package com.tapdaq.sdk.helpers;

import android.util.Log;

public class TLog
{
    public static void debug(String msg)
    {
        Log.d("Tapdaq", msg);
    }

    public static void error(String msg)
    {
        Log.e("Tapdaq", msg);
    }
}
