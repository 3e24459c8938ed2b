/*
 * Supplies UpdateConsent as an UpdateConsentImpl built over a ConsentCache. The same cache type
 * also feeds IsConsentGiven and ShouldShowConsentDialog in this package. Whether they share one
 * cache object is decided by the ConsentCache provider passed in.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.consent.UpdateConsent
import pro.talriro.roomspector.monetization.data.cache.ConsentCache
import pro.talriro.roomspector.monetization.domain.interactor.consent.UpdateConsentImpl

/**
 * Provider<UpdateConsent> for UpdateConsentImpl over a ConsentCache.
 */
class AdsModule_ProvideUpdateConsentFactory(
  module: AdsModule,
  consentCacheProvider: Provider<ConsentCache>
)
  : Provider<UpdateConsent> {
  /**
   * Asks consentCacheProvider for a cache on every call and wraps it in a new UpdateConsentImpl.
   */
  override fun get(): UpdateConsent {
    val consentCache = consentCacheProvider.get()
    val impl = UpdateConsentImpl(consentCache)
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
