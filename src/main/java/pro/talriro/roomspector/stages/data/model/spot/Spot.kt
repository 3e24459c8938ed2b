package pro.talriro.roomspector.stages.data.model.spot

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A difference on a stage; x and y are pixels of the full-size image.
 */
@Parcelize
data class Spot(
    val id: Int,
    val x: Float,
    val y: Float
) : Parcelable
