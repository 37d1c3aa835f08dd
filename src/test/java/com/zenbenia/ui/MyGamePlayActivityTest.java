/*
 * Robolectric tests of MyGamePlayActivity's ad calls, counted through the UnityAds stub. Each time
 * show runs, the stub calls onUnityAdsStart on every registered listener at once. This test class
 * registers itself and records each placement it is told about in shown. The stub's listener list
 * is static, so listeners stay registered from one test to the next.
 */
package com.zenbenia.ui;

import com.looney.engine.SDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyGamePlayActivityTest implements IUnityAdsListener {

    private final List<String> shown = new ArrayList<>();

    @Test
    public void adsShowOnEverySecondPauseAndOnTheAdCallbacks() {
        Robolectric.buildActivity(MyGamePlayActivity.class).setup();
        // Registering after setup means any ad shown while the activity starts is not counted, so
        // the sizes below count only the calls that follow.
        UnityAds.addListener(this);

        // The first pause shows nothing and the second shows one, which is the every-second-pause
        // rule.
        SDK.onGamePause();
        assertEquals(0, shown.size());
        SDK.onGamePause();
        assertEquals(1, shown.size());
        SDK.onShowInteristitial();
        assertEquals(2, shown.size());
        SDK.onShowVideo();
        assertEquals(3, shown.size());
        for (String placement : shown)
            assertTrue(placement.equals("Rewarded_Android") || placement.equals("Interstitial_Android"));
    }

    @Test
    public void aDestroyedActivityGetsNoMoreAdCallbacks() {
        // started is static and keeps counting from test to test, so the check compares against
        // the value read after destroy rather than against zero.
        Robolectric.buildActivity(CountingGamePlayActivity.class).setup().destroy();
        int before = CountingGamePlayActivity.started;

        // The stub's show reaches every listener still registered, so an unchanged count means the
        // destroyed activity is no longer one.
        UnityAds.show(null, "Interstitial_Android");
        assertEquals(before, CountingGamePlayActivity.started);
    }

    /**
     * Replaces the parent's onUnityAdsStart with a bare counter, so the test sees only whether the
     * callback still arrives.
     */
    public static class CountingGamePlayActivity extends MyGamePlayActivity {
        static int started;

        @Override
        public void onUnityAdsStart(String s) {
            started++;
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        shown.add(placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
