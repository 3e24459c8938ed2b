/*
 * Hands out the StoreLinkResolver built by RateModule, which takes no other dependencies, and
 * fails with a NullPointerException if the module returns null.
 */
package com.tellano.smartrate.di;

import com.tellano.smartrate.logic.StoreLinkResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideStoreLinkResolverFactory implements Provider<StoreLinkResolver> {
  public final RateModule module;

  public RateModule_ProvideStoreLinkResolverFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public StoreLinkResolver get() {
    // Calls the module anew on each get, so whether the resolver is fresh or shared depends only
    // on the module's method.
    return provideStoreLinkResolver(module);
  }

  public static RateModule_ProvideStoreLinkResolverFactory create(RateModule module) {
    return new RateModule_ProvideStoreLinkResolverFactory(module);
  }

  public static StoreLinkResolver provideStoreLinkResolver(RateModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreLinkResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
