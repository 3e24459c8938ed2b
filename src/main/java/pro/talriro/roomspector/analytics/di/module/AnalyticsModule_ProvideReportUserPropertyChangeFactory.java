/*
 * Provides the ReportUserPropertyChange interface backed by ReportUserPropertyChangeImpl, building
 * a new implementation per get call. Callers see only the interface type. The module reference is
 * tested for null but never passed to the implementation.
 */
package pro.talriro.roomspector.analytics.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange;

import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChangeImpl;

public final class AnalyticsModule_ProvideReportUserPropertyChangeFactory implements Provider<ReportUserPropertyChange> {
    public final AnalyticsModule module;

    public AnalyticsModule_ProvideReportUserPropertyChangeFactory(AnalyticsModule module) {
        this.module = module;
    }

    public ReportUserPropertyChange get() {
        AnalyticsModule module = this.module;
        if (module != null) {
            // The interface is satisfied by this concrete class, chosen with no condition.
            ReportUserPropertyChangeImpl impl = new ReportUserPropertyChangeImpl();
            Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
            return impl;
        }
        // Reached only when the module is null, giving NullPointerException.
        throw null;
    }
}
