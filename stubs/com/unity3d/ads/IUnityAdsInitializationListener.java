package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads SDK (see UnityAds): how initialisation ended.
 */
public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
