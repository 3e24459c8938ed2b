/*
 * Turns coin and roulette actions into named events and forwards them to the assigned proxy.
 */
package pro.talriro.roomspector.analytics.domain

object Analytics {

    var analyticsProxy: AnalyticsProxy? = null

    fun logGotCoins(amount: Long, source: String) {
        reportEvent("got_coins", mapOf("amount" to amount, "source" to source))
    }

    fun logRouletteSpin(rewardName: String, amount: Long) {
        reportEvent("roulette_spin", mapOf("reward_name" to rewardName, "amount" to amount))
    }

    fun reportEvent(name: String, params: Map<String, Any>) {
        // Events logged before analyticsProxy is set are dropped.
        analyticsProxy?.reportEvent(name, params)
    }
}
