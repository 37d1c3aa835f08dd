/*
 * Robolectric tests that start activities through their full lifecycle and fire the SDK's static
 * callbacks at them. They then check what happened through Robolectric shadows: started intents
 * and the latest dialog. Purchases go through the BillingClient stub, and the tests read the
 * result from MySharedPre flags keyed "iap.loonye." plus a product number. The stub's paid flag is
 * static, so a test that turns it on leaves it set for the next test unless it is reset.
 */
package com.zenbenia.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.looney.engine.SDK;
import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.MainLooney;
import com.torrolin.ContinueDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vpay.MySharedPre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyEpisodeActivityTest {

    @After
    public void unpaid() {
        // Runs after every test, so a test that turned paid answers on cannot make purchases
        // succeed in later tests.
        BillingClient.setTestPurchasesPaid(false);
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned map is resumed,
     * which the SDK calls below need in order to reach it.
     */
    private static MyEpisodeActivity openMap() {
        return Robolectric.buildActivity(MyEpisodeActivity.class).setup().get();
    }

    private static boolean bought(MyEpisodeActivity map, int product) {
        // Product numbers become pref keys by appending, so product 2 is read from "iap.loonye.2".
        return MySharedPre.getPurchaseItemValueFromPref(map, "iap.loonye." + product);
    }

    private static ContinueDialog showVideo() {
        // The cast assumes the newest dialog is a ContinueDialog; if any other dialog type is
        // newest, the test fails with a ClassCastException.
        SDK.onShowVideo(7);
        return (ContinueDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void mainLooneyOpensTheEpisodeMap() {
        MainLooney main = Robolectric.buildActivity(MainLooney.class).setup().get();
        // A finishing activity that has also started the map shows MainLooney only forwards to
        // MyEpisodeActivity.
        assertTrue(main.isFinishing());
        assertEquals(MyEpisodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sdkReachesTheMapOnlyWhileItIsResumed() {
        ActivityController<MyEpisodeActivity> controller = Robolectric.buildActivity(MyEpisodeActivity.class).setup();
        SDK.onExit();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit Game?", shadowOf(quit).getTitle());
        assertTrue(quit.isShowing());

        // After pause a second onExit must open nothing, so the latest alert is still the same
        // object as the first quit dialog.
        controller.pause();
        SDK.onExit();
        assertSame(quit, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void videoOffersTheContinueDialogUnlessAProductIsBought() {
        MyEpisodeActivity map = openMap();
        Dialog offer = showVideo();
        assertTrue(offer.isShowing());
        // Clicking the view with id 3 must close the offer.
        offer.findViewById(3).performClick();
        assertFalse(offer.isShowing());

        // With product 3 stored as bought, the next video opens no dialog, so the newest dialog is
        // still the closed offer.
        MySharedPre.setPurchaseItemValueToPref(map, "iap.loonye.3", true);
        SDK.onShowVideo(8);
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void continueDialogBuysMonthAndYear() {
        // With paid answers the billing stub hands back a Purchase for the requested sku before
        // launchBillingFlow returns, so the flags can be checked right after the click.
        BillingClient.setTestPurchasesPaid(true);
        MyEpisodeActivity map = openMap();

        ContinueDialog offer = showVideo();
        offer.findViewById(1).performClick();
        assertFalse(offer.isShowing());
        assertTrue(bought(map, 1));
        assertFalse(bought(map, 2));

        // Clears product 1 so the second check shows that button 2 alone stores product 2 and
        // leaves product 1 unset.
        MySharedPre.setPurchaseItemValueToPref(map, "iap.loonye.1", false);
        offer = showVideo();
        offer.findViewById(2).performClick();
        assertFalse(offer.isShowing());
        assertTrue(bought(map, 2));
        assertFalse(bought(map, 1));
    }

    @Test
    public void showMoreOpensTheStorePage() {
        MyEpisodeActivity map = openMap();
        SDK.onShowMore();
        Intent store = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name, so it holds under any
        // application id.
        assertEquals("market://details?id=" + map.getPackageName(), store.getDataString());
    }
}
