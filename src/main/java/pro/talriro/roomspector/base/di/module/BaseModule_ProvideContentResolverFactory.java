/*
 * Dagger provider that asks the injected Context provider for a Context on each get and returns
 * that Context's ContentResolver.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideContentResolverFactory implements Provider<ContentResolver> {
  public final BaseModule module;

  public final Provider<Context> contextProvider;

  public BaseModule_ProvideContentResolverFactory(BaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // Throws NullPointerException with this message instead of injecting a null resolver.
    return Preconditions.checkNotNull(contextProvider.get().getContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
