/*
 * Describes the StageProgress schema to Room's open helper. It creates the table, its two indices
 * and the identity row, and drops the table on reset. It forwards create and open events to the
 * owning ProgressDatabase_Impl. It also checks an existing database against the expected columns
 * and indices.
 */
package pro.talriro.roomspector.stages.data.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ProgressDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final ProgressDatabase_Impl this$0;

    public ProgressDatabase_Impl$1(ProgressDatabase_Impl progressDatabase, int version) {
        super(version);
        this.this$0 = progressDatabase;
    }

    /**
     * IF EXISTS keeps this harmless when the table was never created.
     */
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StageProgress`");
    }

    /**
     * Create and open events go through the outer class, which can reach the callbacks registered
     * on RoomDatabase.
     */
    public void onCreate(SupportSQLiteDatabase _db) {
        this$0.onDatabaseCreated(_db);
    }

    public void onOpen(SupportSQLiteDatabase _db) {
        this$0.onDatabaseOpened(_db);
    }

    public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an auto-incrementing key, and every other column is NOT NULL, so inserts must
        // supply all six.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StageProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stageId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `score` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The unique index allows at most one progress row per stageId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StageProgress_stageId` ON `StageProgress` (`stageId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_StageProgress_sectionId` ON `StageProgress` (`sectionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that RoomOpenHelper compares with the one given in
        // ProgressDatabase_Impl.createOpenHelper; OR REPLACE overwrites any earlier value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73d253d89c9cb6ea1e164868839d3210')");
    }

    // Compares the expected StageProgress schema with the one found in the database.
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsStageProgress = new HashMap<>(7);
        // Arguments run name, SQL type, NOT NULL flag and primary-key position; only id has
        // position 1.
        _columnsStageProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStageProgress.put("stageId", new TableInfo.Column("stageId", "TEXT", true, 0, null, 1));
        _columnsStageProgress.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, 1));
        _columnsStageProgress.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsStageProgress.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsStageProgress.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsStageProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysStageProgress = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesStageProgress = new HashSet<>(2);
        _indicesStageProgress.add(new TableInfo.Index("index_StageProgress_stageId", true, Arrays.asList("stageId")));
        _indicesStageProgress.add(new TableInfo.Index("index_StageProgress_sectionId", false, Arrays.asList("sectionId")));
        TableInfo _infoStageProgress = new TableInfo("StageProgress", _columnsStageProgress, _foreignKeysStageProgress, _indicesStageProgress);
        TableInfo _existingStageProgress = TableInfo.read(_db, "StageProgress");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // lists both the expected and found layouts.
        if (!_infoStageProgress.equals(_existingStageProgress)) {
            StringBuilder sb = new StringBuilder();
            sb.append("StageProgress(pro.talriro.roomspector.stages.data.db.model.StageProgress).\n Expected:\n");
            sb.append(_infoStageProgress);
            sb.append("\n Found:\n");
            sb.append(_existingStageProgress);
            return new RoomOpenHelper.ValidationResult(false, sb.toString());
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
