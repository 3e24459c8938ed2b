/*
 * Exposes a GetCurrentCoinCount binding backed by CoinsRepository. init stores the constructor's
 * provider into the public field that get() reads.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCountImpl
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

/**
 * Each get() wraps the repository coinsRepositoryProvider returns at that moment in a new
 * GetCurrentCoinCountImpl, returned as GetCurrentCoinCount.
 */
class CoinsModule_ProvideGetCurrentCoinCountFactory(
  module: CoinsModule,
  coinsRepository: Provider<CoinsRepository>
): Provider<GetCurrentCoinCount> {
  @JvmField val module: CoinsModule
  @JvmField val coinsRepositoryProvider: Provider<CoinsRepository>
  override fun get(): GetCurrentCoinCount {
    val coinsRepository = coinsRepositoryProvider.get()
    // checkNotNull throws IllegalStateException with the message only for a null argument, which a
    // Kotlin constructor call cannot produce.
    return checkNotNull(
        GetCurrentCoinCountImpl(coinsRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    coinsRepositoryProvider = coinsRepository
  }
}
