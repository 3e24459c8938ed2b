/*
 * Runs the splash loading. On view attach it pre-caches stages and fetches remote config alongside
 * a minimum display timer. It then tells the view to open the main screen whether loading
 * succeeded or failed. Dependencies are pulled from the app component at construction, so
 * DiHolder.appComponent must already hold a DaggerAppComponent or the cast throws.
 */
package com.tellano.differences.presentation.splash

import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.presentation.base.BasePresenter
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.stages.domain.stage.interactor.PreCacheStages

import timber.log.Timber

class SplashPresenter : BasePresenter<SplashView>() {

    lateinit var preCacheStages: PreCacheStages
    lateinit var getRemoteConfig: GetRemoteConfig
    lateinit var updateBackgroundMusicState: UpdateBackgroundMusicState

    init {
        val component = DiHolder.appComponent as DaggerAppComponent
        preCacheStages = component.providePreCacheStagesProvider.get()
        getRemoteConfig = component.provideGetRemoteConfigProvider.get()
        updateBackgroundMusicState = component.provideUpdateBackgroundMusicStateProvider.get()
        component.provideGetCountryProvider.get()
    }

    override fun attachView(view: SplashView?) {
        super.attachView(view)

        // merge completes only when all three finish, so the splash stays at least 3000 ms. It
        // fails on the first error, for example when the config does not arrive within 5000 ms.
        disposeOnDestroy(Completable.merge(
            listOf(
                preCacheStages.exec(),
                getRemoteConfig.exec()
                    .timeout(5000, TimeUnit.MILLISECONDS)
                    .doOnSuccess { Timber.d("Fetched remote config: $it") }
                    .ignoreElement(),
                Completable.timer(3000, TimeUnit.MILLISECONDS)
            )
        )
            .schedulersIoToMain()
            .subscribe({
                Timber.d("Preloading done")
                viewState.openMainScreen()
            }, {
                Timber.e(it)
                viewState.openMainScreen()
            })
        )
        updateBackgroundMusicState.exec()
    }
}
