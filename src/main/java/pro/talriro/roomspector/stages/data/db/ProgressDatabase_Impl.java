/*
 * Supplies the concrete ProgressDatabase. createOpenHelper wires ProgressDatabase_Impl$1 into a
 * RoomOpenHelper and builds the SQLite helper through the configured factory.
 * createInvalidationTracker watches StageProgress, and clearAllTables empties it. The delegate
 * calls back into onDatabaseCreated and onDatabaseOpened.
 */
package pro.talriro.roomspector.stages.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao;

public final class ProgressDatabase_Impl extends ProgressDatabase {
    public volatile StageProgressDao _stageProgressDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity hash serves as current and legacy value, matching the row written by
        // createAllTables; 1 is the schema version.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new ProgressDatabase_Impl$1(this, 1), "73d253d89c9cb6ea1e164868839d3210", "73d253d89c9cb6ea1e164868839d3210");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<>(0);
        // With no shadow tables or views, StageProgress is the only observed table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StageProgress");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so calls from the main thread are rejected.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `StageProgress`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM compacts
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an enclosing
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // The open helper's delegate (ProgressDatabase_Impl$1) lies outside androidx.room and cannot
    // reach the protected members of RoomDatabase, so it calls these.
    public void onDatabaseCreated(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
            }
        }
    }

    public void onDatabaseOpened(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before callbacks run, so a callback that
        // queries sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
            }
        }
    }
}
