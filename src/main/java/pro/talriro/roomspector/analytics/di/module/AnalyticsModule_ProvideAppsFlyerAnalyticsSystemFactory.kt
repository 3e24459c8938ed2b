/*
 * Supplies an AppsFlyerAnalyticsSystem built from the injected Context, which is resolved only
 * when get runs; the new instance passes through the same Dagger null check as the other factories
 * in this package.
 */
package pro.talriro.roomspector.analytics.di.module

import android.content.Context

import dagger.internal.Preconditions

import javax.inject.Provider

import pro.talriro.roomspector.analytics.domain.system.AppsFlyerAnalyticsSystem

class AnalyticsModule_ProvideAppsFlyerAnalyticsSystemFactory(
    @JvmField val module: AnalyticsModule,
    @JvmField val contextProvider: Provider<Context>
) : Provider<AppsFlyerAnalyticsSystem> {
    override fun get(): AppsFlyerAnalyticsSystem {
        return Preconditions.checkNotNull<AppsFlyerAnalyticsSystem>(
            AppsFlyerAnalyticsSystem(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
