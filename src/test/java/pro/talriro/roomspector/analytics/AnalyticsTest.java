/*
 * Tests that events, user properties, purchases, screen views, non-fatals and release logs reach
 * each analytics system in the form that system expects. Each test builds the AnalyticsProxy from
 * the module's factory classes, installs it in the Analytics singleton and runs
 * InitializeAnalytics, then reads what every system logged under its own tag through ShadowLog.
 * Logs are cleared after setup so only the call under test is compared. The singleton proxy, the
 * chosen media services and planted Timber trees are global, so tearDown resets them after every
 * test.
 */
package pro.talriro.roomspector.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pro.talriro.roomspector.analytics.data.model.UserProperty;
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
import pro.talriro.roomspector.analytics.domain.Analytics;
import pro.talriro.roomspector.analytics.domain.AnalyticsProxy;
import pro.talriro.roomspector.analytics.domain.interactor.InitializeAnalytics;
import pro.talriro.roomspector.analytics.domain.interactor.ReportUserPropertyChange;
import pro.talriro.roomspector.analytics.util.ReleaseTree;
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug;
import pro.talriro.roomspector.mediaservices.util.MediaServices;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AnalyticsModule module = new AnalyticsModule();
    /**
     * A release build for every factory that asks, so release-only paths are taken; the last test
     * passes a debug one where it needs the other branch.
     */
    private final IsDebug notDebug = () -> false;

    @After
    public void tearDown() {
        // These three are static state that would carry into the next test otherwise; GMS is
        // restored because one test switches to HMS.
        Analytics.INSTANCE.setAnalyticsProxy(null);
        MediaServicesUtilsKt.requireMediaServices(MediaServices.GMS);
        Timber.uprootAll();
    }

    /** The proxy as the component builds it, set where the app's code reads it; the SDKs initialized. */
    @SuppressWarnings("unchecked")
    private AnalyticsProxy startAnalytics() {
        // Each factory receives lambdas as providers, so the proxy is built from the four system
        // factories just as it would be wired, but with the test's app and release flag.
        AnalyticsProxy proxy = new AnalyticsModule_ProvideAnalyticsProxyFactory(module, () -> app, () -> notDebug,
                new AnalyticsModule_ProvideAppsFlyerAnalyticsSystemFactory(module, () -> app),
                new AnalyticsModule_ProvideMyTrackerAnalyticsSystemFactory(module, () -> app, app::getResources, () -> notDebug),
                new AnalyticsModule_ProvideGameAnalyticsAnalyticsSystemFactory(module),
                new AnalyticsModule_ProvideAmplitudeAnalyticsSystemFactory(module)).get();
        Analytics.INSTANCE.setAnalyticsProxy(proxy);
        InitializeAnalytics initialize = new AnalyticsModule_ProvideInitializeAnalyticsFactory(
                module, () -> app, app::getResources, () -> notDebug).get();
        // Initialization runs once without an activity and once with a resumed one; the
        // start-tracking and currency lines checked in the first test come from this step.
        initialize.exec();
        initialize.exec(Robolectric.buildActivity(Activity.class).setup().get());
        return proxy;
    }

    private static List<String> logged(String tag) {
        // Only the messages, in the order logged, so whole log sequences can be compared as lists.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void eventsReachEachSystemThroughItsOwnTable() {
        startAnalytics();
        assertEquals(List.of("start tracking pro.talriro.roomspector with key placeholder-appsflyer-key"), logged("AppsFlyer"));
        assertTrue(logged("GameAnalytics").get(0).startsWith("initialize currencies [coins]"));
        ShadowLog.clear();

        // LinkedHashMap keeps amount before target, giving a fixed order in the map and JSON
        // strings the systems log.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("amount", 3L);
        params.put("target", "hint");
        Analytics.INSTANCE.reportEvent("spend_coins", params);
        // AppsFlyer maps it and sends the base event too; Firebase maps it alone.
        assertEquals(List.of("event af_spent_credits {}", "event spend_coins {amount=3, target=hint}"), logged("AppsFlyer"));
        assertEquals(List.of("event spend_virtual_currency {item_name=coins, value=3, virtual_currency_name=coins}"),
                logged("FirebaseAnalytics"));
        // GameAnalytics logs two entries for one event: a resource sink of 3 coins to hint, then
        // the plain design event.
        assertEquals(List.of("resource Sink coins 3.0 hint coins", "design spend_coins"), logged("GameAnalytics"));
        assertEquals(List.of("event spend_coins {amount=3, target=hint}"), logged("MyTracker"));
        assertEquals(List.of("event spend_coins {\"amount\":3,\"target\":\"hint\"}"), logged("Amplitude"));
        ShadowLog.clear();

        Analytics.INSTANCE.reportEvent("ad_click", Map.of());
        // Mapped without the base event on AppsFlyer, to nothing on Firebase; the base event elsewhere.
        assertEquals(List.of("event af_ad_click {}"), logged("AppsFlyer"));
        assertTrue(logged("FirebaseAnalytics").isEmpty());
        assertEquals(List.of("design ad_click"), logged("GameAnalytics"));
        assertEquals(List.of("event ad_click {}"), logged("MyTracker"));
        assertEquals(List.of("event ad_click {}"), logged("Amplitude"));
    }

    @Test
    public void userPropertyChangeReachesTheSystemsThatKeepProperties() {
        ReportUserPropertyChange report =
                new AnalyticsModule_ProvideReportUserPropertyChangeFactory(module).get();
        startAnalytics();
        ShadowLog.clear();
        report.exec(new UserProperty.IsPremiumUserProperty(true));
        assertEquals(List.of("user property is_premium=true"), logged("FirebaseAnalytics"));
        assertEquals(List.of("event $identify {} user properties {\"is_premium\":true}"), logged("Amplitude"));

        // Switching to HMS and starting again builds a new proxy, after which properties go to
        // HiAnalytics and Firebase logs nothing.
        MediaServicesUtilsKt.requireMediaServices(MediaServices.HMS);
        startAnalytics();
        ShadowLog.clear();
        report.exec(new UserProperty.CompletedStageCountUserProperty(4));
        assertEquals(List.of("user profile completed_stage_count=4"), logged("HiAnalytics"));
        assertTrue(logged("FirebaseAnalytics").isEmpty());
    }

    @Test
    public void purchaseRevenueGoesToTheSystemsThatReportIt() {
        AnalyticsProxy proxy = startAnalytics();
        ShadowLog.clear();
        // GameAnalytics logs the price in minor units: 2.5 USD becomes 250, and 1.5 EUR below
        // becomes 150.
        proxy.logPurchase("premium_tier_1", 2.5f, "USD", "receipt", "signature");
        assertEquals(List.of("event af_purchase {af_revenue=2.5, af_content_type=inapp, af_content_id=premium_tier_1, af_currency=USD}"),
                logged("AppsFlyer"));
        assertEquals(List.of("business USD 250 premium premium_tier_1 default google_play"), logged("GameAnalytics"));
        assertEquals(List.of("revenue premium_tier_1 2.5 income receipt receipt"), logged("Amplitude"));
        ShadowLog.clear();

        // Amplitude reports US dollars only; GameAnalytics files other products under coins.
        proxy.logPurchase("coin_pack_1_tier_1", 1.5f, "EUR", "receipt", "signature");
        assertEquals(List.of("business EUR 150 coins coin_pack_1_tier_1 default google_play"), logged("GameAnalytics"));
        assertTrue(logged("Amplitude").isEmpty());
        // AppsFlyer still logs one purchase event for the euro sale, and Firebase logs nothing for
        // it.
        assertEquals(1, logged("AppsFlyer").size());
        assertTrue(logged("FirebaseAnalytics").isEmpty());
    }

    @Test
    public void screenViewsAndNonFatalsReachTheSystemsThatTakeThem() {
        AnalyticsProxy proxy = startAnalytics();
        ShadowLog.clear();
        // The activity is only built, not set up; the screen name fills both screen_class and
        // screen_name.
        proxy.logScreenView(Robolectric.buildActivity(Activity.class).get(), "main");
        assertEquals(List.of("event screen_view {screen_class=main, screen_name=main}"), logged("FirebaseAnalytics"));
        proxy.reportNonFatal(new IllegalStateException("lost"), null);
        // GameAnalytics takes a non-fatal only with a message.
        assertTrue(logged("GameAnalytics").isEmpty());
        proxy.reportNonFatal(new IllegalStateException("lost"), "stage load");
        assertEquals(List.of("error Error stage load"), logged("GameAnalytics"));
        // Crashlytics logs both non-fatals, with or without a message.
        assertEquals(List.of("non-fatal java.lang.IllegalStateException: lost",
                "non-fatal java.lang.IllegalStateException: lost"), logged("FirebaseCrashlytics"));
    }

    @Test
    public void releaseTreeForwardsOnlyWarningsAndErrors() {
        // The debug flag chooses the tree: a debug build gets Timber.DebugTree, a release build a
        // ReleaseTree.
        assertTrue(new LoggingModule_ProvideLoggingTreeFactory(new LoggingModule(), () -> () -> true).get()
                instanceof Timber.DebugTree);
        Timber.Tree tree = new LoggingModule_ProvideLoggingTreeFactory(new LoggingModule(), () -> notDebug).get();
        assertTrue(tree instanceof ReleaseTree);
        // Analytics starts before the tree is planted and the logs cleared, so only the four
        // Timber calls below can add FirebaseCrashlytics lines.
        startAnalytics();
        Timber.plant(tree);
        ShadowLog.clear();
        Timber.d("debug line");
        Timber.i("info line");
        Timber.w("warning line");
        Timber.e("error line");
        // Debug and info lines are dropped; warning and error lines arrive tagged with their
        // priority letters W and E.
        assertEquals(List.of("log W warning line", "log E error line"), logged("FirebaseCrashlytics"));
    }
}
