/*
 * Fetches the section list, then requests the stages of every section in turn, discarding the
 * lists and completing once all have loaded.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository
import timber.log.Timber

class PreCacheStagesImpl(
    private val sectionsRepository: SectionsRepository,
    private val stagesRepository: StagesRepository
) : PreCacheStages {

    override fun exec(): Completable {
        return sectionsRepository.getSections()
                .flatMapObservable { sections -> Observable.fromIterable(sections) }
                .concatMapCompletable({ section ->
                    stagesRepository.getStages(section.id)
                            .doOnSuccess { stages -> Timber.d("Got ${stages.size} stages for section ${section.id}") }
                            .ignoreElement()
                }, 2)
    }

}
