/*
 * Relays screen requests from notifyShouldOpenScreen to subscribers of getOpenScreenObservable.
 */
package com.tellano.differences.domain.navigation.repository

import com.tellano.differences.data.model.navigation.Screen
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class NavigationRepositoryImpl(
) : NavigationRepository {

    /**
     * A PublishSubject keeps no history, so a screen sent while nobody subscribes is lost.
     */
    private val openScreenObservable: Subject<Screen> = PublishSubject.create()

    override fun getOpenScreenObservable(): Observable<Screen> =
        openScreenObservable

    override fun notifyShouldOpenScreen(screen: Screen) {
        openScreenObservable.onNext(screen)
    }
}
