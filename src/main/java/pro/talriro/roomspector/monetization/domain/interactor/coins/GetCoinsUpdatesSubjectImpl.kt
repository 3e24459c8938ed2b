/*
 * Passes through whatever Subject CoinsRepository provides, so callers who subscribe or emit act
 * directly on that repository-supplied Subject.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins

import io.reactivex.subjects.Subject
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

internal class GetCoinsUpdatesSubjectImpl(private val coinsRepository: CoinsRepository) : GetCoinsUpdatesSubject {

    override fun exec(): Subject<Long> {
        return coinsRepository.getCoinsUpdatesSubject()
    }
}
