// Stand-in for Tapdaq's service error handler (Tapdaq is not served here): logs and tells the listener.
package com.tapdaq.sdk.common;

import android.content.Context;

import com.tapdaq.sdk.helpers.TLog;
import com.tapdaq.sdk.listeners.TMAdListenerBase;

public class TMServiceErrorHandler
{
    public static void ServiceError(Context context, String shared_id, String network, int type, String placement, TMAdError error, TMAdListenerBase listener)
    {
        TLog.error(network + " " + TMAdType.getString(type) + " " + placement + ": " + error.getErrorMessage());
        listener.didFailToLoad(error);
    }
}
