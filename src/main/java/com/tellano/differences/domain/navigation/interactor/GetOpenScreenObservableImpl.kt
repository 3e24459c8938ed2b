/*
 * Implements GetOpenScreenObservable by returning the repository's Screen Observable directly,
 * adding no mapping, threading or caching.
 */
package com.tellano.differences.domain.navigation.interactor

import com.tellano.differences.data.model.navigation.Screen
import com.tellano.differences.domain.navigation.repository.NavigationRepository
import io.reactivex.Observable

class GetOpenScreenObservableImpl(private val navigationRepository: NavigationRepository) : GetOpenScreenObservable {
    override fun exec(): Observable<Screen> {
        return navigationRepository.getOpenScreenObservable()
    }
}
