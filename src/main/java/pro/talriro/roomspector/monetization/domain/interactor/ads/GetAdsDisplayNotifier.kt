/*
 * Contract exposing one Subject through which ad display results are both published and observed.
 */
package pro.talriro.roomspector.monetization.domain.interactor.ads

import io.reactivex.subjects.Subject
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult

interface GetAdsDisplayNotifier {
    fun exec(): Subject<AdShowResult>
}
