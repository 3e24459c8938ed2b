/*
 * Provides RemoveCoins as a new RemoveCoinsImpl over the CoinsRepository that
 * coinsRepositoryProvider returns at call time. init stores the provider before get() can use it.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoinsImpl
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

class CoinsModule_ProvideRemoveCoinsFactory(
  module: CoinsModule,
  coinsRepository: Provider<CoinsRepository>
): Provider<RemoveCoins> {
  @JvmField val module: CoinsModule
  @JvmField val coinsRepositoryProvider: Provider<CoinsRepository>
  override fun get(): RemoveCoins {
    // A new RemoveCoinsImpl is built on each call, so no two callers share one through this
    // factory.
    val coinsRepository = coinsRepositoryProvider.get()
    return checkNotNull(
        RemoveCoinsImpl(coinsRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    coinsRepositoryProvider = coinsRepository
  }
}
