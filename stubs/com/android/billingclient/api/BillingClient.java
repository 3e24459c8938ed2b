// Stand-in for Google Play Billing's client (com.android.billingclient.api.BillingClient). It reaches
// no store: it connects at once, lists the products of its own catalogue below, knows no purchase,
// and answers every purchase flow on the main thread with a purchase that is not paid
// (UNSPECIFIED_STATE). Only a test may set purchaseFlowAnswer to report another purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    /** The stand-in's own prices in USD micros, by product id prefix (the tier follows it). */
    private static final Map<String, Long> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("coin_pack_1_tier_", 990_000L);
        CATALOGUE.put("coin_pack_2_tier_", 2_990_000L);
        CATALOGUE.put("coin_pack_3_tier_", 19_990_000L);
        CATALOGUE.put("premium_tier_", 4_990_000L);
    }

    /** What a finished purchase flow reports for the product and a new token. */
    public interface PurchaseFlowAnswer {
        Purchase answer(SkuDetails skuDetails, String purchaseToken);
    }

    /** Null: the stand-in's own answer, not paid. */
    public static PurchaseFlowAnswer purchaseFlowAnswer;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(ok());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            for (Map.Entry<String, Long> product : CATALOGUE.entrySet()) {
                if (sku.startsWith(product.getKey()) && sku.length() > product.getKey().length()) {
                    details.add(new SkuDetails(sku, product.getValue(), "USD"));
                }
            }
        }
        responseListener.onSkuDetailsResponse(ok(), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String token = UUID.randomUUID().toString();
        PurchaseFlowAnswer answer = purchaseFlowAnswer;
        Purchase purchase = answer != null ? answer.answer(params.skuDetails, token)
                : new Purchase(params.skuDetails.getSku(), token, Purchase.PurchaseState.UNSPECIFIED_STATE, false);
        mainHandler.post(() -> listener.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase))));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(ok());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(ok(), params.purchaseToken);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>());
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The stand-in has no pending purchases to allow. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
