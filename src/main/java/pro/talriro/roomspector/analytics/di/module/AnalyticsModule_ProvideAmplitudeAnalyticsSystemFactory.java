/*
 * Supplies a fresh AmplitudeAnalyticsSystem on every get call, as the Provider for that type. The
 * held module is only checked for null and is not otherwise read, so the new object does not
 * depend on module state.
 */
package pro.talriro.roomspector.analytics.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.analytics.domain.system.AmplitudeAnalyticsSystem;

public final class AnalyticsModule_ProvideAmplitudeAnalyticsSystemFactory implements Provider<AmplitudeAnalyticsSystem> {
    public final AnalyticsModule module;

    public AnalyticsModule_ProvideAmplitudeAnalyticsSystemFactory(AnalyticsModule module) {
        this.module = module;
    }

    public AmplitudeAnalyticsSystem get() {
        AnalyticsModule module = this.module;
        if (module != null) {
            AmplitudeAnalyticsSystem system = new AmplitudeAnalyticsSystem();
            // This check cannot fail, because a constructor result is never null.
            Preconditions.checkNotNull(system, "Cannot return null from a non-@Nullable @Provides method");
            return system;
        }
        // A null module ends here, since throwing a null reference raises NullPointerException.
        throw null;
    }
}
