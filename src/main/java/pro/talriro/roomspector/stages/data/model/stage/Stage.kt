package pro.talriro.roomspector.stages.data.model.stage

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import pro.talriro.roomspector.stages.data.model.spot.Spot

/**
 * One stage of assets stages/sections/<sectionId>.json; time is in seconds.
 */
@Parcelize
data class Stage(
    val id: String,
    val sectionId: String,
    val name: String,
    val time: Int,
    val spots: List<Spot>
) : Parcelable
