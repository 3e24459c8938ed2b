/*
 * Holds one PublishSubject per instance, so every exec call on the same instance returns the same
 * stream.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult

internal class GetAdsDisplayNotifierImpl : GetAdsDisplayNotifier {

    /**
     * A PublishSubject does not replay, so subscribers see only the results emitted after they
     * subscribe.
     */
    private val subject = PublishSubject.create<AdShowResult>()

    override fun exec(): Subject<AdShowResult> {
        return subject
    }
}
