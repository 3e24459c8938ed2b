/*
 * Abstract RoomDatabase subclass for progress storage, so it is never constructed directly.
 */
package pro.talriro.roomspector.stages.data.db

import androidx.room.RoomDatabase

abstract class ProgressDatabase : RoomDatabase()
