/*
 * Supplies GetStoreLink on demand: each get() resolves a StoreLinkResolver from its provider and
 * passes it to the module's provideGetStoreLink, returning the result only if it is non-null. The
 * factory keeps no instance between calls.
 */
package com.tellano.smartrate.di;

import dagger.internal.Preconditions;

import com.tellano.smartrate.interactor.store.GetStoreLink;
import com.tellano.smartrate.logic.StoreLinkResolver;

import javax.inject.Provider;

public final class RateModule_ProvideGetStoreLinkFactory implements Provider<GetStoreLink> {
  public final RateModule module;

  /**
   * Resolved only when get() runs, so constructing this factory does not build a
   * StoreLinkResolver.
   */
  public final Provider<StoreLinkResolver> storeLinkResolverProvider;

  public RateModule_ProvideGetStoreLinkFactory(RateModule module,
      Provider<StoreLinkResolver> storeLinkResolverProvider) {
    this.module = module;
    this.storeLinkResolverProvider = storeLinkResolverProvider;
  }

  /**
   * get() is the Provider entry point. It delegates to the static method so that both paths share
   * one null check.
   */
  @Override
  public GetStoreLink get() {
    return provideGetStoreLink(module, storeLinkResolverProvider.get());
  }

  public static RateModule_ProvideGetStoreLinkFactory create(RateModule module,
      Provider<StoreLinkResolver> storeLinkResolverProvider) {
    return new RateModule_ProvideGetStoreLinkFactory(module, storeLinkResolverProvider);
  }

  public static GetStoreLink provideGetStoreLink(RateModule instance,
      StoreLinkResolver storeLinkResolver) {
    return Preconditions.checkNotNull(instance.provideGetStoreLink(storeLinkResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
