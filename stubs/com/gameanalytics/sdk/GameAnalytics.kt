// Stand-in for GameAnalytics (gameanalytics-android): no network; each business, resource, progression,
// ad, design and error event it is given is written to the device log under the tag "GameAnalytics".
package com.gameanalytics.sdk

import android.app.Activity
import android.util.Log

object GameAnalytics {
    private const val TAG = "GameAnalytics"
    private var currencies = emptyList<String>()
    private var itemTypes = emptyList<String>()

    /**
     * Ignored in this stub; GameAnalytics uses it to report the app's version as the build sent
     * with its events.
     */
    fun configureAutoDetectAppVersion(flag: Boolean) {}

    fun configureAvailableResourceCurrencies(vararg currencies: String) {
        this.currencies = currencies.toList()
    }

    fun configureAvailableResourceItemTypes(vararg itemTypes: String) {
        this.itemTypes = itemTypes.toList()
    }

    /**
     * Both log switches do nothing here, unlike GameAnalytics, where they turn its own logging on
     * or off.
     */
    fun setEnabledVerboseLog(flag: Boolean) {}

    fun setEnabledInfoLog(flag: Boolean) {}

    fun initializeWithGameKey(activity: Activity, gameKey: String, secretKey: String) {
        Log.i(TAG, "initialize currencies $currencies item types $itemTypes")
    }

    fun addBusinessEventWithCurrency(currency: String, amount: Int, itemType: String, itemId: String, cartType: String,
                                     receipt: String, store: String, signature: String, fields: Map<String, Any>?) {
        Log.i(TAG, "business $currency $amount $itemType $itemId $cartType $store")
    }

    fun addResourceEventWithFlowType(flowType: GAResourceFlowType, currency: String, amount: Float, itemType: String,
                                     itemId: String, fields: Map<String, Any>?) {
        Log.i(TAG, "resource $flowType $currency $amount $itemType $itemId")
    }

    fun addProgressionEventWithProgressionStatus(status: GAProgressionStatus, progression01: String, progression02: String) {
        Log.i(TAG, "progression $status $progression01 $progression02")
    }

    fun addAdEvent(action: GAAdAction, type: GAAdType, sdkName: String, placement: String) {
        Log.i(TAG, "ad $action $type $sdkName $placement")
    }

    fun addDesignEventWithEventId(eventId: String, fields: Map<String, Any>?) {
        Log.i(TAG, "design $eventId")
    }

    fun addErrorEventWithSeverity(severity: GAErrorSeverity, message: String, fields: Map<String, Any>?) {
        Log.i(TAG, "error $severity $message")
    }
}
