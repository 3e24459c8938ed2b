/*
 * Supplies a PackageManager by resolving a Context from its provider on each get(), passing it to
 * the module's providePackageManager and returning the result after a null check. Nothing is
 * cached here, so each get() consults the module again.
 */
package com.tellano.smartrate.di;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvidePackageManagerFactory implements Provider<PackageManager> {
  public final RateModule module;

  public final Provider<Context> contextProvider;

  public RateModule_ProvidePackageManagerFactory(RateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  /**
   * Stores the module and the provider without checking them. A null here surfaces only as a
   * NullPointerException when get() runs.
   */
  public static RateModule_ProvidePackageManagerFactory create(RateModule module,
      Provider<Context> contextProvider) {
    return new RateModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(RateModule instance, Context context) {
    // The module result goes through checkNotNull, per the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.providePackageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
