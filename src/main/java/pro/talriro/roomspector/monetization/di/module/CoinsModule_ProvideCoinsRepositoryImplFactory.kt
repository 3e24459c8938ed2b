/*
 * Binds CoinsRepository: get() takes a CoinsCache and a GetRemoteConfig from its providers and
 * hands them, in that order, to CoinsRepositoryImpl. init copies the constructor arguments into
 * the public fields that get() reads.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.monetization.data.cache.CoinsCache
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepositoryImpl

/**
 * Each get() builds a fresh CoinsRepositoryImpl and keeps no instance. Callers receive it as a
 * CoinsRepository.
 */
class CoinsModule_ProvideCoinsRepositoryImplFactory(
  module: CoinsModule,
  coinsCache: Provider<CoinsCache>,
  getRemoteConfig: Provider<GetRemoteConfig>
): Provider<CoinsRepository> {
  @JvmField val module: CoinsModule
  @JvmField val coinsCacheProvider: Provider<CoinsCache>
  @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
  override fun get(): CoinsRepository {
    val coinsCache = coinsCacheProvider.get()
    val getRemoteConfig = getRemoteConfigProvider.get()
    // checkNotNull throws IllegalStateException with this message only for a null argument, which
    // a constructor call cannot produce.
    return checkNotNull(
        CoinsRepositoryImpl(coinsCache, getRemoteConfig)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    coinsCacheProvider = coinsCache
    getRemoteConfigProvider = getRemoteConfig
  }
}
