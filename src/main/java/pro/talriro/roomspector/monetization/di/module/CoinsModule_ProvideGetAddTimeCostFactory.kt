/*
 * Supplies GetAddTimeCost by constructing GetAddTimeCostImpl from a GetRemoteConfig, an IsPremium
 * and an IsInstantApp, each fetched from its own provider. The providers arrive through the
 * constructor and are copied into public fields by init, and get() reads only those fields.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCostImpl
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium

/**
 * Each get() builds a new GetAddTimeCostImpl from what its three providers currently return. The
 * result is typed GetAddTimeCost.
 */
class CoinsModule_ProvideGetAddTimeCostFactory(
  module: CoinsModule,
  getRemoteConfig: Provider<GetRemoteConfig>,
  isPremium: Provider<IsPremium>,
  isInstantApp: Provider<IsInstantApp>
): Provider<GetAddTimeCost> {
  @JvmField val module: CoinsModule
  @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
  @JvmField val isPremiumProvider: Provider<IsPremium>
  @JvmField val isInstantAppProvider: Provider<IsInstantApp>
  override fun get(): GetAddTimeCost {
    // The providers are queried in argument order on every call, so any work their get() does is
    // repeated for each new GetAddTimeCostImpl.
    val getRemoteConfig = getRemoteConfigProvider.get()
    val isPremium = isPremiumProvider.get()
    val isInstantApp = isInstantAppProvider.get()
    // Arguments go in the order config, premium, instant app.
    return checkNotNull(
        GetAddTimeCostImpl(getRemoteConfig, isPremium, isInstantApp)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    getRemoteConfigProvider = getRemoteConfig
    isPremiumProvider = isPremium
    isInstantAppProvider = isInstantApp
  }
}
