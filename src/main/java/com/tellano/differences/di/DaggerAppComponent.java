/*
 * Wires the app's object graph. The private constructor turns twenty module instances into
 * factories and wraps each one in DoubleCheck.provider, so a binding's object is built on its
 * first get() and reused after that. Each result is stored in a public provider field. Factories
 * take other provider fields as constructor arguments, so a field must be assigned before any
 * factory that names it. The constructor itself calls no get(). After construction, the inject
 * methods and the two accessors call get() on these fields to fill presenter and activity fields,
 * so all injected targets share one instance per binding for the life of the component.
 */
package com.tellano.differences.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.tellano.differences.data.cache.preferences.IsMusicEnabledCache;
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCache;
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCache;
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache;
import com.tellano.differences.data.cache.score.ScoreCache;
import com.tellano.differences.di.module.AppAdsModule;
import com.tellano.differences.di.module.AppAdsModule_ProvideShowAdFactory;
import com.tellano.differences.di.module.AppModule;
import com.tellano.differences.di.module.AppModule_ProvideIsDebugFactory;
import com.tellano.differences.di.module.AppModule_ProvideShowInstallPromptIfInstantAppFactory;
import com.tellano.differences.di.module.AppModule_ProvideSizesRepositoryFactory;
import com.tellano.differences.di.module.CountersModule;
import com.tellano.differences.di.module.CountersModule_ProvideGetSessionCountFactory;
import com.tellano.differences.di.module.CountersModule_ProvideIncrementSessionCountFactory;
import com.tellano.differences.di.module.CountersModule_ProvideSessionCountCacheFactory;
import com.tellano.differences.di.module.MediaModule;
import com.tellano.differences.di.module.MediaModule_ProvideAudioPlayerFactory;
import com.tellano.differences.di.module.MediaModule_ProvidePlayCorrectSoundFactory;
import com.tellano.differences.di.module.MediaModule_ProvidePlayIncorrectSoundFactory;
import com.tellano.differences.di.module.MediaModule_ProvideUpdateBackgroundMusicStateFactory;
import com.tellano.differences.di.module.NavigationModule;
import com.tellano.differences.di.module.NavigationModule_ProvideGetOpenScreenObservableFactory;
import com.tellano.differences.di.module.NavigationModule_ProvideHandleDynamicLinkFactory;
import com.tellano.differences.di.module.NavigationModule_ProvideNavigationRepositoryFactory;
import com.tellano.differences.di.module.NavigationModule_ProvideNotifyShouldOpenScreenFactory;
import com.tellano.differences.di.module.PreferencesModule;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsMusicEnabledCacheFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsMusicEnabledFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsSoundEnabledCacheFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsSoundEnabledFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsVibrationEnabledCacheFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideIsVibrationEnabledFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvidePreferencesRepositoryFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideSetIsMusicEnabledFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideSetIsSoundEnabledFactory;
import com.tellano.differences.di.module.PreferencesModule_ProvideSetIsVibrationEnabledFactory;
import com.tellano.differences.di.module.RouletteModule;
import com.tellano.differences.di.module.RouletteModule_ProvideGetLastRouletteShowTimestampFactory;
import com.tellano.differences.di.module.RouletteModule_ProvideGetRandomRouletteRewardFactory;
import com.tellano.differences.di.module.RouletteModule_ProvideGetRouletteRewardsFactory;
import com.tellano.differences.di.module.RouletteModule_ProvideLastRouletteShowTimestampCacheFactory;
import com.tellano.differences.di.module.RouletteModule_ProvideShouldShowRouletteFactory;
import com.tellano.differences.di.module.RouletteModule_ProvideUpdateLastRouletteShowTimestampFactory;
import com.tellano.differences.di.module.ScoreModule;
import com.tellano.differences.di.module.ScoreModule_ProvideAddScoreFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideAddStageProgressFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideCalculateScoreFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideCalculateStarsFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideCompleteGameServicesSignInFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideGameServicesRepositoryFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideInitializeGameServicesFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideIsGameServicesAvailableFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideScoreCacheFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideShowAchievementsScreenFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideShowLeaderboardsScreenFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideSubmitAchievementsFactory;
import com.tellano.differences.di.module.ScoreModule_ProvideSubmitScoreToGameServicesFactory;
import com.tellano.differences.di.module.ShareModule;
import com.tellano.differences.di.module.ShareModule_ProvideCreateShareLinkFactory;
import com.tellano.differences.di.module.UtilsModule;
import com.tellano.differences.di.module.UtilsModule_ProvideGetAvailableSocialNetworksFactory;
import com.tellano.differences.di.module.UtilsModule_ProvideGetCountryFactory;
import com.tellano.differences.di.module.UtilsModule_ProvideIsPackageInstalledFactory;
import com.tellano.differences.domain.audio.AudioPlayer;
import com.tellano.differences.domain.audio.interactor.PlayCorrectSound;
import com.tellano.differences.domain.audio.interactor.PlayIncorrectSound;
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState;
import com.tellano.differences.domain.game_services.interactor.CompleteGameServicesSignIn;
import com.tellano.differences.domain.game_services.interactor.InitializeGameServices;
import com.tellano.differences.domain.game_services.interactor.IsGameServicesAvailable;
import com.tellano.differences.domain.game_services.interactor.ShowAchievementsScreen;
import com.tellano.differences.domain.game_services.interactor.ShowLeaderboardsScreen;
import com.tellano.differences.domain.game_services.interactor.SubmitAchievements;
import com.tellano.differences.domain.game_services.interactor.SubmitScoreToGameServices;
import com.tellano.differences.domain.game_services.repository.GameServicesRepository;
import com.tellano.differences.domain.misc.interactor.GetAvailableSocialNetworks;
import com.tellano.differences.domain.misc.interactor.GetCountry;
import com.tellano.differences.domain.misc.interactor.ShowInstallPromptIfInstantApp;
import com.tellano.differences.domain.misc.repository.SizesRepository;
import com.tellano.differences.domain.navigation.interactor.CreateShareLink;
import com.tellano.differences.domain.navigation.interactor.GetOpenScreenObservable;
import com.tellano.differences.domain.navigation.interactor.HandleDynamicLink;
import com.tellano.differences.domain.navigation.interactor.NotifyShouldOpenScreen;
import com.tellano.differences.domain.navigation.repository.NavigationRepository;
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled;
import com.tellano.differences.domain.preferences.interactor.music.SetIsMusicEnabled;
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled;
import com.tellano.differences.domain.preferences.interactor.sound.SetIsSoundEnabled;
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabled;
import com.tellano.differences.domain.preferences.interactor.vibration.SetIsVibrationEnabled;
import com.tellano.differences.domain.preferences.repository.PreferencesRepository;
import com.tellano.differences.domain.roulette.interactor.reward.GetRandomRouletteReward;
import com.tellano.differences.domain.roulette.interactor.reward.GetRouletteRewards;
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestamp;
import com.tellano.differences.domain.roulette.interactor.show.ShouldShowRoulette;
import com.tellano.differences.domain.roulette.interactor.show.UpdateLastRouletteShowTimestamp;
import com.tellano.differences.domain.score.interactor.AddScore;
import com.tellano.differences.domain.score.interactor.AddStageProgress;
import com.tellano.differences.domain.score.interactor.CalculateScore;
import com.tellano.differences.domain.score.interactor.CalculateStars;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import com.tellano.differences.presentation.game_over.GameOverPresenter;
import com.tellano.differences.presentation.pause.PausePresenter;
import com.tellano.differences.presentation.stage.StagePresenter;
import com.tellano.differences.presentation.stage_complete.StageCompletePresenter;

import pro.talriro.roomspector.analytics.di.module.AnalyticsModule;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideAmplitudeAnalyticsSystemFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideAnalyticsProxyFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideAppsFlyerAnalyticsSystemFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideGameAnalyticsAnalyticsSystemFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideInitializeAnalyticsFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideMyTrackerAnalyticsSystemFactory;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideReportUserPropertyChangeFactory;
import pro.talriro.roomspector.analytics.di.module.LoggingModule;
import pro.talriro.roomspector.analytics.di.module.LoggingModule_ProvideLoggingTreeFactory;
import pro.talriro.roomspector.analytics.domain.AnalyticsProxy;
import pro.talriro.roomspector.analytics.domain.interactor.InitializeAnalytics;
import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange;
import pro.talriro.roomspector.analytics.domain.system.AmplitudeAnalyticsSystem;
import pro.talriro.roomspector.analytics.domain.system.AppsFlyerAnalyticsSystem;
import pro.talriro.roomspector.analytics.domain.system.GameAnalyticsAnalyticsSystem;
import pro.talriro.roomspector.analytics.domain.system.MyTrackerAnalyticsSystem;
import pro.talriro.roomspector.base.data.cache.session.SessionCountCache;
import pro.talriro.roomspector.base.di.module.BaseModule;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideAssetManagerFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideContentResolverFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideContextFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideGetVersionFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideGsonFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideIsInTestFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvidePackageManagerFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideResourcesFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideTelephonyManagerFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideVibratorFactory;
import pro.talriro.roomspector.base.domain.interactor.misc.GetVersion;
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug;
import pro.talriro.roomspector.base.domain.interactor.misc.IsInTest;
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalled;
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount;
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCount;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideImageLoaderFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideLoadImageWithSizeFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideLoadVectorImageWithSizeFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideMemoryManagerFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideOpenGLHelperFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideUncompressFileFactory;
import pro.talriro.roomspector.imageloader.domain.ImageLoader;
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSize;
import pro.talriro.roomspector.imageloader.domain.interactor.LoadVectorImageWithSize;
import pro.talriro.roomspector.imageloader.domain.interactor.UncompressFile;
import pro.talriro.roomspector.imageloader.util.MemoryManager;
import pro.talriro.roomspector.imageloader.util.OpenGLHelper;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetMediaServicesTokensFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetRemoteConfigFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideInitializeMediaServicesFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideIsInstantAppFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideRemoteConfigRepositoryFactory;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetMediaServicesTokens;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.interactor.InitializeMediaServices;
import pro.talriro.roomspector.mediaservices.domain.interactor.IsInstantApp;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;
import pro.talriro.roomspector.monetization.data.cache.CoinsCache;
import pro.talriro.roomspector.monetization.data.cache.ConsentCache;
import pro.talriro.roomspector.monetization.data.cache.IncentiveSharedCache;
import pro.talriro.roomspector.monetization.data.cache.PremiumCache;
import pro.talriro.roomspector.monetization.data.cache.SubscribedToSocialCache;
import pro.talriro.roomspector.monetization.di.module.AdsModule;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideAdsCallbacksFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideCanShowAdFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideConsentCacheFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideGetAdsDisplayNotifierFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideInitializeAdsFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideIsConsentGivenFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideShouldShowConsentDialogFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideShowOfferwallFactory;
import pro.talriro.roomspector.monetization.di.module.AdsModule_ProvideUpdateConsentFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideAddCoinsFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideBuyAddTimeFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideBuyHintFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideCanAddTimeFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideCanShowHintFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideCoinsCacheFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideCoinsRepositoryImplFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideGetAddTimeCostFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideGetCoinsUpdatesSubjectFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideGetCurrentCoinCountFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideGetHintCostFactory;
import pro.talriro.roomspector.monetization.di.module.CoinsModule_ProvideRemoveCoinsFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideGetCoinPacksFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideGetPremiumProductFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideGetPurchaseEventsObservableFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideGetPurchasesTierFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideInAppPurchasesRepositoryFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideIncentiveSharedCacheFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideIsIncentiveSharedFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideIsPremiumFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideIsPromoCodeValidFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideIsSubscribedToSocialFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvidePremiumCacheFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvidePurchaseCoinPackFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvidePurchasePremiumFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideRestorePremiumFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideSetIncentiveSharedFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideSetIsPremiumFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideSetSubscribedToSocialFactory;
import pro.talriro.roomspector.monetization.di.module.MonetizationModule_ProvideSubscribedToSocialCacheFactory;
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd;
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier;
import pro.talriro.roomspector.monetization.domain.interactor.ads.InitializeAds;
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd;
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowOfferwall;
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins;
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCoinsUpdatesSubject;
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount;
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins;
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.BuyAddTime;
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.CanAddTime;
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost;
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.BuyHint;
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.CanShowHint;
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost;
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsIncentiveShared;
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.IsSubscribedToSocial;
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetIncentiveShared;
import pro.talriro.roomspector.monetization.domain.interactor.coins.incentive.SetSubscribedToSocial;
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.GetCoinPacks;
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPack;
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGiven;
import pro.talriro.roomspector.monetization.domain.interactor.consent.ShouldShowConsentDialog;
import pro.talriro.roomspector.monetization.domain.interactor.consent.UpdateConsent;
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium;
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPromoCodeValid;
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium;
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPremiumProduct;
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTier;
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.PurchasePremium;
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.RestorePremium;
import pro.talriro.roomspector.monetization.domain.interactor.purchase.GetPurchaseEventsObservable;
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacks;
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository;
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository;
import pro.talriro.roomspector.stages.data.cache.progress_reward.IsProgressRewardInfoShownCache;
import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache;
import pro.talriro.roomspector.stages.data.db.ProgressDatabase;
import pro.talriro.roomspector.stages.data.db.dao.StageProgressDao;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideGetSolvedStageCountForRewardFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIncrementSessionSolvedStageCountFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideProgressRewardRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideSetProgressRewardInfoShownFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideShouldGiveRewardFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetCompleteSectionCountFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetCompletedStageCountFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetFirstNotCompletedStageFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetNextStageFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetSectionImageUriFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetSectionsWithProgressFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStageImagePathFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStagePreviewUriFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStagesWithProgressFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideIsTutorialShownCacheFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideIsTutorialShownFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvidePreCacheStagesFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideProgressDatabaseFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideSectionsRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideSetTutorialShownFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStageProgressDaoFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStageProgressRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStagesRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideTimerControllerFactory;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.GetSolvedStageCountForReward;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCount;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IsProgressRewardInfoShown;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.SetProgressRewardInfoShown;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.ShouldGiveReward;
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository;
import pro.talriro.roomspector.stages.domain.section.interactor.GetCompleteSectionCount;
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionImageUri;
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgress;
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetCompletedStageCount;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetFirstNotCompletedStage;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetNextStage;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStageImagePath;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUri;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagesWithProgress;
import pro.talriro.roomspector.stages.domain.stage.interactor.PreCacheStages;
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.IsTutorialShown;
import pro.talriro.roomspector.stages.domain.stage.interactor.tutorial.SetTutorialShown;
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository;
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository;
import pro.talriro.roomspector.stages.domain.stage.timer.TimerController;

import timber.log.Timber;

/**
 * Holds one memoized provider per binding and reaches its targets through builder(), the two
 * accessors and the inject overloads. Components are independent of each other: two components
 * built from separate builds hold separate DoubleCheck wrappers, so they never share instances,
 * even when they are given the same module objects.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Most Android-backed bindings below take this provider: the caches, the system services, the
     * database and several repositories. All of them therefore derive from the one Context it
     * holds. Reassigning this public field later would not reach factories that already stored the
     * old provider object.
     */
    public Provider<Context> provideContextProvider;

    /**
     * The same IsDebug instance reaches several bindings: two of the analytics systems, the
     * analytics proxy, the logging tree, media services setup, analytics setup, ad setup,
     * CanShowAd and ShouldShowRoulette. StagePresenter also receives it directly.
     */
    public Provider<IsDebug> provideIsDebugProvider;

    /**
     * One of four analytics system bindings. Within this component, its only consumer is the
     * analytics proxy binding, which needs it assigned first.
     */
    public Provider<AppsFlyerAnalyticsSystem> provideAppsFlyerAnalyticsSystemProvider;

    public Provider<Resources> provideResourcesProvider;

    /**
     * The only one of the four analytics systems that takes Resources and IsDebug as well as
     * Context. Like the others, it is consumed here only by the analytics proxy.
     */
    public Provider<MyTrackerAnalyticsSystem> provideMyTrackerAnalyticsSystemProvider;

    /**
     * Built from its module alone. Within this component, its only consumer is the analytics proxy
     * binding.
     */
    public Provider<GameAnalyticsAnalyticsSystem> provideGameAnalyticsAnalyticsSystemProvider;

    /**
     * Built from its module alone, like the system above it. Within this component, its only
     * consumer is the analytics proxy binding.
     */
    public Provider<AmplitudeAnalyticsSystem> provideAmplitudeAnalyticsSystemProvider;

    /**
     * Combines the four analytics system providers with Context and IsDebug into one
     * AnalyticsProxy. DoubleCheck keeps that proxy for the life of the component.
     */
    public Provider<AnalyticsProxy> provideAnalyticsProxyProvider;

    /**
     * Holds the single Timber.Tree built from LoggingModule and IsDebug.
     */
    public Provider<Timber.Tree> provideLoggingTreeProvider;

    public Provider<InitializeMediaServices> provideInitializeMediaServicesProvider;

    public Provider<InitializeAnalytics> provideInitializeAnalyticsProvider;

    /**
     * Backs both session interactors. GetSessionCount reads it, and IncrementSessionCount takes it
     * together with GetSessionCount, so both act on one cache object.
     */
    public Provider<SessionCountCache> provideSessionCountCacheProvider;

    /**
     * The same GetSessionCount goes to IncrementSessionCount and to ShouldShowRoulette, so the
     * roulette check reads the count through the object the increment also holds.
     */
    public Provider<GetSessionCount> provideGetSessionCountProvider;

    public Provider<IncrementSessionCount> provideIncrementSessionCountProvider;

    public Provider<PackageManager> providePackageManagerProvider;

    /**
     * Within this wiring, two bindings use this IsPackageInstalled: the game services repository
     * and GetAvailableSocialNetworks.
     */
    public Provider<IsPackageInstalled> provideIsPackageInstalledProvider;

    /**
     * Shared by seven interactors: availability, initialization, sign-in completion, the
     * leaderboards screen, the achievements screen, score submission and achievement submission.
     * All seven act on this single repository object.
     */
    public Provider<GameServicesRepository> provideGameServicesRepositoryProvider;

    public Provider<IsGameServicesAvailable> provideIsGameServicesAvailableProvider;

    public Provider<InitializeGameServices> provideInitializeGameServicesProvider;

    public Provider<CompleteGameServicesSignIn> provideCompleteGameServicesSignInProvider;

    public Provider<ConsentCache> provideConsentCacheProvider;

    public Provider<IsConsentGiven> provideIsConsentGivenProvider;

    public Provider<GetAdsDisplayNotifier> provideGetAdsDisplayNotifierProvider;

    /**
     * Only the coins repository takes this cache. The coin interactors reach the stored coins
     * through that repository, never through the cache directly.
     */
    public Provider<CoinsCache> provideCoinsCacheProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    /**
     * Nine bindings take GetRemoteConfig: the coins repository, the purchases tier,
     * ShouldShowRoulette, the progress reward repository, AddStageProgress, both cost lookups, the
     * roulette rewards and the promo code check. All nine share this one instance.
     */
    public Provider<GetRemoteConfig> provideGetRemoteConfigProvider;

    /**
     * AddCoins, RemoveCoins, GetCurrentCoinCount and GetCoinsUpdatesSubject each wrap this one
     * repository. A change made through any of them is therefore made on the same object the
     * others read.
     */
    public Provider<CoinsRepository> provideCoinsRepositoryImplProvider;

    /**
     * Five consumers get this same AddCoins: AdsCallbacks, the in-app purchases repository,
     * AddStageProgress, GetCoinsPresenter and RoulettePresenter.
     */
    public Provider<AddCoins> provideAddCoinsProvider;

    public Provider<AdsCallbacks> provideAdsCallbacksProvider;

    public Provider<InitializeAds> provideInitializeAdsProvider;

    /**
     * Consumers of this IsInstantApp are the install prompt, ShouldShowConsentDialog, GetHintCost
     * and GetAddTimeCost. MainActivity and MainPresenter also receive it directly.
     */
    public Provider<IsInstantApp> provideIsInstantAppProvider;

    /**
     * Built from its module alone. NotifyShouldOpenScreen and GetOpenScreenObservable both wrap
     * this single instance.
     */
    public Provider<NavigationRepository> provideNavigationRepositoryProvider;

    public Provider<NotifyShouldOpenScreen> provideNotifyShouldOpenScreenProvider;

    public Provider<HandleDynamicLink> provideHandleDynamicLinkProvider;

    public Provider<GetOpenScreenObservable> provideGetOpenScreenObservableProvider;

    public Provider<ShowLeaderboardsScreen> provideShowLeaderboardsScreenProvider;

    public Provider<ShowAchievementsScreen> provideShowAchievementsScreenProvider;

    public Provider<ShowInstallPromptIfInstantApp> provideShowInstallPromptIfInstantAppProvider;

    public Provider<PremiumCache> providePremiumCacheProvider;

    /**
     * The same IsPremium reaches CanShowAd, GetHintCost, CanShowHint, GetAddTimeCost and
     * CanAddTime. StageCompletePresenter and MainPresenter also receive it directly.
     */
    public Provider<IsPremium> provideIsPremiumProvider;

    public Provider<ContentResolver> provideContentResolverProvider;

    /**
     * Within this wiring, only CanShowAd takes IsInTest.
     */
    public Provider<IsInTest> provideIsInTestProvider;

    /**
     * Combines IsPremium, IsDebug and IsInTest. ShowAd and three presenters (stage, get coins and
     * roulette) receive this same object.
     */
    public Provider<CanShowAd> provideCanShowAdProvider;

    /**
     * getProvideShowAdUseCase returns the instance behind this field, and injectMonetizedPresenter
     * hands the same instance to every presenter it fills.
     */
    public Provider<ShowAd> provideShowAdProvider;

    /**
     * Derived from remote config. Its only consumer here is the in-app purchases repository.
     */
    public Provider<GetPurchasesTier> provideGetPurchasesTierProvider;

    /**
     * Built from its module alone. SetIsPremium and StagePresenter receive the same instance.
     */
    public Provider<ReportUserPropertyChange> provideReportUserPropertyChangeProvider;

    public Provider<SetIsPremium> provideSetIsPremiumProvider;

    /**
     * Six interactors wrap this one repository: PurchaseCoinPack, GetPremiumProduct,
     * PurchasePremium, RestorePremium, GetCoinPacks and GetPurchaseEventsObservable.
     */
    public Provider<InAppPurchasesRepository> provideInAppPurchasesRepositoryProvider;

    public Provider<PurchaseCoinPack> providePurchaseCoinPackProvider;

    public Provider<Vibrator> provideVibratorProvider;

    public Provider<AssetManager> provideAssetManagerProvider;

    /**
     * Built from AssetManager and Gson. PreCacheStages, GetFirstNotCompletedStage and
     * GetSectionsWithProgress take it.
     */
    public Provider<SectionsRepository> provideSectionsRepositoryProvider;

    /**
     * Built from AssetManager and Gson. PreCacheStages, GetFirstNotCompletedStage,
     * GetStagesWithProgress and GetNextStage take it.
     */
    public Provider<StagesRepository> provideStagesRepositoryProvider;

    public Provider<PreCacheStages> providePreCacheStagesProvider;

    /**
     * The background music, correct sound and incorrect sound interactors all share this one
     * AudioPlayer.
     */
    public Provider<AudioPlayer> provideAudioPlayerProvider;

    public Provider<IsMusicEnabledCache> provideIsMusicEnabledCacheProvider;

    public Provider<IsSoundEnabledCache> provideIsSoundEnabledCacheProvider;

    public Provider<IsVibrationEnabledCache> provideIsVibrationEnabledCacheProvider;

    /**
     * Six preference interactors wrap this repository: the reader and the writer for each of
     * music, sound and vibration.
     */
    public Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    public Provider<IsMusicEnabled> provideIsMusicEnabledProvider;

    public Provider<UpdateBackgroundMusicState> provideUpdateBackgroundMusicStateProvider;

    public Provider<TelephonyManager> provideTelephonyManagerProvider;

    public Provider<GetCountry> provideGetCountryProvider;

    public Provider<GetCoinsUpdatesSubject> provideGetCoinsUpdatesSubjectProvider;

    public Provider<GetCurrentCoinCount> provideGetCurrentCoinCountProvider;

    /**
     * Only the DAO binding takes this database, so a single database object sits under the stage
     * progress repository.
     */
    public Provider<ProgressDatabase> provideProgressDatabaseProvider;

    public Provider<StageProgressDao> provideStageProgressDaoProvider;

    /**
     * Six bindings read stage progress through this one repository: GetFirstNotCompletedStage,
     * both with-progress lists, CalculateScore, AddStageProgress and GetCompletedStageCount.
     */
    public Provider<StageProgressRepository> provideStageProgressRepositoryProvider;

    public Provider<GetFirstNotCompletedStage> provideGetFirstNotCompletedStageProvider;

    public Provider<ShouldShowConsentDialog> provideShouldShowConsentDialogProvider;

    public Provider<CreateShareLink> provideCreateShareLinkProvider;

    public Provider<LastRouletteShowTimestampCache> provideLastRouletteShowTimestampCacheProvider;

    public Provider<GetLastRouletteShowTimestamp> provideGetLastRouletteShowTimestampProvider;

    public Provider<ShouldShowRoulette> provideShouldShowRouletteProvider;

    public Provider<GetMediaServicesTokens> provideGetMediaServicesTokensProvider;

    public Provider<GetSectionsWithProgress> provideGetSectionsWithProgressProvider;

    public Provider<GetStagesWithProgress> provideGetStagesWithProgressProvider;

    public Provider<GetStageImagePath> provideGetStageImagePathProvider;

    public Provider<MemoryManager> provideMemoryManagerProvider;

    public Provider<OpenGLHelper> provideOpenGLHelperProvider;

    public Provider<UncompressFile> provideUncompressFileProvider;

    /**
     * Built from five providers. LoadImageWithSize and LoadVectorImageWithSize both wrap this
     * single loader.
     */
    public Provider<ImageLoader> provideImageLoaderProvider;

    public Provider<LoadImageWithSize> provideLoadImageWithSizeProvider;

    public Provider<LoadVectorImageWithSize> provideLoadVectorImageWithSizeProvider;

    /**
     * Built from its module alone and given only to StagePresenter. Every StagePresenter this
     * component injects therefore gets the same TimerController.
     */
    public Provider<TimerController> provideTimerControllerProvider;

    public Provider<SizesRepository> provideSizesRepositoryProvider;

    public Provider<IsSoundEnabled> provideIsSoundEnabledProvider;

    public Provider<PlayCorrectSound> providePlayCorrectSoundProvider;

    public Provider<PlayIncorrectSound> providePlayIncorrectSoundProvider;

    public Provider<CalculateScore> provideCalculateScoreProvider;

    public Provider<CalculateStars> provideCalculateStarsProvider;

    public Provider<ScoreCache> provideScoreCacheProvider;

    public Provider<AddScore> provideAddScoreProvider;

    /**
     * Derived from remote config. IncrementSessionSolvedStageCount, GetSolvedStageCountForReward
     * and ShouldGiveReward all wrap this one repository.
     */
    public Provider<ProgressRewardRepository> provideProgressRewardRepositoryProvider;

    public Provider<IncrementSessionSolvedStageCount> provideIncrementSessionSolvedStageCountProvider;

    /**
     * Has the widest direct input list in this component, seven providers. Its only consumer is
     * StagePresenter.
     */
    public Provider<AddStageProgress> provideAddStageProgressProvider;

    public Provider<GetCompletedStageCount> provideGetCompletedStageCountProvider;

    public Provider<GetHintCost> provideGetHintCostProvider;

    /**
     * CanShowHint and BuyHint both take GetHintCost, so the affordability check and the charge use
     * one cost object.
     */
    public Provider<CanShowHint> provideCanShowHintProvider;

    public Provider<RemoveCoins> provideRemoveCoinsProvider;

    public Provider<BuyHint> provideBuyHintProvider;

    public Provider<IsTutorialShownCache> provideIsTutorialShownCacheProvider;

    public Provider<IsTutorialShown> provideIsTutorialShownProvider;

    public Provider<SetTutorialShown> provideSetTutorialShownProvider;

    public Provider<SetIsMusicEnabled> provideSetIsMusicEnabledProvider;

    public Provider<SetIsSoundEnabled> provideSetIsSoundEnabledProvider;

    public Provider<IsVibrationEnabled> provideIsVibrationEnabledProvider;

    public Provider<SetIsVibrationEnabled> provideSetIsVibrationEnabledProvider;

    public Provider<GetStagePreviewUri> provideGetStagePreviewUriProvider;

    public Provider<GetNextStage> provideGetNextStageProvider;

    public Provider<SubmitScoreToGameServices> provideSubmitScoreToGameServicesProvider;

    public Provider<SubmitAchievements> provideSubmitAchievementsProvider;

    public Provider<GetCompleteSectionCount> provideGetCompleteSectionCountProvider;

    public Provider<IsProgressRewardInfoShownCache> provideIsProgressRewardInfoShownCacheProvider;

    public Provider<IsProgressRewardInfoShown> provideIsProgressRewardInfoShownProvider;

    public Provider<SetProgressRewardInfoShown> provideSetProgressRewardInfoShownProvider;

    public Provider<GetSolvedStageCountForReward> provideGetSolvedStageCountForRewardProvider;

    public Provider<ShouldGiveReward> provideShouldGiveRewardProvider;

    public Provider<GetPremiumProduct> provideGetPremiumProductProvider;

    public Provider<PurchasePremium> providePurchasePremiumProvider;

    public Provider<RestorePremium> provideRestorePremiumProvider;

    public Provider<GetRouletteRewards> provideGetRouletteRewardsProvider;

    public Provider<GetRandomRouletteReward> provideGetRandomRouletteRewardProvider;

    public Provider<UpdateLastRouletteShowTimestamp> provideUpdateLastRouletteShowTimestampProvider;

    public Provider<UpdateConsent> provideUpdateConsentProvider;

    public Provider<GetCoinPacks> provideGetCoinPacksProvider;

    public Provider<IncentiveSharedCache> provideIncentiveSharedCacheProvider;

    public Provider<IsIncentiveShared> provideIsIncentiveSharedProvider;

    public Provider<SetIncentiveShared> provideSetIncentiveSharedProvider;

    public Provider<SubscribedToSocialCache> provideSubscribedToSocialCacheProvider;

    public Provider<IsSubscribedToSocial> provideIsSubscribedToSocialProvider;

    public Provider<SetSubscribedToSocial> provideSetSubscribedToSocialProvider;

    public Provider<GetAvailableSocialNetworks> provideGetAvailableSocialNetworksProvider;

    public Provider<GetPurchaseEventsObservable> provideGetPurchaseEventsObservableProvider;

    public Provider<ShowOfferwall> provideShowOfferwallProvider;

    /**
     * CanAddTime and BuyAddTime both take this GetAddTimeCost, and GameOverPresenter receives it
     * too. All three see one cost object.
     */
    public Provider<GetAddTimeCost> provideGetAddTimeCostProvider;

    public Provider<CanAddTime> provideCanAddTimeProvider;

    public Provider<BuyAddTime> provideBuyAddTimeProvider;

    public Provider<GetVersion> provideGetVersionProvider;

    public Provider<IsPromoCodeValid> provideIsPromoCodeValidProvider;

    public Provider<GetSectionImageUri> provideGetSectionImageUriProvider;

    /**
     * Private, so it is reached only through Builder.build(), which never passes a null module.
     * The parameter order puts BaseModule before AppModule, unlike the Builder's field order. Each
     * parameter has its own type, so a mismatched call would not compile.
     */
    private DaggerAppComponent(BaseModule baseModule, AppModule appModule, StagesModule stagesModule,
            ProgressRewardModule progressRewardModule, ImageLoaderModule imageLoaderModule,
            MonetizationModule monetizationModule, AdsModule adsModule, AppAdsModule appAdsModule,
            PreferencesModule preferencesModule, MediaServicesModule mediaServicesModule, MediaModule mediaModule,
            ScoreModule scoreModule, AnalyticsModule analyticsModule, RouletteModule rouletteModule,
            CoinsModule coinsModule, NavigationModule navigationModule, ShareModule shareModule,
            CountersModule countersModule, LoggingModule loggingModule, UtilsModule utilsModule) {
        // Assigned first because most factories below take this field. A factory stores the
        // field's value at the moment it is built, so any factory built before this line would
        // hold null.
        this.provideContextProvider =
                DoubleCheck.provider(new BaseModule_ProvideContextFactory(baseModule));
        // Second for the same reason: IsDebug is passed to eight bindings below. The earliest of
        // them is the analytics system two statements down.
        this.provideIsDebugProvider =
                DoubleCheck.provider(new AppModule_ProvideIsDebugFactory(appModule));
        // Needs only the Context provider, so this line can move anywhere after it.
        this.provideAppsFlyerAnalyticsSystemProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideAppsFlyerAnalyticsSystemFactory(
                                analyticsModule, provideContextProvider));
        // Resources come from the Context provider, so this must follow it. Many later bindings
        // use it: MyTracker, analytics setup, ad setup, country lookup, the share link, the image
        // loader and sizes.
        this.provideResourcesProvider =
                DoubleCheck.provider(
                        new BaseModule_ProvideResourcesFactory(
                                baseModule, provideContextProvider));
        // Takes Context, Resources and IsDebug, so all three must come before it.
        this.provideMyTrackerAnalyticsSystemProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideMyTrackerAnalyticsSystemFactory(
                                analyticsModule,
                                provideContextProvider,
                                provideResourcesProvider,
                                provideIsDebugProvider));
        // Has no dependencies beyond its module. It may move anywhere as long as it stays before
        // the analytics proxy.
        this.provideGameAnalyticsAnalyticsSystemProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideGameAnalyticsAnalyticsSystemFactory(
                                analyticsModule));
        // Has no dependencies beyond its module. It may move anywhere as long as it stays before
        // the analytics proxy.
        this.provideAmplitudeAnalyticsSystemProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideAmplitudeAnalyticsSystemFactory(
                                analyticsModule));
        // Must follow the four analytics system providers as well as Context and IsDebug. The
        // factory stores whatever each of those six fields holds when this line runs.
        this.provideAnalyticsProxyProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideAnalyticsProxyFactory(
                                analyticsModule,
                                provideContextProvider,
                                provideIsDebugProvider,
                                provideAppsFlyerAnalyticsSystemProvider,
                                provideMyTrackerAnalyticsSystemProvider,
                                provideGameAnalyticsAnalyticsSystemProvider,
                                provideAmplitudeAnalyticsSystemProvider));
        // Depends only on IsDebug, so this line can move anywhere after the IsDebug assignment.
        this.provideLoggingTreeProvider =
                DoubleCheck.provider(
                        new LoggingModule_ProvideLoggingTreeFactory(
                                loggingModule, provideIsDebugProvider));
        // Takes Context and IsDebug. It shares no provider with the remote config bindings.
        this.provideInitializeMediaServicesProvider =
                DoubleCheck.provider(
                        new MediaServicesModule_ProvideInitializeMediaServicesFactory(
                                mediaServicesModule, provideContextProvider, provideIsDebugProvider));
        // Takes Context, Resources and IsDebug. It is independent of the analytics proxy and the
        // systems above, so its order among them does not matter as long as those three come
        // first.
        this.provideInitializeAnalyticsProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideInitializeAnalyticsFactory(
                                analyticsModule,
                                provideContextProvider,
                                provideResourcesProvider,
                                provideIsDebugProvider));
        // Built from Context only. It must precede both session interactors, because each takes
        // this field.
        this.provideSessionCountCacheProvider =
                DoubleCheck.provider(
                        new CountersModule_ProvideSessionCountCacheFactory(
                                countersModule, provideContextProvider));
        // Reads through the session count cache.
        this.provideGetSessionCountProvider =
                DoubleCheck.provider(
                        new CountersModule_ProvideGetSessionCountFactory(
                                countersModule, provideSessionCountCacheProvider));
        // Takes GetSessionCount and the cache, so it must come after both. Because of DoubleCheck,
        // the GetSessionCount it receives is the same one ShouldShowRoulette gets later.
        this.provideIncrementSessionCountProvider =
                DoubleCheck.provider(
                        new CountersModule_ProvideIncrementSessionCountFactory(
                                countersModule, provideGetSessionCountProvider, provideSessionCountCacheProvider));
        // PackageManager comes from Context. IsPackageInstalled on the next statement needs this
        // field assigned.
        this.providePackageManagerProvider =
                DoubleCheck.provider(
                        new BaseModule_ProvidePackageManagerFactory(
                                baseModule, provideContextProvider));
        // Shared by the game services repository and the social network lookup.
        this.provideIsPackageInstalledProvider =
                DoubleCheck.provider(
                        new UtilsModule_ProvideIsPackageInstalledFactory(
                                utilsModule, providePackageManagerProvider));
        // Must follow IsPackageInstalled. The seven game services interactors later in the
        // constructor take this field, so it must stay above all of them.
        this.provideGameServicesRepositoryProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideGameServicesRepositoryFactory(
                                scoreModule, provideContextProvider, provideIsPackageInstalledProvider));
        // Shares the game services repository object with the other game services interactors.
        this.provideIsGameServicesAvailableProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideIsGameServicesAvailableFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // Shares the game services repository object with the other game services interactors.
        this.provideInitializeGameServicesProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideInitializeGameServicesFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // Shares the game services repository object with the other game services interactors.
        this.provideCompleteGameServicesSignInProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideCompleteGameServicesSignInFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // One consent cache, read by IsConsentGiven and ShouldShowConsentDialog and written by
        // UpdateConsent. All three get the same cache object.
        this.provideConsentCacheProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideConsentCacheFactory(
                                adsModule, provideContextProvider));
        // Feeds ad setup.
        this.provideIsConsentGivenProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideIsConsentGivenFactory(
                                adsModule, provideConsentCacheProvider));
        // Has no dependencies. The same notifier object goes to AdsCallbacks and ShowAd.
        this.provideGetAdsDisplayNotifierProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideGetAdsDisplayNotifierFactory(adsModule));
        // Must come before the coins repository.
        this.provideCoinsCacheProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideCoinsCacheFactory(
                                coinsModule, provideContextProvider));
        // Gson comes from BaseModule alone. Three bindings take it: the remote config repository
        // and the two asset-backed repositories, which would get null if this line moved below
        // them.
        this.provideGsonProvider =
                DoubleCheck.provider(new BaseModule_ProvideGsonFactory(baseModule));
        // Must follow Gson.
        this.provideRemoteConfigRepositoryProvider =
                DoubleCheck.provider(
                        new MediaServicesModule_ProvideRemoteConfigRepositoryFactory(
                                mediaServicesModule, provideGsonProvider));
        // The coins repository a few statements down is its first consumer, so this line cannot
        // move below it.
        this.provideGetRemoteConfigProvider =
                DoubleCheck.provider(
                        new MediaServicesModule_ProvideGetRemoteConfigFactory(
                                mediaServicesModule, provideRemoteConfigRepositoryProvider));
        // Needs the coins cache and remote config, so both must come first.
        this.provideCoinsRepositoryImplProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideCoinsRepositoryImplFactory(
                                coinsModule, provideCoinsCacheProvider, provideGetRemoteConfigProvider));
        // Goes through the coins repository. It must precede AdsCallbacks, the in-app purchases
        // repository and AddStageProgress, because all three take this field.
        this.provideAddCoinsProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideAddCoinsFactory(
                                coinsModule, provideCoinsRepositoryImplProvider));
        // Needs the notifier and AddCoins.
        this.provideAdsCallbacksProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideAdsCallbacksFactory(
                                adsModule, provideGetAdsDisplayNotifierProvider, provideAddCoinsProvider));
        // Must follow AdsCallbacks, which ends the longest chain here. The callbacks need
        // AddCoins, which needs the coins repository, which needs the coins cache and remote
        // config, which in turn needs its repository and Gson.
        this.provideInitializeAdsProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideInitializeAdsFactory(
                                adsModule,
                                provideResourcesProvider,
                                provideIsConsentGivenProvider,
                                provideIsDebugProvider,
                                provideAdsCallbacksProvider));
        // Depends only on Context. It comes before its four binding consumers: the install prompt,
        // ShouldShowConsentDialog and both cost lookups.
        this.provideIsInstantAppProvider =
                DoubleCheck.provider(
                        new MediaServicesModule_ProvideIsInstantAppFactory(
                                mediaServicesModule, provideContextProvider));
        // Built from its module alone, and must precede the two navigation interactors that take
        // it.
        this.provideNavigationRepositoryProvider =
                DoubleCheck.provider(
                        new NavigationModule_ProvideNavigationRepositoryFactory(
                                navigationModule));
        // Writes through the navigation repository.
        this.provideNotifyShouldOpenScreenProvider =
                DoubleCheck.provider(
                        new NavigationModule_ProvideNotifyShouldOpenScreenFactory(
                                navigationModule, provideNavigationRepositoryProvider));
        // Depends on NotifyShouldOpenScreen, not on the repository directly, so it reaches the
        // repository only through it.
        this.provideHandleDynamicLinkProvider =
                DoubleCheck.provider(
                        new NavigationModule_ProvideHandleDynamicLinkFactory(
                                navigationModule, provideNotifyShouldOpenScreenProvider));
        // Reads the same repository object that NotifyShouldOpenScreen writes to.
        this.provideGetOpenScreenObservableProvider =
                DoubleCheck.provider(
                        new NavigationModule_ProvideGetOpenScreenObservableFactory(
                                navigationModule, provideNavigationRepositoryProvider));
        // Shares the game services repository object.
        this.provideShowLeaderboardsScreenProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideShowLeaderboardsScreenFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // Shares the game services repository object.
        this.provideShowAchievementsScreenProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideShowAchievementsScreenFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // Built from AppModule and depends only on IsInstantApp, so it must follow it.
        this.provideShowInstallPromptIfInstantAppProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideShowInstallPromptIfInstantAppFactory(
                                appModule, provideIsInstantAppProvider));
        // One premium cache, read by IsPremium and written by SetIsPremium.
        this.providePremiumCacheProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvidePremiumCacheFactory(
                                monetizationModule, provideContextProvider));
        // Must come before CanShowAd, GetHintCost, CanShowHint, GetAddTimeCost and CanAddTime,
        // because all of them take this field.
        this.provideIsPremiumProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideIsPremiumFactory(
                                monetizationModule, providePremiumCacheProvider));
        // ContentResolver comes from Context. Within this wiring, only IsInTest takes it.
        this.provideContentResolverProvider =
                DoubleCheck.provider(
                        new BaseModule_ProvideContentResolverFactory(
                                baseModule, provideContextProvider));
        // Needs the content resolver.
        this.provideIsInTestProvider =
                DoubleCheck.provider(
                        new BaseModule_ProvideIsInTestFactory(
                                baseModule, provideContentResolverProvider));
        // Its three inputs, IsPremium, IsDebug and IsInTest, are all assigned above. ShowAd on the
        // next statement takes this field, so the two lines must keep this order.
        this.provideCanShowAdProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideCanShowAdFactory(
                                adsModule,
                                provideIsPremiumProvider,
                                provideIsDebugProvider,
                                provideIsInTestProvider));
        // Comes from AppAdsModule, not AdsModule. It combines Context, the ads display notifier
        // and CanShowAd, and the notifier is the same object AdsCallbacks received.
        this.provideShowAdProvider =
                DoubleCheck.provider(
                        new AppAdsModule_ProvideShowAdFactory(
                                appAdsModule,
                                provideContextProvider,
                                provideGetAdsDisplayNotifierProvider,
                                provideCanShowAdProvider));
        // Derived from remote config. It must precede the in-app purchases repository, which takes
        // it.
        this.provideGetPurchasesTierProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideGetPurchasesTierFactory(
                                monetizationModule, provideGetRemoteConfigProvider));
        // Built from its module alone. It must precede SetIsPremium, which takes it.
        this.provideReportUserPropertyChangeProvider =
                DoubleCheck.provider(
                        new AnalyticsModule_ProvideReportUserPropertyChangeFactory(
                                analyticsModule));
        // Takes the premium cache and ReportUserPropertyChange. AboutPresenter and the in-app
        // purchases repository receive this same SetIsPremium.
        this.provideSetIsPremiumProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideSetIsPremiumFactory(
                                monetizationModule,
                                providePremiumCacheProvider,
                                provideReportUserPropertyChangeProvider));
        // Takes Context, the purchases tier, AddCoins and SetIsPremium, so the last three must
        // all come earlier.
        this.provideInAppPurchasesRepositoryProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideInAppPurchasesRepositoryFactory(
                                monetizationModule,
                                provideContextProvider,
                                provideGetPurchasesTierProvider,
                                provideAddCoinsProvider,
                                provideSetIsPremiumProvider));
        // Shares the in-app purchases repository object with the other purchase interactors.
        this.providePurchaseCoinPackProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvidePurchaseCoinPackFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // Vibrator comes from Context. It is independent of the bindings around it.
        this.provideVibratorProvider =
                DoubleCheck.provider(new BaseModule_ProvideVibratorFactory(baseModule, provideContextProvider));
        // AssetManager comes from BaseModule alone, without the Context provider. Five bindings
        // take it: both asset-backed repositories, the audio player, UncompressFile and the image
        // loader.
        this.provideAssetManagerProvider =
                DoubleCheck.provider(new BaseModule_ProvideAssetManagerFactory(baseModule));
        // Takes AssetManager and Gson, so both must come first.
        this.provideSectionsRepositoryProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideSectionsRepositoryFactory(
                                stagesModule, provideAssetManagerProvider, provideGsonProvider));
        // Takes AssetManager and Gson, so both must come first.
        this.provideStagesRepositoryProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideStagesRepositoryFactory(
                                stagesModule, provideAssetManagerProvider, provideGsonProvider));
        // Needs both asset-backed repositories.
        this.providePreCacheStagesProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvidePreCacheStagesFactory(
                                stagesModule,
                                provideSectionsRepositoryProvider,
                                provideStagesRepositoryProvider));
        // The audio player reads from the AssetManager. The background music, correct sound and
        // incorrect sound interactors share it.
        this.provideAudioPlayerProvider =
                DoubleCheck.provider(
                        new MediaModule_ProvideAudioPlayerFactory(
                                mediaModule, provideAssetManagerProvider));
        // Each preference cache is built from Context separately. The three caches then meet in
        // one repository.
        this.provideIsMusicEnabledCacheProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsMusicEnabledCacheFactory(
                                preferencesModule, provideContextProvider));
        // Built from Context like the music cache. Order among the three caches is free, but all
        // three must precede the repository.
        this.provideIsSoundEnabledCacheProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsSoundEnabledCacheFactory(
                                preferencesModule, provideContextProvider));
        // The last of the three preference caches. The repository on the next statement needs it
        // assigned.
        this.provideIsVibrationEnabledCacheProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsVibrationEnabledCacheFactory(
                                preferencesModule, provideContextProvider));
        // Needs all three caches, so they must come first.
        this.providePreferencesRepositoryProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvidePreferencesRepositoryFactory(
                                preferencesModule,
                                provideIsMusicEnabledCacheProvider,
                                provideIsSoundEnabledCacheProvider,
                                provideIsVibrationEnabledCacheProvider));
        // Must follow the preferences repository. It must also precede UpdateBackgroundMusicState,
        // which takes it.
        this.provideIsMusicEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsMusicEnabledFactory(
                                preferencesModule, providePreferencesRepositoryProvider));
        // Takes the audio player and IsMusicEnabled. SetIsMusicEnabled receives this same
        // object.
        this.provideUpdateBackgroundMusicStateProvider =
                DoubleCheck.provider(
                        new MediaModule_ProvideUpdateBackgroundMusicStateFactory(
                                mediaModule, provideAudioPlayerProvider, provideIsMusicEnabledProvider));
        // TelephonyManager comes from Context. Only GetCountry takes it here.
        this.provideTelephonyManagerProvider =
                DoubleCheck.provider(
                        new BaseModule_ProvideTelephonyManagerFactory(
                                baseModule, provideContextProvider));
        // Combines Resources and TelephonyManager, both assigned above.
        this.provideGetCountryProvider =
                DoubleCheck.provider(
                        new UtilsModule_ProvideGetCountryFactory(
                                utilsModule, provideResourcesProvider, provideTelephonyManagerProvider));
        // Shares the coins repository object.
        this.provideGetCoinsUpdatesSubjectProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideGetCoinsUpdatesSubjectFactory(
                                coinsModule, provideCoinsRepositoryImplProvider));
        // Shares the coins repository object. It is used by CanShowHint and CanAddTime.
        this.provideGetCurrentCoinCountProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideGetCurrentCoinCountFactory(
                                coinsModule, provideCoinsRepositoryImplProvider));
        // The database comes from Context. The DAO on the next statement needs it assigned.
        this.provideProgressDatabaseProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideProgressDatabaseFactory(
                                stagesModule, provideContextProvider));
        // Needs the database.
        this.provideStageProgressDaoProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideStageProgressDaoFactory(
                                stagesModule, provideProgressDatabaseProvider));
        // Wraps the DAO. Six bindings take this provider, so it must precede
        // GetFirstNotCompletedStage, the first of them.
        this.provideStageProgressRepositoryProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideStageProgressRepositoryFactory(
                                stagesModule, provideStageProgressDaoProvider));
        // Takes the section, stage and progress repositories, so all three must come first.
        this.provideGetFirstNotCompletedStageProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetFirstNotCompletedStageFactory(
                                stagesModule,
                                provideSectionsRepositoryProvider,
                                provideStagesRepositoryProvider,
                                provideStageProgressRepositoryProvider));
        // Reads the same consent cache as IsConsentGiven and also takes IsInstantApp.
        this.provideShouldShowConsentDialogProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideShouldShowConsentDialogFactory(
                                adsModule, provideConsentCacheProvider, provideIsInstantAppProvider));
        // Depends only on Resources. MainPresenter, StageCompletePresenter and GetCoinsPresenter
        // receive the same CreateShareLink.
        this.provideCreateShareLinkProvider =
                DoubleCheck.provider(
                        new ShareModule_ProvideCreateShareLinkFactory(
                                shareModule, provideResourcesProvider));
        // One timestamp cache, read by GetLastRouletteShowTimestamp and written by its update.
        this.provideLastRouletteShowTimestampCacheProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideLastRouletteShowTimestampCacheFactory(
                                rouletteModule, provideContextProvider));
        // Reads the roulette timestamp cache. ShouldShowRoulette on the next statement takes it.
        this.provideGetLastRouletteShowTimestampProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideGetLastRouletteShowTimestampFactory(
                                rouletteModule, provideLastRouletteShowTimestampCacheProvider));
        // Combines the session count, remote config, the last show timestamp and IsDebug. All four
        // providers are assigned above, the last one on the previous statement.
        this.provideShouldShowRouletteProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideShouldShowRouletteFactory(
                                rouletteModule,
                                provideGetSessionCountProvider,
                                provideGetRemoteConfigProvider,
                                provideGetLastRouletteShowTimestampProvider,
                                provideIsDebugProvider));
        // Built from its module alone, with no ordering constraint.
        this.provideGetMediaServicesTokensProvider =
                DoubleCheck.provider(
                        new MediaServicesModule_ProvideGetMediaServicesTokensFactory(
                                mediaServicesModule));
        // Takes the section and progress repositories. GetCompleteSectionCount is built on
        // top of it.
        this.provideGetSectionsWithProgressProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetSectionsWithProgressFactory(
                                stagesModule,
                                provideSectionsRepositoryProvider,
                                provideStageProgressRepositoryProvider));
        // Pairs the stages repository with the progress repository. StagesPresenter receives it.
        this.provideGetStagesWithProgressProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetStagesWithProgressFactory(
                                stagesModule,
                                provideStagesRepositoryProvider,
                                provideStageProgressRepositoryProvider));
        // Built from its module alone. StagePresenter receives it.
        this.provideGetStageImagePathProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetStageImagePathFactory(stagesModule));
        // MemoryManager comes from Context and must precede the image loader.
        this.provideMemoryManagerProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideMemoryManagerFactory(
                                imageLoaderModule, provideContextProvider));
        // OpenGLHelper comes from its module alone and must precede the image loader.
        this.provideOpenGLHelperProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideOpenGLHelperFactory(imageLoaderModule));
        // UncompressFile reads through the AssetManager. It is the last of the image loader's five
        // inputs to be assigned.
        this.provideUncompressFileProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideUncompressFileFactory(
                                imageLoaderModule, provideAssetManagerProvider));
        // Takes five providers, so all five must be assigned first.
        this.provideImageLoaderProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideImageLoaderFactory(
                                imageLoaderModule,
                                provideAssetManagerProvider,
                                provideResourcesProvider,
                                provideMemoryManagerProvider,
                                provideOpenGLHelperProvider,
                                provideUncompressFileProvider));
        // Shares the image loader object with the vector variant.
        this.provideLoadImageWithSizeProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideLoadImageWithSizeFactory(
                                imageLoaderModule, provideImageLoaderProvider));
        // Shares the image loader object with the raster variant.
        this.provideLoadVectorImageWithSizeProvider =
                DoubleCheck.provider(
                        new ImageLoaderModule_ProvideLoadVectorImageWithSizeFactory(
                                imageLoaderModule, provideImageLoaderProvider));
        // Built from its module alone. Only StagePresenter receives it.
        this.provideTimerControllerProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideTimerControllerFactory(stagesModule));
        // Built from AppModule with Resources. StagePresenter receives it.
        this.provideSizesRepositoryProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideSizesRepositoryFactory(
                                appModule, provideResourcesProvider));
        // Reads the shared preferences repository. Both sound interactors take it, so they must
        // follow this line.
        this.provideIsSoundEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsSoundEnabledFactory(
                                preferencesModule, providePreferencesRepositoryProvider));
        // Takes the shared audio player and IsSoundEnabled, both assigned above.
        this.providePlayCorrectSoundProvider =
                DoubleCheck.provider(
                        new MediaModule_ProvidePlayCorrectSoundFactory(
                                mediaModule, provideAudioPlayerProvider, provideIsSoundEnabledProvider));
        // Same two inputs as PlayCorrectSound, so both interactors read one sound setting and use
        // one player.
        this.providePlayIncorrectSoundProvider =
                DoubleCheck.provider(
                        new MediaModule_ProvidePlayIncorrectSoundFactory(
                                mediaModule, provideAudioPlayerProvider, provideIsSoundEnabledProvider));
        // Reads stage progress from the progress repository.
        this.provideCalculateScoreProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideCalculateScoreFactory(
                                scoreModule, provideStageProgressRepositoryProvider));
        // Built from its module alone. AddStageProgress takes it.
        this.provideCalculateStarsProvider =
                DoubleCheck.provider(new ScoreModule_ProvideCalculateStarsFactory(scoreModule));
        // Derived from Context. It is written by AddScore and read by score submission.
        this.provideScoreCacheProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideScoreCacheFactory(
                                scoreModule, provideContextProvider));
        // Takes the score cache assigned just above. AddStageProgress and RoulettePresenter
        // receive this same AddScore.
        this.provideAddScoreProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideAddScoreFactory(scoreModule, provideScoreCacheProvider));
        // Derived from remote config. Three progress reward interactors take it, so it must
        // precede all of them.
        this.provideProgressRewardRepositoryProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideProgressRewardRepositoryFactory(
                                progressRewardModule, provideGetRemoteConfigProvider));
        // Must follow the progress reward repository. It is passed to AddStageProgress.
        this.provideIncrementSessionSolvedStageCountProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideIncrementSessionSolvedStageCountFactory(
                                progressRewardModule, provideProgressRewardRepositoryProvider));
        // Takes seven providers: remote config, progress repository, CalculateScore,
        // CalculateStars, AddScore, AddCoins and the session solved counter. The last of these is
        // assigned just above, so this line must stay below it.
        this.provideAddStageProgressProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideAddStageProgressFactory(
                                scoreModule,
                                provideGetRemoteConfigProvider,
                                provideStageProgressRepositoryProvider,
                                provideCalculateScoreProvider,
                                provideCalculateStarsProvider,
                                provideAddScoreProvider,
                                provideAddCoinsProvider,
                                provideIncrementSessionSolvedStageCountProvider));
        // Reads the progress repository. GetHintCost takes it, and StagePresenter also receives it
        // directly.
        this.provideGetCompletedStageCountProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetCompletedStageCountFactory(
                                stagesModule, provideStageProgressRepositoryProvider));
        // Combines remote config, the completed stage count, IsPremium and IsInstantApp. It must
        // follow GetCompletedStageCount on the statement above.
        this.provideGetHintCostProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideGetHintCostFactory(
                                coinsModule,
                                provideGetRemoteConfigProvider,
                                provideGetCompletedStageCountProvider,
                                provideIsPremiumProvider,
                                provideIsInstantAppProvider));
        // Combines the current coin count, the hint cost and IsPremium. The cost object is the
        // same one BuyHint uses.
        this.provideCanShowHintProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideCanShowHintFactory(
                                coinsModule,
                                provideGetCurrentCoinCountProvider,
                                provideGetHintCostProvider,
                                provideIsPremiumProvider));
        // Shares the coins repository object. Both buy actions take it.
        this.provideRemoveCoinsProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideRemoveCoinsFactory(
                                coinsModule, provideCoinsRepositoryImplProvider));
        // Pairs GetHintCost with RemoveCoins, both assigned above. StagePresenter receives it.
        this.provideBuyHintProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideBuyHintFactory(
                                coinsModule, provideGetHintCostProvider, provideRemoveCoinsProvider));
        // One tutorial flag cache, read by IsTutorialShown and written by SetTutorialShown.
        this.provideIsTutorialShownCacheProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideIsTutorialShownCacheFactory(
                                stagesModule, provideContextProvider));
        // Reads the tutorial flag cache.
        this.provideIsTutorialShownProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideIsTutorialShownFactory(
                                stagesModule, provideIsTutorialShownCacheProvider));
        // Writes the tutorial flag cache.
        this.provideSetTutorialShownProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideSetTutorialShownFactory(
                                stagesModule, provideIsTutorialShownCacheProvider));
        // Takes the shared preferences repository and the same UpdateBackgroundMusicState object
        // created above.
        this.provideSetIsMusicEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideSetIsMusicEnabledFactory(
                                preferencesModule,
                                providePreferencesRepositoryProvider,
                                provideUpdateBackgroundMusicStateProvider));
        // Writes through the shared preferences repository. PausePresenter receives it.
        this.provideSetIsSoundEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideSetIsSoundEnabledFactory(
                                preferencesModule, providePreferencesRepositoryProvider));
        // StagePresenter and PausePresenter both receive this same IsVibrationEnabled.
        this.provideIsVibrationEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideIsVibrationEnabledFactory(
                                preferencesModule, providePreferencesRepositoryProvider));
        // Writes through the same repository that IsVibrationEnabled reads.
        this.provideSetIsVibrationEnabledProvider =
                DoubleCheck.provider(
                        new PreferencesModule_ProvideSetIsVibrationEnabledFactory(
                                preferencesModule, providePreferencesRepositoryProvider));
        // Built from its module alone. StageCompletePresenter receives it.
        this.provideGetStagePreviewUriProvider =
                DoubleCheck.provider(new StagesModule_ProvideGetStagePreviewUriFactory(stagesModule));
        // Reads the stages repository. StageCompletePresenter receives it.
        this.provideGetNextStageProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetNextStageFactory(
                                stagesModule, provideStagesRepositoryProvider));
        // Takes the game services repository and the score cache.
        this.provideSubmitScoreToGameServicesProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideSubmitScoreToGameServicesFactory(
                                scoreModule, provideGameServicesRepositoryProvider, provideScoreCacheProvider));
        // Shares the game services repository object.
        this.provideSubmitAchievementsProvider =
                DoubleCheck.provider(
                        new ScoreModule_ProvideSubmitAchievementsFactory(
                                scoreModule, provideGameServicesRepositoryProvider));
        // Depends on GetSectionsWithProgress, not on the repositories directly, so it must follow
        // that binding.
        this.provideGetCompleteSectionCountProvider =
                DoubleCheck.provider(
                        new StagesModule_ProvideGetCompleteSectionCountFactory(
                                stagesModule, provideGetSectionsWithProgressProvider));
        // One info-shown cache, read by IsProgressRewardInfoShown and written by its setter.
        this.provideIsProgressRewardInfoShownCacheProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory(
                                progressRewardModule, provideContextProvider));
        // Reads the info-shown cache.
        this.provideIsProgressRewardInfoShownProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory(
                                progressRewardModule, provideIsProgressRewardInfoShownCacheProvider));
        // Writes the info-shown cache.
        this.provideSetProgressRewardInfoShownProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideSetProgressRewardInfoShownFactory(
                                progressRewardModule, provideIsProgressRewardInfoShownCacheProvider));
        // Shares the progress reward repository object.
        this.provideGetSolvedStageCountForRewardProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideGetSolvedStageCountForRewardFactory(
                                progressRewardModule, provideProgressRewardRepositoryProvider));
        // Shares the progress reward repository object.
        this.provideShouldGiveRewardProvider =
                DoubleCheck.provider(
                        new ProgressRewardModule_ProvideShouldGiveRewardFactory(
                                progressRewardModule, provideProgressRewardRepositoryProvider));
        // Shares the in-app purchases repository object.
        this.provideGetPremiumProductProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideGetPremiumProductFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // Shares the in-app purchases repository object.
        this.providePurchasePremiumProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvidePurchasePremiumFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // Shares the in-app purchases repository object.
        this.provideRestorePremiumProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideRestorePremiumFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // Derived from remote config. RoulettePresenter receives it.
        this.provideGetRouletteRewardsProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideGetRouletteRewardsFactory(
                                rouletteModule, provideGetRemoteConfigProvider));
        // Built from its module alone. RoulettePresenter receives it.
        this.provideGetRandomRouletteRewardProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideGetRandomRouletteRewardFactory(rouletteModule));
        // Writes the same timestamp cache that GetLastRouletteShowTimestamp reads.
        this.provideUpdateLastRouletteShowTimestampProvider =
                DoubleCheck.provider(
                        new RouletteModule_ProvideUpdateLastRouletteShowTimestampFactory(
                                rouletteModule, provideLastRouletteShowTimestampCacheProvider));
        // Placed late, but it needs only the consent cache, which is assigned far above.
        this.provideUpdateConsentProvider =
                DoubleCheck.provider(
                        new AdsModule_ProvideUpdateConsentFactory(
                                adsModule, provideConsentCacheProvider));
        // Shares the in-app purchases repository object.
        this.provideGetCoinPacksProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideGetCoinPacksFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // One cache, read by IsIncentiveShared and written by SetIncentiveShared.
        this.provideIncentiveSharedCacheProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideIncentiveSharedCacheFactory(
                                monetizationModule, provideContextProvider));
        // Reads the incentive cache. GetCoinsPresenter receives it.
        this.provideIsIncentiveSharedProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideIsIncentiveSharedFactory(
                                monetizationModule, provideIncentiveSharedCacheProvider));
        // Writes the same incentive cache. GetCoinsPresenter receives it next to the reader.
        this.provideSetIncentiveSharedProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideSetIncentiveSharedFactory(
                                monetizationModule, provideIncentiveSharedCacheProvider));
        // One cache, read by IsSubscribedToSocial and written by SetSubscribedToSocial.
        this.provideSubscribedToSocialCacheProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideSubscribedToSocialCacheFactory(
                                monetizationModule, provideContextProvider));
        // Reads the social subscription cache assigned just above.
        this.provideIsSubscribedToSocialProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideIsSubscribedToSocialFactory(
                                monetizationModule, provideSubscribedToSocialCacheProvider));
        // Writes the same social subscription cache. GetCoinsPresenter receives it.
        this.provideSetSubscribedToSocialProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideSetSubscribedToSocialFactory(
                                monetizationModule, provideSubscribedToSocialCacheProvider));
        // Reuses the IsPackageInstalled object of the game services repository.
        this.provideGetAvailableSocialNetworksProvider =
                DoubleCheck.provider(
                        new UtilsModule_ProvideGetAvailableSocialNetworksFactory(
                                utilsModule, provideIsPackageInstalledProvider));
        // Shares the in-app purchases repository object.
        this.provideGetPurchaseEventsObservableProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideGetPurchaseEventsObservableFactory(
                                monetizationModule, provideInAppPurchasesRepositoryProvider));
        // Built from its module alone. GetCoinsPresenter receives it.
        this.provideShowOfferwallProvider =
                DoubleCheck.provider(new AdsModule_ProvideShowOfferwallFactory(adsModule));
        // Like GetHintCost but without the completed stage count. It combines remote config,
        // IsPremium and IsInstantApp.
        this.provideGetAddTimeCostProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideGetAddTimeCostFactory(
                                coinsModule,
                                provideGetRemoteConfigProvider,
                                provideIsPremiumProvider,
                                provideIsInstantAppProvider));
        // Same shape as CanShowHint, with the add-time cost in place of the hint cost.
        this.provideCanAddTimeProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideCanAddTimeFactory(
                                coinsModule,
                                provideGetCurrentCoinCountProvider,
                                provideGetAddTimeCostProvider,
                                provideIsPremiumProvider));
        // Pairs the shared add-time cost with the RemoveCoins object that BuyHint takes.
        this.provideBuyAddTimeProvider =
                DoubleCheck.provider(
                        new CoinsModule_ProvideBuyAddTimeFactory(
                                coinsModule, provideGetAddTimeCostProvider, provideRemoveCoinsProvider));
        // Built from BaseModule alone. AboutPresenter receives it.
        this.provideGetVersionProvider =
                DoubleCheck.provider(new BaseModule_ProvideGetVersionFactory(baseModule));
        // Derived from remote config. AboutPresenter receives it together with SetIsPremium.
        this.provideIsPromoCodeValidProvider =
                DoubleCheck.provider(
                        new MonetizationModule_ProvideIsPromoCodeValidFactory(
                                monetizationModule, provideGetRemoteConfigProvider));
        // The last assignment. It has no inputs besides its module, so its position is free.
        this.provideGetSectionImageUriProvider = DoubleCheck.provider(
                new StagesModule_ProvideGetSectionImageUriFactory(stagesModule));
    }

    /**
     * Returns the component's single ShowAd. The first call to get() creates it, and later calls
     * and monetized presenter injections return that same object.
     */
    @Override
    public ShowAd getProvideShowAdUseCase() {
        return provideShowAdProvider.get();
    }

    /**
     * Returns the one PurchaseCoinPack. Repeated calls give the same object because its provider
     * is wrapped in DoubleCheck.
     */
    @Override
    public PurchaseCoinPack providePurchaseCoinPack() {
        return providePurchaseCoinPackProvider.get();
    }

    /**
     * Each call starts a new Builder with every module unset. Only BaseModule must then be
     * supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the twenty modules until build(). The setters only store values, and build() fills in
     * defaults and constructs the component.
     */
    public static final class Builder {
        /**
         * Each module field stays null until its setter runs. build() treats null as unset.
         */
        private AppModule appModule;

        /**
         * Unlike the other nineteen fields, this one has no default, and build() throws if it is
         * still null.
         */
        private BaseModule baseModule;

        private StagesModule stagesModule;

        private ProgressRewardModule progressRewardModule;

        private ImageLoaderModule imageLoaderModule;

        private MonetizationModule monetizationModule;

        private AdsModule adsModule;

        private AppAdsModule appAdsModule;

        private PreferencesModule preferencesModule;

        private MediaServicesModule mediaServicesModule;

        private MediaModule mediaModule;

        private ScoreModule scoreModule;

        private AnalyticsModule analyticsModule;

        private RouletteModule rouletteModule;

        private CoinsModule coinsModule;

        private NavigationModule navigationModule;

        private ShareModule shareModule;

        private CountersModule countersModule;

        private LoggingModule loggingModule;

        private UtilsModule utilsModule;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Stores the module and returns this for chaining. A later call replaces an earlier one,
         * and passing null counts as not calling it, so build() then substitutes a new AppModule.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * The one setter build() requires. Passing null here makes build() throw.
         */
        public Builder baseModule(BaseModule baseModule) {
            this.baseModule = baseModule;
            return this;
        }

        public Builder stagesModule(StagesModule stagesModule) {
            this.stagesModule = stagesModule;
            return this;
        }

        public Builder progressRewardModule(ProgressRewardModule progressRewardModule) {
            this.progressRewardModule = progressRewardModule;
            return this;
        }

        public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
            this.imageLoaderModule = imageLoaderModule;
            return this;
        }

        public Builder monetizationModule(MonetizationModule monetizationModule) {
            this.monetizationModule = monetizationModule;
            return this;
        }

        public Builder adsModule(AdsModule adsModule) {
            this.adsModule = adsModule;
            return this;
        }

        public Builder appAdsModule(AppAdsModule appAdsModule) {
            this.appAdsModule = appAdsModule;
            return this;
        }

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = preferencesModule;
            return this;
        }

        public Builder mediaServicesModule(MediaServicesModule mediaServicesModule) {
            this.mediaServicesModule = mediaServicesModule;
            return this;
        }

        public Builder mediaModule(MediaModule mediaModule) {
            this.mediaModule = mediaModule;
            return this;
        }

        public Builder scoreModule(ScoreModule scoreModule) {
            this.scoreModule = scoreModule;
            return this;
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = analyticsModule;
            return this;
        }

        public Builder rouletteModule(RouletteModule rouletteModule) {
            this.rouletteModule = rouletteModule;
            return this;
        }

        public Builder coinsModule(CoinsModule coinsModule) {
            this.coinsModule = coinsModule;
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = navigationModule;
            return this;
        }

        public Builder shareModule(ShareModule shareModule) {
            this.shareModule = shareModule;
            return this;
        }

        public Builder countersModule(CountersModule countersModule) {
            this.countersModule = countersModule;
            return this;
        }

        public Builder loggingModule(LoggingModule loggingModule) {
            this.loggingModule = loggingModule;
            return this;
        }

        public Builder utilsModule(UtilsModule utilsModule) {
            this.utilsModule = utilsModule;
            return this;
        }

        /**
         * Fills every unset module except BaseModule with a new default, then passes all twenty to
         * the constructor. For example, builder().baseModule(b).build() creates nineteen defaults,
         * while builder().build() sets a default AppModule and then throws.
         */
        public AppComponent build() {
            // Checked before BaseModule, so even a build that fails leaves a default AppModule in
            // this builder.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // No default exists. The message uses the canonical name, e.g.
            // "pro.talriro.roomspector.base.di.module.BaseModule must be set". The modules checked
            // after this line stay null when it throws.
            if (baseModule == null) {
                throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written back into the builder's fields. A second build() on the same
            // builder reuses these module objects, yet the new component still gets its own
            // providers and instances.
            if (stagesModule == null) {
                this.stagesModule = new StagesModule();
            }
            if (progressRewardModule == null) {
                this.progressRewardModule = new ProgressRewardModule();
            }
            if (imageLoaderModule == null) {
                this.imageLoaderModule = new ImageLoaderModule();
            }
            if (monetizationModule == null) {
                this.monetizationModule = new MonetizationModule();
            }
            if (adsModule == null) {
                this.adsModule = new AdsModule();
            }
            if (appAdsModule == null) {
                this.appAdsModule = new AppAdsModule();
            }
            if (preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if (mediaServicesModule == null) {
                this.mediaServicesModule = new MediaServicesModule();
            }
            if (mediaModule == null) {
                this.mediaModule = new MediaModule();
            }
            if (scoreModule == null) {
                this.scoreModule = new ScoreModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (rouletteModule == null) {
                this.rouletteModule = new RouletteModule();
            }
            if (coinsModule == null) {
                this.coinsModule = new CoinsModule();
            }
            if (navigationModule == null) {
                this.navigationModule = new NavigationModule();
            }
            if (shareModule == null) {
                this.shareModule = new ShareModule();
            }
            if (countersModule == null) {
                this.countersModule = new CountersModule();
            }
            if (loggingModule == null) {
                this.loggingModule = new LoggingModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            // Passes BaseModule first to match the constructor's parameter order.
            return new DaggerAppComponent(baseModule, appModule, stagesModule, progressRewardModule,
                    imageLoaderModule, monetizationModule, adsModule, appAdsModule, preferencesModule,
                    mediaServicesModule, mediaModule, scoreModule, analyticsModule, rouletteModule, coinsModule,
                    navigationModule, shareModule, countersModule, loggingModule, utilsModule);
        }
    }

    // inject: stage gameplay
    @Override
    public void inject(StagePresenter presenter) {
        // The first get() on each provider creates that binding's object. Later injections, of
        // this presenter type or any other, reuse it.
        presenter.getStageImagePath = provideGetStageImagePathProvider.get();
        // Shares one image loader with the vector loader assigned next.
        presenter.loadImageWithSize = provideLoadImageWithSizeProvider.get();
        presenter.loadVectorImageWithSize = provideLoadVectorImageWithSizeProvider.get();
        // Every StagePresenter this component injects gets the same TimerController.
        presenter.timerController = provideTimerControllerProvider.get();
        presenter.sizesRepository = provideSizesRepositoryProvider.get();
        // The same IsVibrationEnabled object that PausePresenter receives.
        presenter.isVibrationEnabled = provideIsVibrationEnabledProvider.get();
        // The correct and incorrect sound interactors share one audio player and one
        // IsSoundEnabled.
        presenter.playCorrectSound = providePlayCorrectSoundProvider.get();
        presenter.playIncorrectSound = providePlayIncorrectSoundProvider.get();
        // The first get() here reaches the widest dependency set in this component: remote config,
        // stage progress, score, stars, coins and the session solved counter.
        presenter.addStageProgress = provideAddStageProgressProvider.get();
        // The same CanShowAd that the ShowAd set by injectMonetizedPresenter holds.
        presenter.canShowAd = provideCanShowAdProvider.get();
        // This GetHintCost is the same object CanShowHint and BuyHint hold, so the shown cost, the
        // check and the charge all come from one instance.
        presenter.getHintCost = provideGetHintCostProvider.get();
        presenter.canShowHint = provideCanShowHintProvider.get();
        presenter.buyHint = provideBuyHintProvider.get();
        // The presenter receives IsDebug directly, besides the bindings that take it internally.
        presenter.isDebug = provideIsDebugProvider.get();
        presenter.getCompletedStageCount = provideGetCompletedStageCountProvider.get();
        presenter.reportUserPropertyChange = provideReportUserPropertyChangeProvider.get();
        // The presenter gets both the reader and the writer of the single tutorial flag cache.
        presenter.isTutorialShown = provideIsTutorialShownProvider.get();
        presenter.setTutorialShown = provideSetTutorialShownProvider.get();
        // Runs after this presenter's own fields, so onInjectionComplete, called at the end of the
        // helper, finds all of them set.
        injectMonetizedPresenter(presenter);
    }

    /**
     * Wires the end-of-stage screen: stage preview and next stage, game services submission,
     * section count, the share link, premium status and the progress reward flags and counters,
     * then the monetized base fields.
     */
    @Override
    public void inject(StageCompletePresenter presenter) {
        presenter.getStagePreviewUri = provideGetStagePreviewUriProvider.get();
        presenter.getNextStage = provideGetNextStageProvider.get();
        // This and the next two fields are three of the seven interactors over the single game
        // services repository.
        presenter.isGameServicesAvailable = provideIsGameServicesAvailableProvider.get();
        presenter.submitScoreToGameServices = provideSubmitScoreToGameServicesProvider.get();
        presenter.submitAchievements = provideSubmitAchievementsProvider.get();
        presenter.getCompleteSectionCount = provideGetCompleteSectionCountProvider.get();
        presenter.createShareLink = provideCreateShareLinkProvider.get();
        presenter.isPremium = provideIsPremiumProvider.get();
        // The reader and the writer assigned here and on the next line share one info-shown cache.
        presenter.isProgressRewardInfoShown = provideIsProgressRewardInfoShownProvider.get();
        presenter.setProgressRewardInfoShown = provideSetProgressRewardInfoShownProvider.get();
        // Both this and ShouldGiveReward wrap the single progress reward repository.
        // RoulettePresenter receives the same GetSolvedStageCountForReward.
        presenter.getSolvedStageCountForReward = provideGetSolvedStageCountForRewardProvider.get();
        presenter.shouldGiveReward = provideShouldGiveRewardProvider.get();
        // Placed last for the same reason as in the stage presenter's injection.
        injectMonetizedPresenter(presenter);
    }

    @Override
    public void inject(PausePresenter presenter) {
        // This presenter gets the three preference reader and writer pairs only, with no ads or
        // coin fields and no call to injectMonetizedPresenter.
        presenter.isMusicEnabled = provideIsMusicEnabledProvider.get();
        // Its repository is the one isMusicEnabled above reads, so a toggle changes the value the
        // next read returns through the same object.
        presenter.setIsMusicEnabled = provideSetIsMusicEnabledProvider.get();
        presenter.isSoundEnabled = provideIsSoundEnabledProvider.get();
        presenter.setIsSoundEnabled = provideSetIsSoundEnabledProvider.get();
        presenter.isVibrationEnabled = provideIsVibrationEnabledProvider.get();
        presenter.setIsVibrationEnabled = provideSetIsVibrationEnabledProvider.get();
    }

    @Override
    public void inject(GameOverPresenter presenter) {
        // Only the add-time trio is set here. GetAddTimeCost is the same object CanAddTime and
        // BuyAddTime hold, so the price, the check and the charge agree.
        presenter.getAddTimeCost = provideGetAddTimeCostProvider.get();
        presenter.canAddTime = provideCanAddTimeProvider.get();
        presenter.buyAddTime = provideBuyAddTimeProvider.get();
    }

    // inject: menus

    @Override
    public void inject(com.tellano.differences.presentation.MainActivity activity) {
        // MainActivity receives the startup interactors and is not passed through
        // injectMonetizedPresenter.
        activity.initializeMediaServices = provideInitializeMediaServicesProvider.get();
        // This and the next two fields share the single game services repository.
        activity.isGameServicesAvailable = provideIsGameServicesAvailableProvider.get();
        activity.initializeGameServices = provideInitializeGameServicesProvider.get();
        activity.completeGameServicesSignIn = provideCompleteGameServicesSignInProvider.get();
        // The first get() here follows the chain through AdsCallbacks, AddCoins, the coins
        // repository, the coins cache, remote config and Gson.
        activity.initializeAds = provideInitializeAdsProvider.get();
        activity.initializeAnalytics = provideInitializeAnalyticsProvider.get();
        activity.isInstantApp = provideIsInstantAppProvider.get();
        // HandleDynamicLink reaches the navigation repository through NotifyShouldOpenScreen, and
        // the observable on the next line reads that same repository. So a link handled here
        // reaches the stream the activity observes.
        activity.handleDynamicLink = provideHandleDynamicLinkProvider.get();
        activity.getOpenScreenObservable = provideGetOpenScreenObservableProvider.get();
    }

    @Override
    public void inject(com.tellano.differences.presentation.main.MainPresenter presenter) {
        presenter.isPremium = provideIsPremiumProvider.get();
        // Depends on the section, stage and progress repositories.
        presenter.getFirstNotCompletedStage = provideGetFirstNotCompletedStageProvider.get();
        presenter.isGameServicesAvailable = provideIsGameServicesAvailableProvider.get();
        presenter.isInstantApp = provideIsInstantAppProvider.get();
        presenter.shouldShowConsentDialog = provideShouldShowConsentDialogProvider.get();
        // ShouldShowRoulette draws on the session count, remote config, the roulette timestamp and
        // IsDebug.
        presenter.shouldShowRoulette = provideShouldShowRouletteProvider.get();
        presenter.createShareLink = provideCreateShareLinkProvider.get();
        // Placed last so the monetized base fields and onInjectionComplete see this presenter's
        // own fields already set.
        injectMonetizedPresenter(presenter);
    }

    @Override
    public void inject(com.tellano.differences.presentation.sections.SectionsPresenter presenter) {
        // The presenter's only own field. The monetized base fields follow.
        presenter.getSectionsWithProgress = provideGetSectionsWithProgressProvider.get();
        injectMonetizedPresenter(presenter);
    }

    @Override
    public void inject(com.tellano.differences.presentation.stages.StagesPresenter presenter) {
        // The presenter's only own field. The monetized base fields follow.
        presenter.getStagesWithProgress = provideGetStagesWithProgressProvider.get();
        injectMonetizedPresenter(presenter);
    }

    @Override
    public void inject(com.tellano.differences.presentation.about.AboutPresenter presenter) {
        // AboutPresenter is not monetized and gets no ads or coin fields.
        presenter.getVersion = provideGetVersionProvider.get();
        presenter.isPromoCodeValid = provideIsPromoCodeValidProvider.get();
        // This SetIsPremium writes the premium cache that IsPremium reads, and IsPremium feeds
        // CanShowAd and both cost lookups.
        presenter.setIsPremium = provideSetIsPremiumProvider.get();
    }

    /** Fills the monetized base fields, then starts the presenter's coin counter. */
    private void injectMonetizedPresenter(
            pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter<?> presenter) {
        // The same notifier object held by AdsCallbacks and ShowAd.
        presenter.getAdsDisplayNotifier = provideGetAdsDisplayNotifierProvider.get();
        // This subject comes from the same coins repository that AddCoins and RemoveCoins use.
        presenter.getCoinsUpdatesSubject = provideGetCoinsUpdatesSubjectProvider.get();
        // The same ShowAd instance that getProvideShowAdUseCase returns.
        presenter.showAd = provideShowAdProvider.get();
        // Runs after all three base fields are set. Seven inject methods call this helper, each as
        // their last statement.
        presenter.onInjectionComplete();
    }

    // inject: money screens

    @Override
    public void inject(com.tellano.differences.presentation.get_coins.GetCoinsPresenter presenter) {
        // Wraps the shared in-app purchases repository, like PurchaseCoinPack.
        presenter.getCoinPacks = provideGetCoinPacksProvider.get();
        presenter.isIncentiveShared = provideIsIncentiveSharedProvider.get();
        presenter.setIncentiveShared = provideSetIncentiveSharedProvider.get();
        // Only the social subscription writer is set here. The reader is not assigned to this
        // presenter.
        presenter.setSubscribedToSocial = provideSetSubscribedToSocialProvider.get();
        // Built on the same IsPackageInstalled object as the game services repository.
        presenter.getAvailableSocialNetworks = provideGetAvailableSocialNetworksProvider.get();
        presenter.canShowAd = provideCanShowAdProvider.get();
        // The same AddCoins held by AdsCallbacks, AddStageProgress and the in-app purchases
        // repository.
        presenter.addCoins = provideAddCoinsProvider.get();
        // Another wrapper over the shared in-app purchases repository.
        presenter.getPurchaseEventsObservable = provideGetPurchaseEventsObservableProvider.get();
        presenter.showOfferwall = provideShowOfferwallProvider.get();
        // The same CreateShareLink given to MainPresenter and StageCompletePresenter.
        presenter.createShareLink = provideCreateShareLinkProvider.get();
        injectMonetizedPresenter(presenter);
    }

    @Override
    public void inject(com.tellano.differences.presentation.roulette.RoulettePresenter presenter) {
        // The rewards come from remote config.
        presenter.getRouletteRewards = provideGetRouletteRewardsProvider.get();
        presenter.getRandomRouletteReward = provideGetRandomRouletteRewardProvider.get();
        presenter.canShowAd = provideCanShowAdProvider.get();
        // The same AddScore that AddStageProgress holds.
        presenter.addScore = provideAddScoreProvider.get();
        presenter.addCoins = provideAddCoinsProvider.get();
        // Writes the timestamp cache that GetLastRouletteShowTimestamp reads, and
        // ShouldShowRoulette takes that reader.
        presenter.updateLastRouletteShowTimestamp = provideUpdateLastRouletteShowTimestampProvider.get();
        presenter.getSolvedStageCountForReward = provideGetSolvedStageCountForRewardProvider.get();
        // Last, so onInjectionComplete runs with the roulette fields already set.
        injectMonetizedPresenter(presenter);
    }
}
