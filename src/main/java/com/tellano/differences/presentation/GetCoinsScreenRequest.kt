package com.tellano.differences.presentation

import com.tellano.differences.data.model.navigation.Screen
import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder

/**
 * Asks for the get-coins screen on the open-screen stream that MainActivity observes.
 */
fun requestGetCoinsScreen() {
    (DiHolder.appComponent as DaggerAppComponent).provideNotifyShouldOpenScreenProvider.get()
        .exec(Screen.GetCoinsScreen)
}
