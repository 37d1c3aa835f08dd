/*
 * Checks PayMentUI's layout on two screen heights, that each purchase button stores the right
 * product flag only when the store answers paid, and where Close and Back lead.
 */
package com.torrolin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.MainLooney;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vpay.MySharedPre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayMentUITest {

    @After
    public void unpaid() {
        // Resets the paid switch so a paid test cannot leak into the next one.
        BillingClient.setTestPurchasesPaid(false);
    }

    private static PayMentUI open() {
        return Robolectric.buildActivity(PayMentUI.class).setup().get();
    }

    private static boolean bought(PayMentUI ui, int product) {
        // product counts from 1, matching the stored ids "iap.loonye.1" to "iap.loonye.4".
        return MySharedPre.getPurchaseItemValueFromPref(ui, "iap.loonye." + product);
    }

    private static void assertWholeLayout(PayMentUI ui) {
        // rootView must be the content view itself, with btn_close as its direct child.
        assertSame(ui.rootView, ((ViewGroup) ui.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(ui.rootView, ui.btn_close.getParent());
        // The hide-navigation bit, as Helper.FullScreencall sets it, must be on.
        assertNotEquals(0, ui.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenUpTo2000PxGetsTheFixedBanner() {
        // xxhdpi is 3 px per dp, so a 640 dp high screen is 1920 px, at most 2000, and the banner
        // gets a fixed 600 px.
        PayMentUI ui = open();
        assertWholeLayout(ui);
        assertEquals(600, ui.banner.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void screenOver2000PxGetsTheWrappedBanner() {
        // 780 dp at 3 px per dp is 2340 px, over 2000, so the banner wraps its content.
        PayMentUI ui = open();
        assertWholeLayout(ui);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, ui.banner.getLayoutParams().height);
    }

    @Test
    public void eachCardBuysItsOwnProduct() {
        // Without this the store's answer is not OK and nothing is stored.
        BillingClient.setTestPurchasesPaid(true);
        PayMentUI ui = open();
        LinearLayout[] cards = {ui.ln_product_1, ui.ln_product_2, ui.ln_product_3};
        for (int card = 1; card <= 3; card++) {
            // Relies on each test starting with empty preferences.
            assertFalse(bought(ui, card));
            // Child 1 of each card is its buy button; card n must store product n and no other.
            cards[card - 1].getChildAt(1).performClick();
            assertTrue(bought(ui, card));
        }
        // Product 4 belongs to the continue button, so no card may buy it.
        assertFalse(bought(ui, 4));
    }

    @Test
    public void continueBuysTheFirstOrFourthProduct() {
        BillingClient.setTestPurchasesPaid(true);
        PayMentUI ui = open();
        ui.btn_continue.performClick();
        // Exactly one of products 1 and 4 is bought, never both, and never 2 or 3.
        assertTrue(bought(ui, 1) ^ bought(ui, 4));
        assertFalse(bought(ui, 2) || bought(ui, 3));
    }

    @Test
    public void unpaidAnswerStoresNothing() {
        PayMentUI ui = open();
        ui.ln_product_1.getChildAt(1).performClick();
        ui.ln_product_2.getChildAt(1).performClick();
        ui.ln_product_3.getChildAt(1).performClick();
        // Every path, continue included, stays unrecorded when the answer is not paid.
        ui.btn_continue.performClick();
        for (int product = 1; product <= 4; product++)
            assertFalse(bought(ui, product));
    }

    @Test
    public void closeGoesToTheGameAndBackStays() {
        PayMentUI ui = open();
        // Back is swallowed: the paywall does not finish.
        ui.onBackPressed();
        assertFalse(ui.isFinishing());

        ui.btn_close.performClick();
        assertTrue(ui.isFinishing());
        // Close finishes the paywall and opens MainLooney, which forwards to the map.
        assertEquals(MainLooney.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
    }
}
