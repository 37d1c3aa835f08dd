/*
 * Extends the in-game screen to serve as the engine's SDK host and to show Unity Ads. onCreate
 * adds this activity as an ads listener and starts ad initialization, onDestroy removes the
 * listener, and SDK points at the activity only between onResume and onPause. Ad requests from the
 * interstitial and video callbacks, and from every second pause, go to AdCll. AdCll picks a
 * rewarded or an interstitial placement at random and shows it only if it is ready.
 */
package com.zenbenia.ui;

import android.content.Intent;
import android.os.Bundle;

import biz.obralin.toonrunner.ToonInGameActivity;

import com.looney.engine.AbsSDK;
import com.looney.engine.SDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class MyGamePlayActivity extends ToonInGameActivity implements AbsSDK, IUnityAdsListener {

    private boolean DEBUG = true;
    private String TAG = "fff";
    private String TAG2 = "DEBUG_MyGamePlay";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            UnityAds.addListener(this);
            // The false argument turns test mode off; both initialization callbacks do nothing.
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {

                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with SDK.init(null) in onPause, so engine callbacks reach only the resumed
        // activity.
        SDK.init(MyGamePlayActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDK.init(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UnityAds.removeListener(this);
    }

    /**
     * Counts pause callbacks for the activity's lifetime and is never reset.
     */
    int countP = 0;

    private void AdCll() {
        try {
            // Each call has about even odds for either placement; if the chosen one is not ready,
            // nothing shows and the other is not tried.
            if (new Random().nextBoolean()) {
                //video
                if (UnityAds.isReady("Rewarded_Android"))
                    UnityAds.show(MyGamePlayActivity.this, "Rewarded_Android");

            } else {
                //inter
                if (UnityAds.isReady("Interstitial_Android"))
                    UnityAds.show(MyGamePlayActivity.this, "Interstitial_Android");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onRate() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onGameOver() {
    }

    @Override
    public void onGamePause() {
        countP++;
        // Ads show on even counts only: the 1st pause shows none, the 2nd shows one, the 3rd none,
        // the 4th one.
        if (countP % 2 == 0) {
            AdCll();
        }
    }

    @Override
    public void onGameResume() {
    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        AdCll();
    }

    @Override
    public void onShowBanner(int pos) {
    }

    @Override
    public void onShowBanner() {
    }

    @Override
    public void onHideBanner() {
    }

    @Override
    public void onShowMore() {
    }

    @Override
    public void onShowAd(String name) {
    }

    @Override
    public void onGameMenuHome() {
    }

    @Override
    public void onBuy(String name) {
    }

    @Override
    public void onBuy(int minute) {
    }

    @Override
    public void onShowVideo(int idLevel) {
    }

    @Override
    public void onShowVideo(String idLevel) {
    }

    @Override
    public void onShowVideo() {
        AdCll();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * All ads listener callbacks are empty, so finishing a rewarded video grants nothing here.
     */
    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }


}
