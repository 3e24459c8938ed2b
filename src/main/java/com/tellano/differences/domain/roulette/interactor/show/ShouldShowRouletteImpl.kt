/*
 * Decides whether the roulette may be shown. It needs at least two sessions, then compares the
 * time since the last show with an interval taken from remote config. The session count is read
 * when exec is called, while the config, the stored timestamp and the clock are read only when the
 * returned Single runs.
 */
package com.tellano.differences.domain.roulette.interactor.show

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig

import timber.log.Timber

class ShouldShowRouletteImpl(
    private val getSessionCount: GetSessionCount,
    private val getRemoteConfig: GetRemoteConfig,
    private val getLastRouletteShowTimestamp: GetLastRouletteShowTimestamp,
    private val isDebug: IsDebug
) : ShouldShowRoulette {

    override fun exec(): Single<Boolean> {
        val sessionCount = getSessionCount.exec()
        Timber.d("Session count: $sessionCount")

        // Session counts 0 and 1 return false without fetching remote config.
        return if (sessionCount < 2) {
            Timber.d("Session count requirement is not met")

            Single.just(false)
        } else {
            getRemoteConfig.exec()
                .map { it.roulette.minIntervalHours }
                .map { it.toLong() }
                .map(::convertHoursToMillis)
                .map { milliseconds ->
                    val delta = System.currentTimeMillis() - getLastRouletteShowTimestamp.exec()

                    Timber.d("Delta time since last show = $delta, required = $milliseconds")

                    // Example: an interval of 24 gives 86,400,000 ms, so a show 90,000,000 ms ago
                    // passes.
                    delta >= milliseconds
                }
        }
    }

    /**
     * In debug builds the configured number counts minutes, so 24 becomes 1,440,000 ms.
     */
    private fun convertHoursToMillis(hours: Long) =
        (if (isDebug.exec()) TimeUnit.MINUTES else TimeUnit.HOURS).toMillis(hours)
}
