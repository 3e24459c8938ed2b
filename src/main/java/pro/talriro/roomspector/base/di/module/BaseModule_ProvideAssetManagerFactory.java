/*
 * Dagger provider that returns the AssetManager of the module's own context, read from the field
 * rather than an injected Context provider.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.res.AssetManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideAssetManagerFactory implements Provider<AssetManager> {
  public final BaseModule module;

  public BaseModule_ProvideAssetManagerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.context.getAssets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
