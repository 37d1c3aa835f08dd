/*
 * Wraps a billing client bound to one activity: the constructor connects, paymentInapp opens the
 * store's purchase screen, and the store's answer arrives in onPurchasesUpdated, which records
 * each bought id. The connection result is only logged, not awaited, and onDestroy closes the
 * connection.
 */
package vpay;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Buys the app's products from the store: product i is "iap.loonye." + (i + 1). A paid answer
 * stores the product's flag in MySharedPre.
 */
public class BaseInappPurchase implements PurchasesUpdatedListener {

    private static final String TAG = "BaseInappPurchase";
    private static final String PRODUCT_PREFIX = "iap.loonye.";

    private final Activity activity;
    private final BillingClient billingClient;

    public BaseInappPurchase(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                Log.d(TAG, "billing setup: " + responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "billing disconnected");
            }
        });
    }

    public void paymentInapp(int i) {
        // i counts from 0: paymentInapp(0) asks for "iap.loonye.1" and paymentInapp(3) asks for
        // "iap.loonye.4".
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(PRODUCT_PREFIX + (i + 1)).build();
        billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A non-OK answer, such as a cancelled purchase, or a missing list stores nothing.
        if (responseCode != BillingClient.BillingResponse.OK || purchases == null)
            return;
        for (Purchase purchase : purchases)
            MySharedPre.setPurchaseItemValueToPref(activity, purchase.getSku(), true);
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
