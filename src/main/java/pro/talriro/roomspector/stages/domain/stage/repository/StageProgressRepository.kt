/*
 * Declares reactive access to stored stage progress: lists and counts per section or overall, an
 * optional record per stage, and insertion returning a Long.
 */
package pro.talriro.roomspector.stages.domain.stage.repository

import io.reactivex.Maybe
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.db.model.StageProgress

interface StageProgressRepository {

    fun getAll(): Single<List<StageProgress>>

    fun getForSection(sectionId: String): Single<List<StageProgress>>

    fun getCountForSection(sectionId: String): Single<Int>

    fun getSolvedCount(): Single<Int>

    fun getForStage(stageId: String): Maybe<StageProgress>

    fun add(progress: StageProgress): Single<Long>

}
