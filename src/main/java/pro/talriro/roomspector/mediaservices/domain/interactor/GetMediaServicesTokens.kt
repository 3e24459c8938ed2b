/*
 * Exposes token retrieval as a Completable that signals only success or failure.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import io.reactivex.Completable

interface GetMediaServicesTokens {
    fun exec(): Completable
}
