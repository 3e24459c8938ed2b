/*
 * Reactive insert and read operations on StageProgress records. getForStage returns Maybe, so a
 * stage without a record completes empty. The other reads return Single and emit one value or an
 * error.
 */
package pro.talriro.roomspector.stages.data.db.dao

import io.reactivex.Maybe
import io.reactivex.Single

import pro.talriro.roomspector.stages.data.db.model.StageProgress

interface StageProgressDao {

    fun add(progress: StageProgress): Single<Long>

    fun getAll(): Single<List<StageProgress>>

    fun getCount(): Single<Int>

    fun getCountForSection(section_id: String): Single<Int>

    fun getForStage(stage_id: String): Maybe<StageProgress>

    fun getForSection(section_id: String): Single<List<StageProgress>>
}
