/*
 * Callbacks the engine sends through SDK to whatever object init was given; SDK calls them
 * directly, so each runs on the thread that called SDK.
 */
package com.looney.engine;

/**
 * The engine's callbacks to the screen that hosts it; SDK hands each one on.
 */
public interface AbsSDK {

    void onExit();

    void onRate();

    void onShare();

    void onGameOver();

    void onGamePause();

    void onGameResume();

    void onGameNextLevel();

    void onShowInteristitial();

    void onShowBanner(int pos);

    void onShowBanner();

    void onHideBanner();

    void onShowMore();

    void onShowAd(String name);

    void onGameMenuHome();

    void onBuy(String name);

    void onBuy(int minute);

    void onShowVideo(int idLevel);

    void onShowVideo(String idLevel);

    void onShowVideo();
}
