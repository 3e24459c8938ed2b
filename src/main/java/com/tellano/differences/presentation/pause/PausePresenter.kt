/*
 * Gets its six interactors from DiHolder.appComponent, then reads the stored music, sound and
 * vibration flags and sends each one to its view once, during construction. These commands go
 * through viewState rather than a direct view reference, so they can be issued before any view is
 * attached. The setter interactors stay public so that PauseDialog's switch listener can call them
 * directly.
 */
package com.tellano.differences.presentation.pause

import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled
import com.tellano.differences.domain.preferences.interactor.music.SetIsMusicEnabled
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled
import com.tellano.differences.domain.preferences.interactor.sound.SetIsSoundEnabled
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabled
import com.tellano.differences.domain.preferences.interactor.vibration.SetIsVibrationEnabled
import javax.inject.Inject
import pro.talriro.roomspector.baseui.presentation.base.BasePresenter

class PausePresenter : BasePresenter<PauseView>() {

    @Inject lateinit var isMusicEnabled: IsMusicEnabled
    @Inject lateinit var setIsMusicEnabled: SetIsMusicEnabled

    @Inject lateinit var isSoundEnabled: IsSoundEnabled
    @Inject lateinit var setIsSoundEnabled: SetIsSoundEnabled

    @Inject lateinit var isVibrationEnabled: IsVibrationEnabled
    @Inject lateinit var setIsVibrationEnabled: SetIsVibrationEnabled

    init {
        // Injection has to run before the exec calls below; otherwise the lateinit fields would
        // throw UninitializedPropertyAccessException.
        DiHolder.appComponent.inject(this)
        viewState.setMusicEnabled(isMusicEnabled.exec())
        viewState.setSoundEnabled(isSoundEnabled.exec())
        viewState.setVibrationEnabled( isVibrationEnabled.exec())
    }
}
