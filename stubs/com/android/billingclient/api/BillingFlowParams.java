/*
 * Holds only the SKU passed to the builder, with no check, so an unset SKU gives null from
 * getSku().
 */
package com.android.billingclient.api;

/**
 * Stand-in for the billing library (see BillingClient): what a purchase asks for.
 */
public class BillingFlowParams {

    public static final class Builder {
        private String sku;

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }

    private final String sku;

    private BillingFlowParams(String sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }
}
