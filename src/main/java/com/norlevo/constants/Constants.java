/*
 * Fixed settings: the server base, the config endpoint built from it, the ad SDK ids and a
 * download switch.
 */
package com.norlevo.constants;

public class Constants {
    public static final boolean IS_DOWNLOAD_MV = true;
    // The app's server; the stand-in in stubs/server serves it on this machine.
    public static final String BASE_URL_SERVER = "http://localhost:8089/";
    /**
     * Changing the base URL moves the config endpoint with it.
     */
    public static final String URL_CONFIG = BASE_URL_SERVER + "config";
    public static final String UNITY_GAME_ID = "1000000";
    public static final String VUNGLE_APP_ID = "hd_movies";
}
