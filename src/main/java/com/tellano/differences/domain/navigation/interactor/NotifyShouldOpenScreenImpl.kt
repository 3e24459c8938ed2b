/*
 * Forwards each screen request straight to NavigationRepository, which publishes it to current
 * observers of the open-screen stream.
 */
package com.tellano.differences.domain.navigation.interactor

import com.tellano.differences.data.model.navigation.Screen
import com.tellano.differences.domain.navigation.repository.NavigationRepository

internal class NotifyShouldOpenScreenImpl(
    private val navigationRepository: NavigationRepository
) : NotifyShouldOpenScreen {

    override fun exec(screen: Screen) {
        navigationRepository.notifyShouldOpenScreen(screen = screen)
    }
}
