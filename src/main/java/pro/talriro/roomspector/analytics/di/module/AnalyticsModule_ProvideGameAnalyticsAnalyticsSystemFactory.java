/*
 * Supplies a new GameAnalyticsAnalyticsSystem each time get runs, with no caching in the factory.
 * The module field acts only as a guard: a null module makes get throw NullPointerException
 * instead of building the object.
 */
package pro.talriro.roomspector.analytics.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.analytics.domain.system.GameAnalyticsAnalyticsSystem;

public final class AnalyticsModule_ProvideGameAnalyticsAnalyticsSystemFactory implements Provider<GameAnalyticsAnalyticsSystem> {
    public final AnalyticsModule module;

    public AnalyticsModule_ProvideGameAnalyticsAnalyticsSystemFactory(AnalyticsModule module) {
        this.module = module;
    }

    public GameAnalyticsAnalyticsSystem get() {
        AnalyticsModule module = this.module;
        if (module != null) {
            GameAnalyticsAnalyticsSystem system = new GameAnalyticsAnalyticsSystem();
            // A freshly constructed object is never null, so this never throws here.
            Preconditions.checkNotNull(system, "Cannot return null from a non-@Nullable @Provides method");
            return system;
        }
        throw null;
    }
}
