/*
 * Builds the progress-reward and tutorial use cases straight from their module factories under
 * Robolectric, so a real application Context backs their storage without a component. The first
 * test reads both flags as false, sets them through one set of instances and reads them as true
 * through new instances over new caches, so the flags live outside any single cache object. The
 * second test puts one repository behind DoubleCheck, gives it a stub remote config, and has the
 * increment and reward checks share that repository while a count is stepped from one to ten.
 */
package pro.talriro.roomspector.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dagger.internal.DoubleCheck;

import io.reactivex.Single;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideGetSolvedStageCountForRewardFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIncrementSessionSolvedStageCountFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideProgressRewardRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideSetProgressRewardInfoShownFactory;
import pro.talriro.roomspector.stages.di.module.ProgressRewardModule_ProvideShouldGiveRewardFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideIsTutorialShownCacheFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideIsTutorialShownFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideSetTutorialShownFactory;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.IncrementSessionSolvedStageCount;
import pro.talriro.roomspector.stages.domain.progress_reward.interactor.ShouldGiveReward;
import pro.talriro.roomspector.stages.domain.progress_reward.repository.ProgressRewardRepository;

/** The tutorial and reward-info flags and the progress reward, built through their factories. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRewardTest {

    /**
     * Robolectric gives each test a fresh application, so both flags start unset in every test
     * run.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The lambda hands out the same Context on every call, so every cache built from it reaches
     * the same storage.
     */
    private final Provider<Context> contextProvider = () -> context;

    @Test
    public void tutorialAndRewardInfoFlagsAreKeptAcrossInstances() {
        StagesModule stagesModule = new StagesModule();
        ProgressRewardModule rewardModule = new ProgressRewardModule();
        // Each assertion builds its own cache and use case, so a false here reflects stored state
        // and not a default held in an object.
        assertFalse(new StagesModule_ProvideIsTutorialShownFactory(stagesModule,
                new StagesModule_ProvideIsTutorialShownCacheFactory(stagesModule, contextProvider)).get().exec());
        assertFalse(new ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory(rewardModule,
                new ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory(rewardModule, contextProvider)).get().exec());

        // The set goes through instances that are dropped right away, so the later reads can only
        // see it if it was written beyond the cache object.
        new StagesModule_ProvideSetTutorialShownFactory(stagesModule,
                new StagesModule_ProvideIsTutorialShownCacheFactory(stagesModule, contextProvider)).get().exec();
        new ProgressRewardModule_ProvideSetProgressRewardInfoShownFactory(rewardModule,
                new ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory(rewardModule, contextProvider)).get().exec();

        // New instances again: passing here proves the flag was stored through the Context rather
        // than kept in memory by the instance that set it.
        assertTrue(new StagesModule_ProvideIsTutorialShownFactory(stagesModule,
                new StagesModule_ProvideIsTutorialShownCacheFactory(stagesModule, contextProvider)).get().exec());
        assertTrue(new ProgressRewardModule_ProvideIsProgressRewardInfoShownFactory(rewardModule,
                new ProgressRewardModule_ProvideIsProgressRewardInfoShownCacheFactory(rewardModule, contextProvider)).get().exec());
    }

    @Test
    public void rewardIsDueAtEveryMultipleOfTheMinimumStages() {
        ProgressRewardModule module = new ProgressRewardModule();
        // The shipped remote-config defaults: a reward every 5 solved stages.
        GetRemoteConfig remoteConfig = new GetRemoteConfig() {
            @Override
            public Single<RemoteConfig> exec() {
                return Single.just(new RemoteConfig());
            }

            @Override
            public RemoteConfig execSync() {
                return new RemoteConfig();
            }
        };
        // DoubleCheck memoizes the repository, so the increment and reward use cases below share
        // one instance. A bare factory calls the module on each get() and would build a separate
        // repository for each use case, so the counts bumped by one would never be seen by the
        // other.
        Provider<ProgressRewardRepository> repository = DoubleCheck.provider(
                new ProgressRewardModule_ProvideProgressRewardRepositoryFactory(module, () -> remoteConfig));
        IncrementSessionSolvedStageCount increment =
                new ProgressRewardModule_ProvideIncrementSessionSolvedStageCountFactory(module, repository).get();
        ShouldGiveReward shouldGiveReward = new ProgressRewardModule_ProvideShouldGiveRewardFactory(module, repository).get();

        // Reads the minimum stage count through the same shared repository. Under the default
        // config it is 5, the divisor in the loop below.
        assertEquals(5, (int) new ProgressRewardModule_ProvideGetSolvedStageCountForRewardFactory(module, repository)
                .get().exec().blockingGet());
        // At a count of zero no reward is due, even though 0 % 5 is 0.
        assertFalse(shouldGiveReward.exec().blockingGet());
        // The count climbs one step per pass. The reward must be due after 5 and after 10 and at
        // no other count, so for example 4 gives false, 5 true and 6 false.
        for (int solved = 1; solved <= 10; solved++) {
            increment.exec();
            // The message names the count at which a mismatch happened.
            assertEquals("after " + solved, solved % 5 == 0, shouldGiveReward.exec().blockingGet());
        }
    }
}
