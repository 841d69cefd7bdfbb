// Stand-in for Tapdaq's mediation adapter base (Tapdaq is not served here). The host gives the
// keys and the service listener; an adapter that initialises is kept for its own activities.
package com.tapdaq.sdk.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tapdaq.sdk.listeners.TMAdListenerBase;
import com.tapdaq.sdk.listeners.TMRewardAdListenerBase;
import com.tapdaq.sdk.model.launch.TMReward;

import java.util.HashMap;
import java.util.Map;

public abstract class TMAdapter
{
    public interface TMServiceListener
    {
        void onInitSuccess(Activity activity, int adapterId);
    }

    private static final Map<Class<?>, TMAdapter> sAdapters = new HashMap<Class<?>, TMAdapter>();
    protected String[] mKeys;
    protected TMServiceListener mServiceListener;

    public TMAdapter(Context context)
    {
    }

    public static <T extends TMAdapter> T getAdapter(Class<T> type)
    {
        return type.cast(sAdapters.get(type));
    }

    public void setKeys(String appKey, String appId)
    {
        mKeys = new String[] { appKey, appId };
    }

    public void setServiceListener(TMServiceListener listener)
    {
        mServiceListener = listener;
    }

    public abstract String getAdapterVersion();

    public abstract String getName();

    public abstract int getID();

    /**
     * In this stub, initialise only registers the adapter under its class for getAdapter and never
     * calls the service listener.
     */
    public void initialise(Activity activity)
    {
        sAdapters.put(getClass(), this);
    }

    public abstract boolean isInitialised(Context context);

    public abstract boolean canDisplayRewardedVideo(Context context);

    public abstract boolean isRewardInterstitialReady(Activity activity);

    public abstract void loadRewardedVideo(Activity activity, String shared_id, String placement, TMAdListenerBase listener);

    public abstract void showRewardedVideo(Activity activity, String placement, TMRewardAdListenerBase listener);

    protected String getAppKey(Context context)
    {
        return mKeys[0];
    }

    protected String getAppId(Context context)
    {
        return mKeys[1];
    }

    protected boolean isPublisherKeys()
    {
        return mKeys != null;
    }

    protected String getVersionID(Context context)
    {
        return getAdapterVersion();
    }

    protected boolean isActivityAvailable(Context context, Class<?> activity)
    {
        try
        {
            context.getPackageManager().getActivityInfo(new ComponentName(context, activity), 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * This stub ignores placement and always gives an empty custom JSON string.
     */
    protected TMReward getReward(String placement, String rewardName, int rewardValue)
    {
        return new TMReward(rewardName, rewardValue, "");
    }
}
