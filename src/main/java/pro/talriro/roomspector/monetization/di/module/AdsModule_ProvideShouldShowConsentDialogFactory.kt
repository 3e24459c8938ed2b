/*
 * Supplies ShouldShowConsentDialog by constructing ShouldShowConsentDialogImpl from a ConsentCache
 * and an IsInstantApp. The IsInstantApp comes from the mediaservices package rather than
 * monetization. Both providers are stored with the module in public fields. Each get() resolves
 * the cache first and the instant-app check second, then passes them in that order to the
 * constructor.
 */
package pro.talriro.roomspector.monetization.di.module

import dagger.internal.Preconditions
import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.consent.ShouldShowConsentDialog
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.data.cache.ConsentCache
import pro.talriro.roomspector.monetization.domain.interactor.consent.ShouldShowConsentDialogImpl

/**
 * Provider<ShouldShowConsentDialog> for ShouldShowConsentDialogImpl, which combines ConsentCache
 * with IsInstantApp from mediaservices.
 */
class AdsModule_ProvideShouldShowConsentDialogFactory(
  module: AdsModule,
  consentCacheProvider: Provider<ConsentCache>,
  isInstantAppProvider: Provider<IsInstantApp>
)
  : Provider<ShouldShowConsentDialog> {
  /**
   * Builds and returns a new ShouldShowConsentDialogImpl on each invocation, re-querying both
   * providers every time.
   */
  override fun get(): ShouldShowConsentDialog {
    val consentCache = consentCacheProvider.get()
    val isInstantApp = isInstantAppProvider.get()
    val impl = ShouldShowConsentDialogImpl(consentCache, isInstantApp)
    // Throws NullPointerException with this message when impl is null.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method")
    return impl
  }

  @JvmField
  val module: AdsModule

  @JvmField
  val consentCacheProvider: Provider<ConsentCache>

  @JvmField
  val isInstantAppProvider: Provider<IsInstantApp>

  /**
   * Fills all three fields from the constructor arguments before any get() call is possible.
   */
  init {
    this.module = module
    this.consentCacheProvider = consentCacheProvider
    this.isInstantAppProvider = isInstantAppProvider
  }
}
