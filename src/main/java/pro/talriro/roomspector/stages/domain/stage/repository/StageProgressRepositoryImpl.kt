/*
 * Implements the progress repository by passing each call straight to the DAO, with no caching,
 * threading or mapping here, so results and errors are exactly the DAO's.
 */
package pro.talriro.roomspector.stages.domain.stage.repository

import io.reactivex.Maybe
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao
import pro.talriro.roomspector.stages.data.db.model.StageProgress

class StageProgressRepositoryImpl(private val stageProgressDao: StageProgressDao) : StageProgressRepository {

    override fun getAll(): Single<List<StageProgress>> {
        return stageProgressDao.getAll()
    }

    override fun getForSection(sectionId: String): Single<List<StageProgress>> {
        return stageProgressDao.getForSection(sectionId)
    }

    override fun getCountForSection(sectionId: String): Single<Int> {
        return stageProgressDao.getCountForSection(sectionId)
    }

    /**
     * The solved count is the DAO's overall count, with no filtering applied here.
     */
    override fun getSolvedCount(): Single<Int> {
        return stageProgressDao.getCount()
    }

    override fun getForStage(stageId: String): Maybe<StageProgress> {
        return stageProgressDao.getForStage(stageId)
    }

    /**
     * The returned Long is whatever the DAO's insert emits.
     */
    override fun add(progress: StageProgress): Single<Long> {
        return stageProgressDao.add(progress)
    }

}
