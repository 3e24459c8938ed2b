/*
 * Holds the roulette settings under snake_case JSON keys set by Gson's @SerializedName; the
 * defaults are 12 for the hour interval, 5 for stages and an empty reward list.
 */
package pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RouletteRemoteConfig(
    @SerializedName("min_interval_hours")
    val minIntervalHours: Int = 12,

    @SerializedName("min_stages")
    val minStages: Int = 5,

    @SerializedName("rewards")
    val rewards: List<RouletteRewardRemoteConfig> = emptyList()
)
