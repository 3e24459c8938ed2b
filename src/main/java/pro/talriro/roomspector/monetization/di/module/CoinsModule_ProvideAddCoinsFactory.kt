/*
 * Supplies AddCoins as an AddCoinsImpl backed by a CoinsRepository. AddCoins is also one of the
 * inputs to AdsModule_ProvideAdsCallbacksFactory. The factory stores the module and repository
 * provider, and each get() builds a new AddCoinsImpl.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoinsImpl
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository

/**
 * Provider<AddCoins> for AddCoinsImpl backed by a CoinsRepository.
 */
class CoinsModule_ProvideAddCoinsFactory(
  module: CoinsModule,
  coinsRepositoryProvider: Provider<CoinsRepository>
)
  : Provider<AddCoins> {
  /**
   * Resolves the repository from its provider on every call; no AddCoinsImpl is retained between
   * calls.
   */
  override fun get(): AddCoins {
    val coinsRepository = coinsRepositoryProvider.get()
    val impl = AddCoinsImpl(coinsRepository)
    // Throws NullPointerException with this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: CoinsModule

  @JvmField
  val coinsRepositoryProvider: Provider<CoinsRepository>

  init {
    this.module = module
    this.coinsRepositoryProvider = coinsRepositoryProvider
  }
}
