/*
 * Runs once at process start: builds the Dagger graph with BaseModule given this application and
 * publishes it in DiHolder. It then takes start-up objects from the graph's providers in a fixed
 * order: logging tree and analytics proxy first, then the session count, analytics and
 * media-services steps.
 */
package com.tellano.differences

import android.app.Application
import com.tellano.differences.di.DaggerAppComponent
import com.tellano.differences.di.DiHolder
import io.reactivex.schedulers.Schedulers
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.di.module.BaseModule
import timber.log.Timber

/**
 * Builds the DI graph before any screen asks for it, and does the start work nothing else runs.
 */
class DifferencesApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        val component = DaggerAppComponent.builder().baseModule(BaseModule(this)).build() as DaggerAppComponent
        // Presenters inject from DiHolder.appComponent in their init, so this must be set before
        // any screen is created.
        DiHolder.appComponent = component

        Timber.plant(component.provideLoggingTreeProvider.get())
        Analytics.analyticsProxy = component.provideAnalyticsProxyProvider.get()
        component.provideIncrementSessionCountProvider.get().exec()

        component.provideInitializeAnalyticsProvider.get().exec()
        component.provideInitializeMediaServicesProvider.get().exec()
        component.provideGetMediaServicesTokensProvider.get().exec()
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("Media services tokens received") }, Timber::e)
    }
}
