/*
 * Supplies the InitializeAnalytics dependency as an InitializeAnalyticsImpl built from Context,
 * Resources and IsDebug, each pulled from its own Provider only when get is called.
 */
package pro.talriro.roomspector.analytics.di.module

import android.content.Context
import android.content.res.Resources

import dagger.internal.Preconditions

import javax.inject.Provider

import pro.talriro.roomspector.analytics.domain.interactor.InitializeAnalytics
import pro.talriro.roomspector.analytics.domain.interactor.InitializeAnalyticsImpl
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug

class AnalyticsModule_ProvideInitializeAnalyticsFactory(
    @JvmField val module: AnalyticsModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val resourcesProvider: Provider<Resources>,
    @JvmField val isDebugProvider: Provider<IsDebug>
) : Provider<InitializeAnalytics> {
    /**
     * The three providers are read in the order Context, Resources, IsDebug and passed
     * positionally in that order; the InitializeAnalyticsImpl result is returned as the
     * InitializeAnalytics interface after Dagger's null check.
     */
    override fun get(): InitializeAnalytics {
        return Preconditions.checkNotNull<InitializeAnalyticsImpl>(
            InitializeAnalyticsImpl(contextProvider.get(),
                resourcesProvider.get(), isDebugProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
