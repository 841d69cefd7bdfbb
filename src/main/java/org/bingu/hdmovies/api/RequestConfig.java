/*
 * Passes no param names, so its POST has an empty body.
 */
package org.bingu.hdmovies.api;

/** Asks the server for the app's config. */
public class RequestConfig extends BaseRequest {
    public RequestConfig(RequestListener listener, String url) {
        super(listener, url);
    }
}
