package pro.talriro.roomspector.stages.data.db;

import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao;

public final class ProgressDatabase_Impl extends ProgressDatabase {
    /**
     * volatile, so a DAO stored here by one thread is seen by other threads.
     */
    public volatile StageProgressDao _stageProgressDao;
}
