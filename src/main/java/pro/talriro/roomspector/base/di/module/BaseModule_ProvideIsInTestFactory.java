/*
 * Dagger provider that builds an IsInTestImpl from a ContentResolver obtained through an injected
 * provider, so the IsInTest check depends on whatever the resolver binding supplies.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.base.domain.interactor.misc.IsInTest;
import pro.talriro.roomspector.base.domain.interactor.misc.IsInTestImpl;

public final class BaseModule_ProvideIsInTestFactory implements Provider<IsInTest> {
  public final BaseModule module;

  public final Provider<ContentResolver> contentResolverProvider;

  public BaseModule_ProvideIsInTestFactory(BaseModule module,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public IsInTest get() {
    // A new IsInTestImpl is made on every get, each taking the resolver the provider returns at
    // that moment. A null result would throw NullPointerException.
    return Preconditions.checkNotNull(new IsInTestImpl(contentResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
