// Stand-in for Google Cast's CastContext (Google's Maven is not reached here). No device is found.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static final CastContext instance = new CastContext();
    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance(Context context) {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
