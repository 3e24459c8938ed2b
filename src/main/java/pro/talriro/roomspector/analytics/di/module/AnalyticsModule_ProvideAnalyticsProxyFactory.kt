/*
 * Builds the app's AnalyticsProxy as an AnalyticsProxyImpl over a list of AnalyticsSystem
 * instances. Four systems come from injected providers and are added in a fixed order: AppsFlyer,
 * MyTracker, GameAnalytics, then Amplitude. One more may be appended last, depending on
 * getCurrentMediaServices. That extra system is constructed here instead of being injected. Only
 * the Huawei one uses the injected Context and IsDebug.
 */
package pro.talriro.roomspector.analytics.di.module

import android.content.Context
import pro.talriro.roomspector.mediaservices.util.MediaServices
import pro.talriro.roomspector.mediaservices.util.getCurrentMediaServices

import dagger.internal.Preconditions

import javax.inject.Provider

import pro.talriro.roomspector.analytics.domain.AnalyticsProxy
import pro.talriro.roomspector.analytics.domain.AnalyticsProxyImpl
import pro.talriro.roomspector.analytics.domain.system.AmplitudeAnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.AppsFlyerAnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.FirebaseAnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.GameAnalyticsAnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.HuaweiAnalyticsSystem
import pro.talriro.roomspector.analytics.domain.system.MyTrackerAnalyticsSystem
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug

/**
 * Keeps a Provider for each dependency and resolves them only when get is called, not when the
 * factory is constructed.
 */
class AnalyticsModule_ProvideAnalyticsProxyFactory(
    @JvmField val module: AnalyticsModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val isDebugProvider: Provider<IsDebug>,
    @JvmField val appsFlyerAnalyticsSystemProvider: Provider<AppsFlyerAnalyticsSystem>,
    @JvmField val myTrackerAnalyticsSystemProvider: Provider<MyTrackerAnalyticsSystem>,
    @JvmField val gameAnalyticsAnalyticsSystemProvider: Provider<GameAnalyticsAnalyticsSystem>,
    @JvmField val amplitudeAnalyticsSystemProvider: Provider<AmplitudeAnalyticsSystem>
) : Provider<AnalyticsProxy> {
    override fun get(): AnalyticsProxy {
        // Context and IsDebug are resolved on every call, though only the HMS branch passes them
        // on, to HuaweiAnalyticsSystem.
        val context: Context = contextProvider.get()
        val isDebug: IsDebug = isDebugProvider.get()
        // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the message
        // below if its argument is null; here it receives a newly constructed AnalyticsProxyImpl,
        // returned as the AnalyticsProxy interface.
        return Preconditions.checkNotNull<AnalyticsProxyImpl>(
            AnalyticsProxyImpl(
                listOf<AnalyticsSystem>(
                    appsFlyerAnalyticsSystemProvider.get(),
                    myTrackerAnalyticsSystemProvider.get(),
                    gameAnalyticsAnalyticsSystemProvider.get(),
                    amplitudeAnalyticsSystemProvider.get()
                ).toMutableList<AnalyticsSystem>().apply {
                    // The extra system depends on the mobile services available on the device
                    when (getCurrentMediaServices()) {
                        // GMS adds Firebase and HMS adds Huawei.
                        MediaServices.GMS -> add(FirebaseAnalyticsSystem())
                        // With GMS or HMS the proxy gets five systems; if the result is neither
                        // constant, nothing is appended and only the four provider-supplied
                        // systems remain.
                        MediaServices.HMS -> add(HuaweiAnalyticsSystem(context, isDebug))
                    }
                }
            ),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
