/*
 * Declares a synchronous read of when the roulette was last shown.
 */
package com.tellano.differences.domain.roulette.interactor.show

interface GetLastRouletteShowTimestamp {
    fun exec(): Long
}
