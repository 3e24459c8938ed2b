/*
 * Shows the splash layout under the screen name Splash, and navigates along the splash-to-main
 * action when told to open the main screen.
 */
package com.tellano.differences.presentation.splash

import androidx.navigation.ActionOnlyNavDirections

import pro.talriro.roomspector.R
import pro.talriro.roomspector.baseui.presentation.base.BaseFragment

class SplashFragment : BaseFragment(), SplashView {

    override val layoutId = R.layout.fragment_splash

    override val screenName = "Splash"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun openMainScreen() {
        navigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment))
    }
}
