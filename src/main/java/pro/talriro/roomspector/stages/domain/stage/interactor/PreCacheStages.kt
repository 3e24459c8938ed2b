/*
 * Contract for a completable step that pre-caches stages.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Completable

interface PreCacheStages {
    fun exec(): Completable
}
