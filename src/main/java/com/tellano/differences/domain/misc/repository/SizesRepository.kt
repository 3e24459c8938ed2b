package com.tellano.differences.domain.misc.repository

interface SizesRepository {
    /**
     * Touch size in whole pixels, taken from a dimension resource.
     */
    fun getSpotTouchSize(): Int

    /** Half-extents of a spot's hit box in whole pixels: half the touch size, as in the stage screen's box. */
    val spotWidth: Int
    val spotHeight: Int
}
