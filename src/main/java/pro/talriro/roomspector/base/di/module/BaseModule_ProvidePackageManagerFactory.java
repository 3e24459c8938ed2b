/*
 * Dagger provider returning the PackageManager of a Context fetched from the injected provider.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvidePackageManagerFactory implements Provider<PackageManager> {
  public final BaseModule module;

  public final Provider<Context> contextProvider;

  public BaseModule_ProvidePackageManagerFactory(BaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // The Context is fetched on every get. A null PackageManager throws NullPointerException with
    // this message rather than being injected.
    return Preconditions.checkNotNull(contextProvider.get().getPackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
