/*
 * Pairs a way to post screen requests with a stream that delivers them.
 */
package com.tellano.differences.domain.navigation.repository

import com.tellano.differences.data.model.navigation.Screen
import io.reactivex.Observable

interface NavigationRepository {

    fun notifyShouldOpenScreen(screen: Screen)

    fun getOpenScreenObservable(): Observable<Screen>
}
