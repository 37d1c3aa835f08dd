package com.android.billingclient.api;

/**
 * Stand-in for the billing library (see BillingClient): how the connection went.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
