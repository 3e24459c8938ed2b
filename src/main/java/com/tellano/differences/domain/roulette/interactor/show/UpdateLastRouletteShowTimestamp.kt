/*
 * Declares recording that the roulette has just been shown.
 */
package com.tellano.differences.domain.roulette.interactor.show

interface UpdateLastRouletteShowTimestamp {
    fun exec()
}
