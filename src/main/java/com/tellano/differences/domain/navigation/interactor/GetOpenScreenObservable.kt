/*
 * Contract for a use case that exposes a stream of Screen values through exec.
 */
package com.tellano.differences.domain.navigation.interactor

import com.tellano.differences.data.model.navigation.Screen
import io.reactivex.Observable

interface GetOpenScreenObservable {

    fun exec(): Observable<Screen>

}
