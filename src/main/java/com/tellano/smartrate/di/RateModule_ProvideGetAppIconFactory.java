/*
 * Dagger factory that builds a GetAppIcon from a PackageManager and a GetPackageName, both taken
 * from providers at the moment get() runs. DaggerRateComponent hands it memoized providers, so the
 * PackageManager and GetPackageName are the single instances shared across that component.
 * create() and the constructor only store references; nothing is resolved until get().
 */
package com.tellano.smartrate.di;

import android.content.pm.PackageManager;
import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.GetAppIcon;
import com.tellano.smartrate.interactor.GetPackageName;

import javax.inject.Provider;

/**
 * Provider for {@link GetAppIcon} instances created by
 * {@link RateModule#provideGetAppIcon(PackageManager, GetPackageName)}
 */
public final class RateModule_ProvideGetAppIconFactory implements Provider<GetAppIcon> {
  public final RateModule module;

  public final javax.inject.Provider<PackageManager> packageManagerProvider;

  public final javax.inject.Provider<GetPackageName> getPackageNameProvider;

  public RateModule_ProvideGetAppIconFactory(RateModule module,
      javax.inject.Provider<PackageManager> packageManagerProvider,
      javax.inject.Provider<GetPackageName> getPackageNameProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
    this.getPackageNameProvider = getPackageNameProvider;
  }

  @Override
  public GetAppIcon get() {
    // Providers are resolved in argument order, PackageManager first and then GetPackageName; if
    // either one throws, creation is aborted.
    return provideGetAppIcon(module, packageManagerProvider.get(), getPackageNameProvider.get());
  }

  public static RateModule_ProvideGetAppIconFactory create(RateModule module,
      javax.inject.Provider<PackageManager> packageManagerProvider,
      javax.inject.Provider<GetPackageName> getPackageNameProvider) {
    return new RateModule_ProvideGetAppIconFactory(module, packageManagerProvider, getPackageNameProvider);
  }

  /**
   * Delegates to the module method and turns a null result into a NullPointerException with the
   * Dagger message, so callers of get() never receive null.
   */
  public static GetAppIcon provideGetAppIcon(RateModule module, PackageManager packageManager,
      GetPackageName getPackageName) {
    return Preconditions.checkNotNull(module.provideGetAppIcon(packageManager, getPackageName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
