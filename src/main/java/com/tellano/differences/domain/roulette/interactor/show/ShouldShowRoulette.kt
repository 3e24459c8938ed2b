/*
 * Declares an asynchronous yes-or-no decision on showing the roulette.
 */
package com.tellano.differences.domain.roulette.interactor.show

import io.reactivex.Single

interface ShouldShowRoulette {
    fun exec(): Single<Boolean>
}
