/*
 * Holds the app's remote settings; every field has a default, so an instance can be built with no
 * arguments, with the roulette part taking RouletteRemoteConfig's own defaults.
 */
package pro.talriro.roomspector.mediaservices.data.model.remote_config

import androidx.annotation.Keep
import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRemoteConfig

@Keep
data class RemoteConfig(
    val purchasesTier: String = "1",
    val initialCoinCount: Long = 7,
    val coinsPerStage: Long = 1,
    val premiumPromoCodes: List<String> = emptyList(),
    val roulette: RouletteRemoteConfig = RouletteRemoteConfig()
)
