// Stand-in for Google Play Billing's product details (com.android.billingclient.api.SkuDetails).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** The price as shown to the user, e.g. "0.99 USD". */
    public String getPrice() {
        // Play Billing returns the store's formatted price; this stub formats the micros itself.
        return String.format(java.util.Locale.US, "%.2f %s", priceAmountMicros / 1e6, priceCurrencyCode);
    }

    @Override
    public String toString() {
        return "SkuDetails(" + sku + ", " + getPrice() + ")";
    }
}
