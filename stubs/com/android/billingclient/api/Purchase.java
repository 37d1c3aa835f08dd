package com.android.billingclient.api;

/**
 * Stand-in for the billing library (see BillingClient): a paid product.
 */
public class Purchase {

    private final String sku;

    /**
     * Takes only the product id, unlike the library's Purchase, which is built from JSON purchase
     * data and a signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
