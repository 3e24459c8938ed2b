/*
 * Checks the scoring and roulette rules by building use cases straight from the Dagger module
 * factories with hand-supplied providers, without the app component. Values come out of RxJava
 * Singles through result, which idles the main looper and takes the first value. The roulette
 * tests use the remote config built from MediaServicesModule and the app's real caches on the
 * Robolectric application context.
 */
package com.tellano.differences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.tellano.differences.data.cache.roulette.LastRouletteShowTimestampCache;
import com.tellano.differences.data.model.roulette.RouletteReward;
import com.tellano.differences.data.model.roulette.WeightedRouletteReward;
import com.tellano.differences.di.module.*;
import com.tellano.differences.domain.roulette.interactor.reward.GetRandomRouletteReward;
import com.tellano.differences.domain.roulette.interactor.reward.GetRouletteRewards;
import com.tellano.differences.domain.roulette.interactor.show.GetLastRouletteShowTimestamp;
import com.tellano.differences.domain.roulette.interactor.show.ShouldShowRoulette;
import com.tellano.differences.domain.roulette.interactor.show.UpdateLastRouletteShowTimestamp;
import com.tellano.differences.domain.score.interactor.CalculateScore;
import com.tellano.differences.domain.score.interactor.CalculateStars;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.talriro.roomspector.base.data.cache.session.SessionCountCache;
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug;
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCount;
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCount;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetRemoteConfigFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideRemoteConfigRepositoryFactory;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository;

@RunWith(RobolectricTestRunner.class)
public class ScoreAndRouletteTest {

    /**
     * The Robolectric application, passed to the cache factories as their context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> T result(Single<T> single) {
        // Subscribes, then idles the main looper so work posted there runs before the checks;
        // fails unless the Single completed, and returns its one value.
        TestObserver<T> observer = single.test();
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertComplete();
        return observer.values().get(0);
    }

    private GetRemoteConfig remoteConfig() {
        MediaServicesModule module = new MediaServicesModule();
        // Builds the remote config repository with a fresh Gson, then the GetRemoteConfig use case
        // over it; each call makes a new pair.
        RemoteConfigRepository repository = new MediaServicesModule_ProvideRemoteConfigRepositoryFactory(module, Gson::new).get();
        return new MediaServicesModule_ProvideGetRemoteConfigFactory(module, () -> repository).get();
    }

    /** Stars: 3 within 70 % of the stage time, 2 within the time, 1 over it; score: 128 a solved stage, a time part and a 10-20 % bonus. */
    @Test
    public void scoreAndStarsRules() {
        CalculateStars stars = new ScoreModule_ProvideCalculateStarsFactory(new ScoreModule()).get();
        // 70 of 100 is 70 %, three stars; 71 tips over to two; 100 is still within the time, two;
        // 101 is over, one.
        assertEquals(3, stars.exec(70, 100));
        assertEquals(2, stars.exec(71, 100));
        assertEquals(2, stars.exec(100, 100));
        assertEquals(1, stars.exec(101, 100));

        // A stub that answers only the solved count, 10; any other call fails the test, so score
        // must need nothing else from the repository.
        StageProgressRepository tenSolved = new StageProgressRepository() {
            @Override public Single<List<StageProgress>> getAll() { throw new AssertionError(); }
            @Override public Single<List<StageProgress>> getForSection(String sectionId) { throw new AssertionError(); }
            @Override public Single<Integer> getCountForSection(String sectionId) { throw new AssertionError(); }
            @Override public Single<Integer> getSolvedCount() { return Single.just(10); }
            @Override public Maybe<StageProgress> getForStage(String stageId) { throw new AssertionError(); }
            @Override public Single<Long> add(StageProgress progress) { throw new AssertionError(); }
        };
        CalculateScore score = new ScoreModule_ProvideCalculateScoreFactory(new ScoreModule(), () -> tenSolved).get();
        // The bonus is random, so each case is sampled 50 times and checked against its whole
        // range.
        for (int i = 0; i < 50; i++) {
            // 1280 + 4096 * 0.5 = 3328, plus 332..664
            int half = result(score.exec(50, 100));
            assertTrue(String.valueOf(half), half >= 3328 + 332 && half < 3328 + 665);
            // over time the time part stays at 4096 * 0.3 = 1228: 2508, plus 250..501
            int over = result(score.exec(300, 100));
            assertTrue(String.valueOf(over), over >= 2508 + 250 && over < 2508 + 501);
        }
    }

    /** Due from the second session on, once the remote config's interval (12 h) has passed since the last show. */
    @Test
    public void rouletteIsDueBySessionsAndInterval() {
        CountersModule counters = new CountersModule();
        // One session count cache provider feeds both the reader and the incrementer, so
        // increments reach the due check.
        Provider<SessionCountCache> sessionCache = new CountersModule_ProvideSessionCountCacheFactory(counters, () -> context);
        GetSessionCount sessionCount = new CountersModule_ProvideGetSessionCountFactory(counters, sessionCache).get();
        IncrementSessionCount newSession = new CountersModule_ProvideIncrementSessionCountFactory(counters, () -> sessionCount, sessionCache).get();
        RouletteModule roulette = new RouletteModule();
        LastRouletteShowTimestampCache lastShow =
                new RouletteModule_ProvideLastRouletteShowTimestampCacheFactory(roulette, () -> context).get();
        GetLastRouletteShowTimestamp getLastShow =
                new RouletteModule_ProvideGetLastRouletteShowTimestampFactory(roulette, () -> lastShow).get();
        UpdateLastRouletteShowTimestamp shown =
                new RouletteModule_ProvideUpdateLastRouletteShowTimestampFactory(roulette, () -> lastShow).get();
        IsDebug isDebug = new AppModule_ProvideIsDebugFactory(new AppModule()).get();
        GetRemoteConfig config = remoteConfig();
        ShouldShowRoulette due = new RouletteModule_ProvideShouldShowRouletteFactory(
                roulette, () -> sessionCount, () -> config, () -> getLastShow, () -> isDebug).get();

        // Trace: after one session it is not due; after two, with no show recorded, it is; shown
        // then records the current time, so it is due again only after the interval.
        newSession.exec();
        assertFalse(result(due.exec()));
        newSession.exec();
        assertTrue(result(due.exec()));
        shown.exec();
        assertFalse(result(due.exec()));
        // Backdating the last show to 11 h stays under the 12 h interval, and to 13 h passes it,
        // pinning the boundary between them.
        lastShow.putSync(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(11));
        assertFalse(result(due.exec()));
        lastShow.putSync(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13));
        assertTrue(result(due.exec()));
    }

    /** The shipped rewards drawn by their chances; premium, whatever its weight, never. */
    @Test
    public void weightedDrawNeverPicksPremium() {
        RouletteModule roulette = new RouletteModule();
        GetRemoteConfig config = remoteConfig();
        GetRouletteRewards getRewards = new RouletteModule_ProvideGetRouletteRewardsFactory(roulette, () -> config).get();
        // The draw factory takes no providers; the rewards to draw from are passed to each exec.
        GetRandomRouletteReward draw = new RouletteModule_ProvideGetRandomRouletteRewardFactory(roulette).get();

        // Copied into a mutable list so a premium entry can be appended to the shipped six.
        List<WeightedRouletteReward> rewards = new ArrayList<>(result(getRewards.exec()));
        assertEquals(6, rewards.size());
        WeightedRouletteReward threeCoins = rewards.get(0);
        // The first two shipped rewards are pinned here: 3 coins, then 50 score points.
        assertEquals(3L, ((RouletteReward.CoinsRouletteReward) threeCoins.getReward()).getAmount());
        assertEquals(50L, ((RouletteReward.ScoreRouletteReward) rewards.get(1).getReward()).getAmount());
        // Premium gets a weight of 1,000,000, so if the draw counted it, nearly every draw would
        // be premium; none may be.
        rewards.add(new WeightedRouletteReward(RouletteReward.PremiumRouletteReward.INSTANCE, 1_000_000f));

        // 4000 draws with a tolerance of 0.04 accept three-coin shares from 0.26 to 0.34.
        int draws = 4000, threeCoinDraws = 0;
        for (int i = 0; i < draws; i++) {
            WeightedRouletteReward drawn = draw.exec(rewards);
            assertFalse(drawn.getReward() instanceof RouletteReward.PremiumRouletteReward);
            // Compared by identity: the draw must return the list's own element, not an equal
            // copy.
            if (drawn == threeCoins) threeCoinDraws++;
        }
        // chance 30 of 100
        assertEquals(0.30, threeCoinDraws / (double) draws, 0.04);
    }
}
