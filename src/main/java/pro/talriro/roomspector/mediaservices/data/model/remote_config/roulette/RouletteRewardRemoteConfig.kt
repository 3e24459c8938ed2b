/*
 * One roulette reward entry, mapped from the JSON keys type, value and chance; its fields are
 * mutable and default to a null type and zeros.
 */
package pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RouletteRewardRemoteConfig(
    @SerializedName("type")
    var type: RouletteRewardType? = null,

    @SerializedName("value")
    var value: Float = 0f,

    @SerializedName("chance")
    var chance: Float = 0f,
)
