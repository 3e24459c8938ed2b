/*
 * Supplies GetHintCost by building GetHintCostImpl from four collaborators: remote config,
 * completed-stage count, premium flag and instant-app flag. Each comes from its own provider and
 * is fetched anew on every get(), so building a GetHintCost draws on both monetization and
 * stage-progress types. init stores the providers as public fields before any get() runs.
 */
package pro.talriro.roomspector.monetization.di.module

import javax.inject.Provider
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCostImpl
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCount

class CoinsModule_ProvideGetHintCostFactory(
  module: CoinsModule,
  getRemoteConfig: Provider<GetRemoteConfig>,
  getCompletedStageCount: Provider<GetCompletedStageCount>,
  isPremium: Provider<IsPremium>,
  isInstantApp: Provider<IsInstantApp>
): Provider<GetHintCost> {
  @JvmField val module: CoinsModule
  @JvmField val getRemoteConfigProvider: Provider<GetRemoteConfig>
  @JvmField val getCompletedStageCountProvider: Provider<GetCompletedStageCount>
  @JvmField val isPremiumProvider: Provider<IsPremium>
  @JvmField val isInstantAppProvider: Provider<IsInstantApp>
  override fun get(): GetHintCost {
    val getRemoteConfig = getRemoteConfigProvider.get()
    // GetCompletedStageCount comes from the stages package, so this binding needs that part of the
    // graph to be available too.
    val getCompletedStageCount = getCompletedStageCountProvider.get()
    val isPremium = isPremiumProvider.get()
    val isInstantApp = isInstantAppProvider.get()
    // Argument order follows the fields: config, completed stages, premium, instant app.
    return checkNotNull(
        GetHintCostImpl(getRemoteConfig, getCompletedStageCount, isPremium, isInstantApp)
    ) { "Cannot return null from a non-@Nullable @Provides method" }
  }

  init {
    this.module = module
    getRemoteConfigProvider = getRemoteConfig
    getCompletedStageCountProvider = getCompletedStageCount
    isPremiumProvider = isPremium
    isInstantAppProvider = isInstantApp
  }
}
