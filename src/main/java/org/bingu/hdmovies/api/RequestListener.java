/*
 * Callbacks BaseRequest makes on the UI thread; onRequestComplete follows only when checkRequestId
 * returns true.
 */
package org.bingu.hdmovies.api;

public interface RequestListener {
    void onRequestStart(int requestId, BaseRequest baseRequest);

    void onRequestComplete(int requestId, String jString, long requestTimestamp);

    /** Whether the answer of the request made at this time is still wanted. */
    boolean checkRequestId(long requestTimestamp);
}
