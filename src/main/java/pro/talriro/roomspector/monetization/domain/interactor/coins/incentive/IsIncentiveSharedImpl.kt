/*
 * Reads the incentive-shared flag synchronously from IncentiveSharedCache.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache

class IsIncentiveSharedImpl(private val incentiveSharedCache: IncentiveSharedCache) :
    IsIncentiveShared {
    override fun exec(): Boolean {
        // A missing cached value counts as not shared.
        return incentiveSharedCache.getSync() ?: false
    }
}
