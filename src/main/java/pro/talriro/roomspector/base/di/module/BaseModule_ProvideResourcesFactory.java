/*
 * Dagger provider returning the Resources of a Context fetched from the injected provider on each
 * get.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideResourcesFactory implements Provider<Resources> {
  public final BaseModule module;

  public final Provider<Context> contextProvider;

  public BaseModule_ProvideResourcesFactory(BaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // A null Resources throws NullPointerException here, so injection sites never receive null.
    return Preconditions.checkNotNull(contextProvider.get().getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
