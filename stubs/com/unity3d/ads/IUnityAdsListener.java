// Stand-in for the Unity Ads SDK listener (not served here).
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);
}
