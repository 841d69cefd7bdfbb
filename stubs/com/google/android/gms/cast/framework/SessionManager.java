// Stand-in for Google Cast's SessionManager: no session until startSession, as when a user picks
// a device.
package com.google.android.gms.cast.framework;

public class SessionManager {
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    public void startSession() {
        currentCastSession = new CastSession();
    }

    /**
     * Ignores stopCasting, which in Cast decides whether the receiver stops.
     */
    public void endCurrentSession(boolean stopCasting) {
        currentCastSession = null;
    }
}
