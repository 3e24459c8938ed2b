/*
 * Provides ShowInstallPromptIfInstantApp through AppModule: get() pulls an IsInstantApp from its
 * stored provider, hands it to provideShowInstallPromptIfInstantApp and passes the result through
 * checkNotNull, so a null stops with IllegalStateException and the message below.
 */
package com.tellano.differences.di.module

import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantApp
import javax.inject.Provider
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp

class AppModule_ProvideShowInstallPromptIfInstantAppFactory(module: AppModule,
                                                            isInstantAppProvider: Provider<IsInstantApp>) : Provider<ShowInstallPromptIfInstantApp> {
    @JvmField
    val module: AppModule

    @JvmField
    val isInstantAppProvider: Provider<IsInstantApp>

    init {
        this.module = module
        this.isInstantAppProvider = isInstantAppProvider
    }

    /**
     * The IsInstantApp provider is asked anew on each call, before the module method runs.
     */
    override fun get(): ShowInstallPromptIfInstantApp {
        val isInstantApp = isInstantAppProvider.get()
        return checkNotNull(
            module.provideShowInstallPromptIfInstantApp(
                isInstantApp
            ), {
                "Cannot return null from a non-@Nullable @Provides method"
            })
    }
}
