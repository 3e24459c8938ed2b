package pro.talriro.roomspector.analytics.data.model

/**
 * A user property that analytics keeps per user: its name and its current value.
 */
sealed class UserProperty(val name: String, val value: Any?) {

    operator fun component1() = name

    operator fun component2() = value

    class IsPremiumUserProperty(isPremium: Boolean) : UserProperty("is_premium", isPremium)

    class CompletedStageCountUserProperty(count: Int) : UserProperty("completed_stage_count", count)
}
