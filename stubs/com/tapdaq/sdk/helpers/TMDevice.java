// Stand-in for Tapdaq's device helper (Tapdaq is not served here).
package com.tapdaq.sdk.helpers;

import java.util.UUID;

public class TMDevice
{
    public static String getUUID()
    {
        return UUID.randomUUID().toString();
    }
}
