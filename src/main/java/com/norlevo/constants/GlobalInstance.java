/*
 * A lazily made singleton holding the state the screens share. setConfig turns the server's
 * key-value config into the force-click and trailer flags, the user id, the key and the view
 * count. setMovie stores the movie AtDetails opened, so AtPlayer and the download titles can read
 * its links.
 */
package com.norlevo.constants;

import com.norlevo.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide state: the server config, the user's views and the movie on the details screen.
 */
public class GlobalInstance {
    private static GlobalInstance instance;
    public boolean isForceClick = false;
    public boolean isTrailer = false;
    public boolean isConnectCast = false;
    private Map<String, String> config = new HashMap<String, String>();
    private String userID = "";
    private String userKey = "";
    private int userNumberView = 0;
    private String mvID = "";
    private String title = "";
    private String idTrailer = "";
    private String provider = "";
    private ArrayList<String> links = new ArrayList<String>();

    public static GlobalInstance getInstance() {
        if (instance == null) {
            instance = new GlobalInstance();
        }
        return instance;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
        // A missing value or any value other than "true" reads as false, since parseBoolean("") is
        // false.
        isForceClick = Boolean.parseBoolean(getConfigParam("hd.force.click"));
        isTrailer = Boolean.parseBoolean(getConfigParam("hd.trailer"));
        userID = getConfigParam("user.id");
        userKey = getConfigParam("user.key");
        // The only field whose default is not empty: a missing count becomes 0, and each new
        // config replaces whatever views were granted before.
        userNumberView = Integer.parseInt(config.getOrDefault("user.number.view", "0"));
    }

    /** Empty when the server config does not hold the key. */
    public String getConfigParam(String key) {
        return config.getOrDefault(key, "");
    }

    public String getAppNextVideoID() {
        return getConfigParam("hd.appnext.video.id");
    }

    public void setMovie(String mvID, String title, String idTrailer, String provider,
            ArrayList<String> links) {
        this.mvID = mvID;
        this.title = title;
        this.idTrailer = idTrailer;
        this.provider = provider;
        // The list is stored by reference, so getLinks hands back the caller's own list.
        this.links = links;
    }

    public String getTitleMoviesDownload(int i) {
        // E.g. the title "Big Movie" and the link "Chapter 1|ch-101" give "Big Movie - Chapter 1";
        // i must be a valid index into links.
        return title + " - " + Utils.splitTitleMV(links.get(i));
    }

    public String getUserID() {
        return userID;
    }

    public String getUserKey() {
        return userKey;
    }

    public int getUserNumberView() {
        return userNumberView;
    }

    public void setUserNumberView(int userNumberView) {
        this.userNumberView = userNumberView;
    }

    public String getMVID() {
        return mvID;
    }

    public String getIDtrailer() {
        return idTrailer;
    }

    public String getProvider() {
        return provider;
    }

    public ArrayList<String> getLinks() {
        return links;
    }
}
