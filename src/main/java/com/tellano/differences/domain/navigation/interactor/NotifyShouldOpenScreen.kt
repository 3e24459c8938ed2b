/*
 * Contract for requesting that the app open a given Screen.
 */
package com.tellano.differences.domain.navigation.interactor

import com.tellano.differences.data.model.navigation.Screen

interface NotifyShouldOpenScreen {

    fun exec(screen: Screen)
}
