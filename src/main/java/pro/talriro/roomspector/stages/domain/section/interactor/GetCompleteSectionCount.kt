/*
 * Domain contract for counting sections whose stages are all solved.
 */
package pro.talriro.roomspector.stages.domain.section.interactor

import io.reactivex.Single

interface GetCompleteSectionCount {
    fun exec(): Single<Int>
}
