/*
 * Supplies IsConsentGiven as an IsConsentGivenImpl wrapped around a ConsentCache. The ConsentCache
 * provider is kept in a public field, and each get() asks it for a cache and builds a new
 * implementation over it.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGiven
import pro.talriro.roomspector.monetization.data.cache.ConsentCache
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGivenImpl

/**
 * Provider<IsConsentGiven> for IsConsentGivenImpl over a ConsentCache.
 */
class AdsModule_ProvideIsConsentGivenFactory(
  module: AdsModule,
  consentCacheProvider: Provider<ConsentCache>
)
  : Provider<IsConsentGiven> {
  /**
   * Produces a new IsConsentGivenImpl per call. Whether separate results share one cache depends
   * only on what consentCacheProvider returns.
   */
  override fun get(): IsConsentGiven {
    val consentCache = consentCacheProvider.get()
    val impl = IsConsentGivenImpl(consentCache)
    // Throws NullPointerException with this message if impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: AdsModule

  @JvmField
  val consentCacheProvider: Provider<ConsentCache>

  init {
    this.module = module
    this.consentCacheProvider = consentCacheProvider
  }
}
