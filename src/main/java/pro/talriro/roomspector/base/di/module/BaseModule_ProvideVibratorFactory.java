/*
 * Dagger provider that looks up the vibrator system service from an injected Context and casts it
 * to Vibrator.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideVibratorFactory implements Provider<Vibrator> {
  public final BaseModule module;

  public final Provider<Context> contextProvider;

  public BaseModule_ProvideVibratorFactory(BaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The lookup and cast repeat on each get. A null service result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull((Vibrator) contextProvider.get().getSystemService(Context.VIBRATOR_SERVICE), "Cannot return null from a non-@Nullable @Provides method");
  }
}
