/*
 * Domain contract that emits every section paired with its solved stage count and availability
 * state.
 */
package pro.talriro.roomspector.stages.domain.section.interactor

import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress

interface GetSectionsWithProgress {
    fun exec(): Single<List<SectionWithProgress>>
}
