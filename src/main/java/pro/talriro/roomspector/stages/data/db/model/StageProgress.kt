/*
 * One stored progress record, keyed by stage and section ids. id defaults to 0, so a new record
 * can be built without one. @Parcelize generates the Parcelable code.
 */
package pro.talriro.roomspector.stages.data.db.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StageProgress(
    val id: Long = 0,
    val stageId: String,
    val sectionId: String,
    val score: Int,
    val stars: Int,
    val time: Int,
    val timestamp: Long
): Parcelable
