/*
 * Marks the incentive as shared by writing true synchronously to IncentiveSharedCache.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache

class SetIncentiveSharedImpl(private val incentiveSharedCache: IncentiveSharedCache) :
    SetIncentiveShared {
    override fun exec() {
        // Only true is ever written here, so once set the flag read by IsIncentiveSharedImpl stays
        // true.
        incentiveSharedCache.putSync(true)
    }
}
