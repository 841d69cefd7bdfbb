/*
 * The values given to execute must follow its five names: user id, user key, chapter path,
 * provider, movie id.
 */
package org.bingu.hdmovies.api;

import android.content.Context;

/** Asks the server for the qualities of one chapter. */
public class RequestParsing extends BaseRequest {
    public RequestParsing(Context context, RequestListener listener, String url) {
        super(listener, url, "user_id", "user_key", "path", "provider", "mv_id");
    }
}
