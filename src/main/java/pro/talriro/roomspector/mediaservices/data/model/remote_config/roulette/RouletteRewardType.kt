/*
 * Roulette reward kinds, each read from a lowercase JSON string by Gson; with Gson's enum
 * handling, an unmatched string yields null.
 */
package pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class RouletteRewardType {
    @SerializedName("coins")
    COINS,

    @SerializedName("score")
    SCORE,

    @SerializedName("premium")
    PREMIUM
}
