/*
 * Drives coins, hint and add-time pricing, in-app purchases, ads, consent and the offerwall
 * through the generated module factories, wired by hand into one graph. Each provider is wrapped
 * in DoubleCheck, so every interactor in a test shares one repository and cache, as in the app.
 * JUnit creates a new instance for each test, so the graph is rebuilt each time. Conditions the
 * app would compute are lambdas over the fields instantApp, inTest and completedStages, read at
 * each call so a test can change them partway through. Analytics reports go to a recording proxy,
 * and the static billing and ad-SDK hooks are cleared after each test.
 */
package pro.talriro.roomspector.monetization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.appodeal.ads.Appodeal;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import moxy.viewstate.MvpViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pro.talriro.roomspector.analytics.di.module.AnalyticsModule;
import pro.talriro.roomspector.analytics.di.module.AnalyticsModule_ProvideReportUserPropertyChangeFactory;
import pro.talriro.roomspector.analytics.domain.Analytics;
import pro.talriro.roomspector.analytics.domain.AnalyticsProxy;
import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem.CustomEvent;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetRemoteConfigFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideRemoteConfigRepositoryFactory;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;
import pro.talriro.roomspector.monetization.data.cache.CoinsCache;
import pro.talriro.roomspector.monetization.data.cache.ConsentCache;
import pro.talriro.roomspector.monetization.data.cache.PremiumCache;
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement;
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult;
import pro.talriro.roomspector.monetization.data.model.ad.AdType;
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSource;
import pro.talriro.roomspector.monetization.data.model.coins.CoinsSpendTarget;
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack;
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseEvent;
import pro.talriro.roomspector.monetization.data.model.iap.InAppPurchaseProduct;
import pro.talriro.roomspector.monetization.di.module.*;
import pro.talriro.roomspector.monetization.domain.exception.NoPremiumPurchasedException;
import pro.talriro.roomspector.monetization.domain.interactor.ads.CanShowAd;
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier;
import pro.talriro.roomspector.monetization.domain.interactor.ads.InitializeAds;
import pro.talriro.roomspector.monetization.domain.interactor.coins.AddCoins;
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCoinsUpdatesSubject;
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCurrentCoinCount;
import pro.talriro.roomspector.monetization.domain.interactor.coins.RemoveCoins;
import pro.talriro.roomspector.monetization.domain.interactor.coins.add_time.GetAddTimeCost;
import pro.talriro.roomspector.monetization.domain.interactor.coins.hint.GetHintCost;
import pro.talriro.roomspector.monetization.domain.interactor.consent.IsConsentGiven;
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPremium;
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium;
import pro.talriro.roomspector.monetization.domain.interactor.premium.purchase.GetPurchasesTier;
import pro.talriro.roomspector.monetization.domain.misc.AdsCallbacks;
import pro.talriro.roomspector.monetization.domain.repository.CoinsRepository;
import pro.talriro.roomspector.monetization.domain.repository.InAppPurchasesRepository;
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedPresenter;
import pro.talriro.roomspector.monetization.presentation.base.BaseMonetizedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The monetization interactors through the module factories, joined as the app component joins them. */
@RunWith(RobolectricTestRunner.class)
public class MonetizationTest {
    /**
     * This application backs every cache. Robolectric gives each test a fresh one, so stored
     * coins, premium and consent start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final MonetizationModule monetization = new MonetizationModule();
    private final CoinsModule coins = new CoinsModule();
    private final AdsModule ads = new AdsModule();
    /**
     * Every reported event and user property, in the order reported.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * These fields are read through lambdas on every exec, so flipping one between calls changes
     * what the next call sees.
     */
    private boolean instantApp;
    private boolean inTest;
    private int completedStages;

    // ---- the graph (singletons, as DoubleCheck makes them in the component) ----
    private final Provider<RemoteConfigRepository> remoteConfigRepository = DoubleCheck.provider(
            new MediaServicesModule_ProvideRemoteConfigRepositoryFactory(new MediaServicesModule(), Gson::new));
    /**
     * The coin repository, hint cost, add-time cost and purchase tier all read config through this
     * one instance, so a config fetched once is shared.
     */
    private final Provider<GetRemoteConfig> getRemoteConfig = DoubleCheck.provider(
            new MediaServicesModule_ProvideGetRemoteConfigFactory(new MediaServicesModule(), remoteConfigRepository));
    private final Provider<CoinsCache> coinsCache = DoubleCheck.provider(new CoinsModule_ProvideCoinsCacheFactory(coins, () -> app));
    /**
     * The repository sits between the cache and the coin interactors. With nothing in the cache,
     * the first test sees the starting balance of 7 from remote config.
     */
    private final Provider<CoinsRepository> coinsRepository = DoubleCheck.provider(
            new CoinsModule_ProvideCoinsRepositoryImplFactory(coins, coinsCache, getRemoteConfig));
    private final Provider<AddCoins> addCoins = DoubleCheck.provider(new CoinsModule_ProvideAddCoinsFactory(coins, coinsRepository));
    private final Provider<RemoveCoins> removeCoins = DoubleCheck.provider(new CoinsModule_ProvideRemoveCoinsFactory(coins, coinsRepository));
    private final Provider<GetCurrentCoinCount> coinCount = DoubleCheck.provider(
            new CoinsModule_ProvideGetCurrentCoinCountFactory(coins, coinsRepository));
    private final Provider<GetCoinsUpdatesSubject> coinsUpdates = DoubleCheck.provider(
            new CoinsModule_ProvideGetCoinsUpdatesSubjectFactory(coins, coinsRepository));
    private final Provider<PremiumCache> premiumCache = DoubleCheck.provider(
            new MonetizationModule_ProvidePremiumCacheFactory(monetization, () -> app));
    private final Provider<IsPremium> isPremium = DoubleCheck.provider(
            new MonetizationModule_ProvideIsPremiumFactory(monetization, premiumCache));
    /**
     * Setting premium also reports the user-property change, which reaches events as
     * is_premium=true.
     */
    private final Provider<SetIsPremium> setIsPremium = DoubleCheck.provider(new MonetizationModule_ProvideSetIsPremiumFactory(
            monetization, premiumCache, new AnalyticsModule_ProvideReportUserPropertyChangeFactory(new AnalyticsModule())));
    /**
     * Hint cost depends on the remote config, the completed-stage count, premium and the
     * instant-app flag. The stage count and instant-app flag are lambdas over this test's fields.
     */
    private final Provider<GetHintCost> hintCost = DoubleCheck.provider(new CoinsModule_ProvideGetHintCostFactory(coins,
            getRemoteConfig, () -> () -> Single.just(completedStages), isPremium, () -> () -> instantApp));
    private final Provider<GetAddTimeCost> addTimeCost = DoubleCheck.provider(
            new CoinsModule_ProvideGetAddTimeCostFactory(coins, getRemoteConfig, isPremium, () -> () -> instantApp));
    private final Provider<GetPurchasesTier> purchasesTier = DoubleCheck.provider(
            new MonetizationModule_ProvideGetPurchasesTierFactory(monetization, getRemoteConfig));
    /**
     * Purchases add coins and set premium through the same singletons, so their effects show in
     * coinCount and isPremium.
     */
    private final Provider<InAppPurchasesRepository> purchases = DoubleCheck.provider(
            new MonetizationModule_ProvideInAppPurchasesRepositoryFactory(monetization, () -> app, purchasesTier, addCoins, setIsPremium));
    private final Provider<ConsentCache> consentCache = DoubleCheck.provider(new AdsModule_ProvideConsentCacheFactory(ads, () -> app));
    private final Provider<IsConsentGiven> isConsentGiven = DoubleCheck.provider(
            new AdsModule_ProvideIsConsentGivenFactory(ads, consentCache));
    private final Provider<GetAdsDisplayNotifier> notifier = DoubleCheck.provider(new AdsModule_ProvideGetAdsDisplayNotifierFactory(ads));
    private final Provider<AdsCallbacks> adsCallbacks = DoubleCheck.provider(
            new AdsModule_ProvideAdsCallbacksFactory(ads, notifier, addCoins));
    /**
     * Initialization reads the stored consent through isConsentGiven, which is how the consent
     * test sees it reapplied to the ad SDK.
     */
    private final Provider<InitializeAds> initializeAds = DoubleCheck.provider(new AdsModule_ProvideInitializeAdsFactory(
            ads, app::getResources, isConsentGiven, () -> () -> false, adsCallbacks));
    /**
     * Ad permission depends on premium and on the inTest field; the middle condition is fixed to
     * false.
     */
    private final Provider<CanShowAd> canShowAd = DoubleCheck.provider(
            new AdsModule_ProvideCanShowAdFactory(ads, isPremium, () -> () -> false, () -> () -> inTest));

    /** Records the events and user properties the code reports. */
    private final AnalyticsProxy recorder = new AnalyticsProxy() {
        @Override public void log(String message) { }
        // Entries read like is_premium=true or got_coins{amount=5, source=ad}, because the name is
        // joined to the value or to the parameter map's text.
        @Override public void setUserProperty(String name, Object value) { events.add(name + "=" + value); }
        @Override public void reportEvent(String name, Map<String, ?> params) { events.add(name + params); }
        @Override public void logScreenView(Activity activity, String name) { }
        @Override public void logScreenViewEnd(String name) { }
        @Override public void reportNonFatal(Throwable throwable, String message) { }
        @Override public void logPurchase(String productId, float price, String currency, String receiptId, String signature) { }
        @Override public void logGooglePurchasesUpdated(int responseCode, List<?> purchases) { }
        @Override public Map<String, CustomEvent> getCustomEvents() { return Map.of(); }
    };

    {
        // Runs after the field initializers, so recorder already exists. The proxy is global, so
        // tearDown clears it.
        Analytics.INSTANCE.setAnalyticsProxy(recorder);
    }

    @After
    public void tearDown() {
        // All three are static, so they are cleared to keep an analytics proxy, a purchase answer
        // or an ad-initialization state from carrying into the next test.
        Analytics.INSTANCE.setAnalyticsProxy(null);
        BillingClient.purchaseFlowAnswer = null;
        Appodeal.initializedTypes = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Subscribes, drains the main looper and returns the first value. A Single still pending after
     * the idle fails assertComplete.
     */
    private <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        idle();
        return observer.assertComplete().values().get(0);
    }

    private Activity activity() {
        // Returns a fresh, fully started activity for each purchase or ad call that needs one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void firstRunBalanceFromRemoteConfigThenAddAndRemoveWithTheStream() {
        // The config must be fetched first. The count then reads 7, the remote starting balance,
        // reported as got_coins with source initial.
        await(getRemoteConfig.get().exec());
        assertEquals(7L, coinCount.get().exec());
        TestObserver<Long> stream = coinsUpdates.get().exec().test();
        addCoins.get().exec(5L, CoinsSource.AD);
        removeCoins.get().exec(3L, CoinsSpendTarget.HINT);
        removeCoins.get().exec(20L, CoinsSpendTarget.ADD_TIME);
        // 9 − 20 is expected to stop at 0 rather than reach −11, while the event still reports the
        // requested 20.
        stream.assertValues(7L, 12L, 9L, 0L);
        assertEquals(List.of("got_coins{amount=7, source=initial}", "got_coins{amount=5, source=ad}",
                "spend_coins{amount=3, target=hint}", "spend_coins{amount=20, target=add_time}"), events);

        // "Unlimited" is left as it is, with nothing reported or emitted.
        coinsCache.get().putSync(Long.MIN_VALUE);
        addCoins.get().exec(5L, CoinsSource.SHARE);
        removeCoins.get().exec(5L, CoinsSpendTarget.HINT);
        assertEquals(Long.MIN_VALUE, coinCount.get().exec());
        assertEquals(4, stream.valueCount());
        assertEquals(4, events.size());
    }

    @Test
    public void hintPriceAndRules() {
        coinsCache.get().putSync(3L);
        // The balance is 3. With 2 stages completed the hint is free; from 3 stages it costs 3,
        // exactly the balance.
        completedStages = 2;
        assertEquals(0L, (long) await(hintCost.get().exec()));
        completedStages = 3;
        assertEquals(3L, (long) await(hintCost.get().exec()));
        // Three coins cover a cost of 3. Buying spends them all, after which the same check fails
        // at 0 coins.
        assertTrue(await(new CoinsModule_ProvideCanShowHintFactory(coins, coinCount, hintCost, isPremium).get().exec()));
        // toSingleDefault turns the Completable into a Single so await can wait for it.
        await(new CoinsModule_ProvideBuyHintFactory(coins, hintCost, removeCoins).get().exec().toSingleDefault(0));
        assertEquals(0L, coinCount.get().exec());
        assertFalse(await(new CoinsModule_ProvideCanShowHintFactory(coins, coinCount, hintCost, isPremium).get().exec()));

        // Instant apps and premium users pay nothing, and a premium user may take a hint even with
        // 0 coins.
        instantApp = true;
        assertEquals(0L, (long) await(hintCost.get().exec()));
        instantApp = false;
        setIsPremium.get().exec(true);
        assertEquals(0L, (long) await(hintCost.get().exec()));
        assertTrue(await(new CoinsModule_ProvideCanShowHintFactory(coins, coinCount, hintCost, isPremium).get().exec()));
    }

    @Test
    public void addTimePriceAndRules() {
        coinsCache.get().putSync(2L);
        // Adding time costs 3, so 2 coins are not enough until one more is added; buying then
        // leaves 0.
        assertEquals(3L, (long) await(addTimeCost.get().exec()));
        assertFalse(await(new CoinsModule_ProvideCanAddTimeFactory(coins, coinCount, addTimeCost, isPremium).get().exec()));
        addCoins.get().exec(1L, CoinsSource.STAGE_COMPLETION);
        assertTrue(await(new CoinsModule_ProvideCanAddTimeFactory(coins, coinCount, addTimeCost, isPremium).get().exec()));
        await(new CoinsModule_ProvideBuyAddTimeFactory(coins, addTimeCost, removeCoins).get().exec().toSingleDefault(0));
        assertEquals(0L, coinCount.get().exec());

        instantApp = true;
        assertEquals(0L, (long) await(addTimeCost.get().exec()));
        instantApp = false;
        // As with hints, instant apps and premium pay nothing, and premium may add time at a zero
        // balance.
        setIsPremium.get().exec(true);
        assertEquals(0L, (long) await(addTimeCost.get().exec()));
        assertTrue(await(new CoinsModule_ProvideCanAddTimeFactory(coins, coinCount, addTimeCost, isPremium).get().exec()));
    }

    private List<InAppPurchaseEvent> buy(CoinPack pack) {
        // Subscribed before the purchase starts, so the event it emits is captured.
        TestObserver<InAppPurchaseEvent> purchaseEvents =
                new MonetizationModule_ProvideGetPurchaseEventsObservableFactory(monetization, purchases).get().exec().test();
        await(new MonetizationModule_ProvidePurchaseCoinPackFactory(monetization, purchases).get()
                .exec(activity(), pack).toSingleDefault(0));
        // A second idle lets work queued by the purchase result run before the events are read.
        idle();
        return purchaseEvents.values();
    }

    @Test
    public void coinPacksBoughtAreAnsweredUnpaidUnlessATestReportsThePurchase() {
        coinsCache.get().putSync(0L);
        // Three tier-1 packs of 30, 100 and 1000 coins, in that order.
        List<CoinPack> packs = await(new MonetizationModule_ProvideGetCoinPacksFactory(monetization, purchases).get().exec());
        assertEquals(List.of(new CoinPack("coin_pack_1_tier_1", 30, 0.99f, "USD", "0.99 USD"),
                new CoinPack("coin_pack_2_tier_1", 100, 2.99f, "USD", "2.99 USD"),
                new CoinPack("coin_pack_3_tier_1", 1000, 19.99f, "USD", "19.99 USD")), packs);

        // No purchaseFlowAnswer is set, so the flow ends unpaid: there is a failure event and no
        // coins.
        assertEquals(List.of(InAppPurchaseEvent.InAppPurchaseFail.INSTANCE), buy(packs.get(1)));
        assertEquals(0L, coinCount.get().exec());

        // The answer turns the flow's result into a PURCHASED purchase of the requested sku. 100
        // coins are then credited, and both got_coins and purchase_coins are reported.
        BillingClient.purchaseFlowAnswer = (details, token) ->
                new Purchase(details.getSku(), token, Purchase.PurchaseState.PURCHASED, false);
        assertEquals(List.of(InAppPurchaseEvent.InAppPurchaseSuccess.INSTANCE), buy(packs.get(1)));
        assertEquals(100L, coinCount.get().exec());
        assertTrue(events.containsAll(List.of("got_coins{amount=100, source=iap}", "purchase_coins{amount=100}")));
    }

    @Test
    public void premiumBoughtIsAnsweredUnpaidAndThereIsNothingToRestore() {
        InAppPurchaseProduct product = await(
                new MonetizationModule_ProvideGetPremiumProductFactory(monetization, purchases).get().exec());
        assertEquals(new InAppPurchaseProduct("premium_tier_1", 4.99f, "USD", "4.99 USD"), product);
        TestObserver<InAppPurchaseEvent> purchaseEvents =
                new MonetizationModule_ProvideGetPurchaseEventsObservableFactory(monetization, purchases).get().exec().test();
        Activity activity = activity();
        await(new MonetizationModule_ProvidePurchasePremiumFactory(monetization, purchases).get().exec(activity).toSingleDefault(0));
        idle();
        // This takes the same unpaid path as for coin packs: only a failure event, and premium
        // stays off.
        purchaseEvents.assertValues(InAppPurchaseEvent.InAppPurchaseFail.INSTANCE);
        assertFalse(isPremium.get().exec());

        TestObserver<Void> restore = new MonetizationModule_ProvideRestorePremiumFactory(monetization, purchases).get().exec().test();
        idle();
        // Restore fails with NoPremiumPurchasedException when nothing was bought, and premium
        // stays off.
        restore.assertError(NoPremiumPurchasedException.class);
        assertFalse(isPremium.get().exec());

        // The shipped remote config lists no promo code, so none is accepted.
        assertFalse(await(new MonetizationModule_ProvideIsPromoCodeValidFactory(monetization, getRemoteConfig).get().exec("PREMIUM")));

        BillingClient.purchaseFlowAnswer = (details, token) ->
                new Purchase(details.getSku(), token, Purchase.PurchaseState.PURCHASED, false);
        await(new MonetizationModule_ProvidePurchasePremiumFactory(monetization, purchases).get().exec(activity).toSingleDefault(0));
        idle();
        // The same observer now holds both events in order, and premium is on.
        purchaseEvents.assertValues(InAppPurchaseEvent.InAppPurchaseFail.INSTANCE, InAppPurchaseEvent.InAppPurchaseSuccess.INSTANCE);
        assertTrue(isPremium.get().exec());
        assertTrue(events.containsAll(List.of("is_premium=true", "premium_purchased{}")));
    }

    @Test
    public void adGate() {
        initializeAds.get().exec(activity());
        // Post-game and free-coin ads are allowed once ads are initialized.
        assertTrue(canShowAd.get().exec(AdPlacement.POST_GAME));
        assertTrue(canShowAd.get().exec(AdPlacement.FREE_COINS));
        // Banners are not among the initialized types.
        assertFalse(canShowAd.get().exec(AdPlacement.STAGE_BANNER));

        setIsPremium.get().exec(true);
        // Premium turns off post-game ads but keeps the roulette-double and free-coin placements.
        assertFalse(canShowAd.get().exec(AdPlacement.POST_GAME));
        assertTrue(canShowAd.get().exec(AdPlacement.ROULETTE_DOUBLE));
        assertTrue(canShowAd.get().exec(AdPlacement.FREE_COINS));

        inTest = true;
        // A test run blocks even the free-coin placement.
        assertFalse(canShowAd.get().exec(AdPlacement.FREE_COINS));
    }

    /** A view that keeps the coin counts it is shown. */
    public static class CoinsView extends MvpViewState<BaseMonetizedView> implements BaseMonetizedView {
        final List<Long> shown = new ArrayList<>();
        @Override public void showCoins(long count) { shown.add(count); }
        @Override public void openGetCoinsScreen() { }
        @Override public void showLoading(boolean isLoading) { }
    }

    public static class Presenter extends BaseMonetizedPresenter<BaseMonetizedView> {
        /** Found by Moxy under the name Presenter$$ViewStateProvider. */
        public static class $ViewStateProvider extends moxy.ViewStateProvider {
            @Override public MvpViewState<? extends moxy.MvpView> getViewState() { return new CoinsView(); }
        }
    }

    @Test
    public void presenterShowsTheCoinsAndHearsTheAdOfItsPlacementOnly() {
        coinsCache.get().putSync(4L);
        Activity activity = activity();
        initializeAds.get().exec(activity);
        Presenter presenter = new Presenter();
        // The view state comes from $ViewStateProvider, so it is a CoinsView.
        CoinsView view = (CoinsView) presenter.getViewState();
        presenter.setGetAdsDisplayNotifier(notifier.get());
        presenter.setGetCoinsUpdatesSubject(coinsUpdates.get());
        // What AdsActivity does for the placement that ShowAd is given, when the ad may be shown.
        presenter.setShowAd(placement -> {
            if (canShowAd.get().exec(placement)) {
                Appodeal.show(activity, placement.getAdType().getType(), placement.getPlacementName());
            }
        });
        // Called once the dependencies are set. After idling, the current balance 4 is shown, and
        // adding 2 shows 6.
        presenter.onInjectionComplete();
        idle();
        addCoins.get().exec(2L, CoinsSource.AD);
        idle();
        assertEquals(List.of(4L, 6L), view.shown);

        List<String> results = new ArrayList<>();
        Function1<AdShowResult, Unit> callback = result -> {
            results.add(result.getClass().getSimpleName() + " " + result.getType());
            return Unit.INSTANCE;
        };
        // This is not a test run, so the ad is shown and its result returns through the notifier
        // to the callback.
        presenter.showAd(AdPlacement.POST_GAME, callback);
        idle();
        // The wait ended with its result: a later one does not reach it.
        notifier.get().exec().onNext(new AdShowResult.AdFinished(AdType.INTERSTITIAL));
        // The free-coin placement resolves to a rewarded video, whose finished result is the
        // second entry.
        presenter.showAd(AdPlacement.FREE_COINS, callback);
        idle();
        // No ad shown in a test run; the wait takes only a result of its placement's ad type.
        inTest = true;
        presenter.showAd(AdPlacement.ROULETTE_RETRY, callback);
        notifier.get().exec().onNext(new AdShowResult.AdFinished(AdType.INTERSTITIAL));
        notifier.get().exec().onNext(new AdShowResult.AdSkipped(AdType.REWARDED_VIDEO));
        assertEquals(List.of("AdFinished INTERSTITIAL", "AdFinished REWARDED_VIDEO", "AdSkipped REWARDED_VIDEO"), results);
        assertTrue(events.containsAll(List.of("interstitial_show{}", "rewarded_video_show{}",
                "rewarded_video_finish{was_fully_watched=true}")));

        // A show the SDK refuses still gives the waiting screen a result.
        TestObserver<AdShowResult> heard = notifier.get().exec().test();
        Appodeal.initializedTypes = 0;
        // Clearing initializedTypes makes show return false. The observer subscribed above then
        // receives AdNotShown, typed as rewarded video.
        assertFalse(Appodeal.show(activity, AdType.REWARDED_VIDEO.getType(), AdPlacement.ROULETTE_RETRY.getPlacementName()));
        idle();
        assertTrue(heard.values().get(0) instanceof AdShowResult.AdNotShown);
        assertEquals(AdType.REWARDED_VIDEO, heard.values().get(0).getType());
    }

    @Test
    public void consentIsAskedOnceStoredAndHandedToTheAdSdk() {
        // A Provider, so each get builds the check anew and reads instantApp at that moment.
        Provider<Boolean> shouldAsk = () -> new AdsModule_ProvideShouldShowConsentDialogFactory(
                ads, consentCache, () -> () -> instantApp).get().exec();
        // Instant apps are never asked. Otherwise consent is asked until an answer is stored,
        // whatever that answer is.
        instantApp = true;
        assertFalse(shouldAsk.get());
        instantApp = false;
        assertTrue(shouldAsk.get());

        new AdsModule_ProvideUpdateConsentFactory(ads, consentCache).get().exec(false);
        assertFalse(shouldAsk.get());
        assertFalse(isConsentGiven.get().exec());
        // Storing true is passed on to the ad SDK at once. Clearing Appodeal.consent and
        // initializing again shows that initialization reapplies the stored answer.
        new AdsModule_ProvideUpdateConsentFactory(ads, consentCache).get().exec(true);
        assertTrue(Appodeal.consent);
        Appodeal.consent = false;
        initializeAds.get().exec(activity());
        assertTrue(Appodeal.consent);
    }

    @Test
    public void offerwallOpens() {
        new AdsModule_ProvideShowOfferwallFactory(ads).get().exec();
        // The offerwall's opening is visible only as a log line, so the first log under that tag
        // is checked.
        assertEquals("Offerwall opened", ShadowLog.getLogsForTag("IronSource").get(0).msg);
    }
}
