/*
 * Dagger provider that looks up the telephony system service from an injected Context and casts it
 * to TelephonyManager.
 */
package pro.talriro.roomspector.base.di.module;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideTelephonyManagerFactory implements Provider<TelephonyManager> {
  public final BaseModule module;

  public final Provider<Context> contextProvider;

  public BaseModule_ProvideTelephonyManagerFactory(BaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // getSystemService returns null when the service is unavailable, and checkNotNull then throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull((TelephonyManager) contextProvider.get().getSystemService(Context.TELEPHONY_SERVICE), "Cannot return null from a non-@Nullable @Provides method");
  }
}
