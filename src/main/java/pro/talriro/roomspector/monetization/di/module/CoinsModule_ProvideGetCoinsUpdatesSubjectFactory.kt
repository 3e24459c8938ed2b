/*
 * Provides GetCoinsUpdatesSubject by wrapping a CoinsRepository, taken from its provider on every
 * get(), in a new GetCoinsUpdatesSubjectImpl.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCoinsUpdatesSubject
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCoinsUpdatesSubjectImpl
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

class CoinsModule_ProvideGetCoinsUpdatesSubjectFactory(
  module: CoinsModule,
  coinsRepository: Provider<CoinsRepository>
): Provider<GetCoinsUpdatesSubject> {
  @JvmField val module: CoinsModule
  @JvmField val coinsRepositoryProvider: Provider<CoinsRepository>
  override fun get(): GetCoinsUpdatesSubject {
    // Whether separate results share one repository depends only on what coinsRepositoryProvider
    // returns, because nothing is cached here.
    val coinsRepository = coinsRepositoryProvider.get()
    return checkNotNull(
        GetCoinsUpdatesSubjectImpl(coinsRepository)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    coinsRepositoryProvider = coinsRepository
  }
}
