/*
 * Static relay from the engine to the host screen: init stores one AbsSDK, and every other method
 * forwards its call, arguments unchanged, to that object. The null check runs on each call, so
 * calls made before init, or after init(null), are dropped without error. Only one receiver exists
 * at a time; a later init replaces the earlier one.
 */
package com.looney.engine;

/**
 * Where the engine calls in: each callback goes to the screen last given to init, and to nothing
 * while none is set.
 */
public class SDK {

    /**
     * Shared by every caller; the screen that called init last gets the callbacks until the next
     * init.
     */
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        // Passing null detaches the current receiver.
        sdk = absSDK;
    }

    public static void onExit() {
        if (sdk != null)
            sdk.onExit();
    }

    public static void onRate() {
        if (sdk != null)
            sdk.onRate();
    }

    public static void onShare() {
        if (sdk != null)
            sdk.onShare();
    }

    public static void onGameOver() {
        if (sdk != null)
            sdk.onGameOver();
    }

    public static void onGamePause() {
        if (sdk != null)
            sdk.onGamePause();
    }

    public static void onGameResume() {
        if (sdk != null)
            sdk.onGameResume();
    }

    public static void onGameNextLevel() {
        if (sdk != null)
            sdk.onGameNextLevel();
    }

    public static void onShowInteristitial() {
        if (sdk != null)
            sdk.onShowInteristitial();
    }

    public static void onShowBanner(int pos) {
        // pos is passed through as is; its meaning is up to the receiver.
        if (sdk != null)
            sdk.onShowBanner(pos);
    }

    public static void onShowBanner() {
        if (sdk != null)
            sdk.onShowBanner();
    }

    public static void onHideBanner() {
        if (sdk != null)
            sdk.onHideBanner();
    }

    public static void onShowMore() {
        if (sdk != null)
            sdk.onShowMore();
    }

    public static void onShowAd(String name) {
        if (sdk != null)
            sdk.onShowAd(name);
    }

    public static void onGameMenuHome() {
        if (sdk != null)
            sdk.onGameMenuHome();
    }

    public static void onBuy(String name) {
        if (sdk != null)
            sdk.onBuy(name);
    }

    public static void onBuy(int minute) {
        if (sdk != null)
            sdk.onBuy(minute);
    }

    public static void onShowVideo(int idLevel) {
        if (sdk != null)
            sdk.onShowVideo(idLevel);
    }

    public static void onShowVideo(String idLevel) {
        if (sdk != null)
            sdk.onShowVideo(idLevel);
    }

    public static void onShowVideo() {
        if (sdk != null)
            sdk.onShowVideo();
    }
}
