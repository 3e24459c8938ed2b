package com.tellano.differences.domain.misc.repository

interface SizesRepository {
    /**
     * Touch size in whole pixels, taken from a dimension resource.
     */
    fun getSpotTouchSize(): Int
}
