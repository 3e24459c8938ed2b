/*
 * Dagger provider for a Gson built with default GsonBuilder settings.
 */
package pro.talriro.roomspector.base.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideGsonFactory implements Provider<Gson> {
  public final BaseModule module;

  public BaseModule_ProvideGsonFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call builds a fresh Gson instance with default settings.
    return Preconditions.checkNotNull(new GsonBuilder().create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
