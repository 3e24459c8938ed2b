/*
 * Implements StageProgressDao on a RoomDatabase with fixed SQL, wrapping each call in a Single or
 * Maybe built with fromCallable, so the database is touched only on subscription, on whatever
 * scheduler the subscriber picks. Inserts go through one EntityInsertionAdapter inside a
 * transaction. Each read builds a RoomSQLiteQuery, then queryCount or queryList runs it, maps the
 * cursor, and closes the cursor and releases the statement in a finally block.
 */
package pro.talriro.roomspector.stages.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import pro.talriro.roomspector.stages.data.db.model.StageProgress;

public final class StageProgressDao_Impl implements StageProgressDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StageProgress> __insertionAdapterOfStageProgress;

    public StageProgressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // REPLACE: a replayed stage hits the unique stageId index, and its old row gives way.
        this.__insertionAdapterOfStageProgress = new EntityInsertionAdapter<StageProgress>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, leaving the id to the database, while a
                // non-zero id is written as given.
                return "INSERT OR REPLACE INTO `StageProgress` (`id`,`stageId`,`sectionId`,`score`,`stars`,`time`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StageProgress value) {
                stmt.bindLong(1, value.getId());
                // bindString takes no null, so stageId and sectionId must be non-null when a row
                // is added.
                stmt.bindString(2, value.getStageId());
                stmt.bindString(3, value.getSectionId());
                stmt.bindLong(4, value.getScore());
                stmt.bindLong(5, value.getStars());
                stmt.bindLong(6, value.getTime());
                stmt.bindLong(7, value.getTimestamp());
            }
        };
    }

    @Override
    public Single<Long> add(final StageProgress progress) {
        return Single.fromCallable(() -> {
            // The transaction commits only if setTransactionSuccessful is reached; an exception
            // from the insert skips it, endTransaction rolls back, and the Single emits the error.
            __db.beginTransaction();
            try {
                // Returns the rowid of the inserted row; when REPLACE has removed an older row for
                // the same stage, this is the new row's id.
                long _result = __insertionAdapterOfStageProgress.insertAndReturnId(progress);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Single<List<StageProgress>> getAll() {
        // No ORDER BY is given, so rows come in whatever order the database returns them.
        return Single.fromCallable(() -> queryList(RoomSQLiteQuery.acquire("SELECT * FROM StageProgress", 0)));
    }

    @Override
    public Single<Integer> getCount() {
        return Single.fromCallable(() -> queryCount(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StageProgress", 0)));
    }

    @Override
    public Single<Integer> getCountForSection(final String section_id) {
        // A null section id binds NULL, and sectionId = NULL matches no row in SQL, so the count
        // is then 0.
        return Single.fromCallable(() -> queryCount(withArgument("SELECT COUNT(*) FROM StageProgress WHERE sectionId = ?", section_id)));
    }

    @Override
    public Maybe<StageProgress> getForStage(final String stage_id) {
        // Maybe.fromCallable completes empty when the callable returns null, so a stage with no
        // saved row gives an empty Maybe, not an error.
        return Maybe.fromCallable(() -> {
            final List<StageProgress> _result = queryList(withArgument("SELECT * FROM StageProgress WHERE stageId = ? LIMIT 1", stage_id));
            return _result.isEmpty() ? null : _result.get(0);
        });
    }

    @Override
    public Single<List<StageProgress>> getForSection(final String section_id) {
        return Single.fromCallable(() -> queryList(withArgument("SELECT * FROM StageProgress WHERE sectionId = ?", section_id)));
    }

    /**
     * Acquires a pooled statement with one argument slot; queryCount or queryList releases it
     * after the query.
     */
    private static RoomSQLiteQuery withArgument(String sql, String argument) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (argument == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, argument);
        }
        return _statement;
    }

    private int queryCount(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback covers only a cursor with no rows.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            // Release hands the statement back to Room's pool, so it must not be used after this.
            _statement.release();
        }
    }

    private List<StageProgress> queryList(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so SELECT * maps them in any column order; a missing
            // column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Presizes the list to the row count; no rows give an empty list, never null.
            final List<StageProgress> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new StageProgress(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfStageId),
                        _cursor.getString(_cursorIndexOfSectionId),
                        _cursor.getInt(_cursorIndexOfScore),
                        _cursor.getInt(_cursorIndexOfStars),
                        _cursor.getInt(_cursorIndexOfTime),
                        _cursor.getLong(_cursorIndexOfTimestamp)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
