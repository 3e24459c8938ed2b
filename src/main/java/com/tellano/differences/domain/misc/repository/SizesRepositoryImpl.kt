/*
 * Reads the spot touch size dimension in pixels once, at construction, and derives half-size hit
 * box extents from it.
 */
package com.tellano.differences.domain.misc.repository

import android.content.res.Resources
import pro.talriro.roomspector.R

class SizesRepositoryImpl(
    resources: Resources
) : SizesRepository {

    private val spotTouchSize = resources.getDimension(R.dimen.spot_touch_size).toInt()

    override fun getSpotTouchSize() = spotTouchSize

    /**
     * Integer division truncates, so a 45 px touch size gives 22.
     */
    override val spotWidth get() = spotTouchSize / 2
    override val spotHeight get() = spotTouchSize / 2
}
