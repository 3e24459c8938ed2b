/*
 * Supplies GetPackageName on demand by resolving a Context from its provider at each get() call
 * and passing it to the module's provideGetPackageName. The factory keeps no result, so repeated
 * get() calls reach the module each time.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.GetPackageName;

import javax.inject.Provider;

public final class RateModule_ProvideGetPackageNameFactory implements Provider<GetPackageName> {
  public final RateModule module;

  public final Provider<Context> contextProvider;

  public RateModule_ProvideGetPackageNameFactory(RateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPackageName get() {
    return provideGetPackageName(module, contextProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor. It validates nothing, so a null module or
   * provider only fails later, with a NullPointerException, when get() dereferences it.
   */
  public static RateModule_ProvideGetPackageNameFactory create(RateModule module,
      Provider<Context> contextProvider) {
    return new RateModule_ProvideGetPackageNameFactory(module, contextProvider);
  }

  public static GetPackageName provideGetPackageName(RateModule instance, Context context) {
    // The result passes through checkNotNull first, because the module method is declared
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.provideGetPackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
