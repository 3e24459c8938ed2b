/*
 * Supplies the vibration-setting interactor: get() takes a PreferencesRepository from its provider
 * and wraps it in SetIsVibrationEnabledImpl, so the interactor is backed by whatever repository
 * that provider yields.
 */
package com.tellano.differences.di.module

import dagger.internal.Preconditions
import com.tellano.differences.domain.preferences.interactor.vibration.SetIsVibrationEnabledImpl
import com.tellano.differences.domain.preferences.repository.PreferencesRepository
import javax.inject.Provider
import com.tellano.differences.domain.preferences.interactor.vibration.SetIsVibrationEnabled

class PreferencesModule_ProvideSetIsVibrationEnabledFactory(
    @JvmField val module: PreferencesModule,
    @JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository>
) : Provider<SetIsVibrationEnabled> {

    /**
     * Builds a new SetIsVibrationEnabledImpl on every call. Nothing is cached here.
     */
    override fun get(): SetIsVibrationEnabled {
        // The repository provider is asked before construction on each call, so every interactor
        // built here gets whatever instance that provider hands out at that moment.
        val impl = SetIsVibrationEnabledImpl(preferencesRepositoryProvider.get())
        Preconditions.checkNotNull(
            impl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return impl
    }
}
