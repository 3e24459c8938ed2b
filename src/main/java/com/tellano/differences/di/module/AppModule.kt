/*
 * Dagger module with two unscoped bindings: a SizesRepository built from Android Resources, and a
 * ShowInstallPromptIfInstantApp built around an IsInstantApp check. Neither method keeps state;
 * each call returns a new implementation object. Resources and IsInstantApp must be available in
 * any graph that includes this module.
 */
package com.tellano.differences.di.module

import android.content.res.Resources
import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantApp
import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantAppImpl
import com.tellano.differences.domain.misc.repository.SizesRepository
import com.tellano.differences.domain.misc.repository.SizesRepositoryImpl
import dagger.Module
import dagger.Provides
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp

@Module
class AppModule {

    @Provides
    fun provideSizesRepository(resources: Resources): SizesRepository {
        return SizesRepositoryImpl(resources)
    }

    @Provides
    fun provideShowInstallPromptIfInstantApp(isInstantApp: IsInstantApp): ShowInstallPromptIfInstantApp {
        return ShowInstallPromptIfInstantAppImpl(
            isInstantApp
        )
    }
}
