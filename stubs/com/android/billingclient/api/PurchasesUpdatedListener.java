package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library (see BillingClient): the store's answer to a purchase.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
