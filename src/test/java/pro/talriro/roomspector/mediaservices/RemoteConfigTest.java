/*
 * Reads the remote config through both backends and checks it against the defaults bundled with
 * the app; no server is reached. Which backend the repository factory returns depends on the
 * global media-services choice set by requireMediaServices. So the HMS test switches that choice,
 * and the @After method restores GMS for every other test. The shared helper asserts the backend
 * type, completes the fetch, confirms the synchronous read returns the very object the fetch
 * emitted, and checks the fields both backends must agree on.
 */
package pro.talriro.roomspector.mediaservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import pro.talriro.roomspector.mediaservices.util.MediaServicesUtilsKt;

import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig;
import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRewardRemoteConfig;
import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRewardType;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetRemoteConfigFactory;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideRemoteConfigRepositoryFactory;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetRemoteConfig;
import pro.talriro.roomspector.mediaservices.domain.repository.AppGalleryRemoteConfigRepositoryImpl;
import pro.talriro.roomspector.mediaservices.domain.repository.FirebaseRemoteConfigRepositoryImpl;
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository;
import pro.talriro.roomspector.mediaservices.util.MediaServices;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void backToGoogle() {
        // The media-services choice is process-wide; leaving HMS set would send later tests to the
        // other repository.
        MediaServicesUtilsKt.requireMediaServices(MediaServices.GMS);
    }

    /** Fetches through the factories as the component joins them; a fetch reaches no server. */
    private RemoteConfig fetch(Class<? extends RemoteConfigRepository> expected) {
        MediaServicesModule module = new MediaServicesModule();
        RemoteConfigRepository repository =
                new MediaServicesModule_ProvideRemoteConfigRepositoryFactory(module, Gson::new).get();
        assertTrue(expected.isInstance(repository));
        GetRemoteConfig getRemoteConfig =
                new MediaServicesModule_ProvideGetRemoteConfigFactory(module, () -> repository).get();
        // exec fetches asynchronously; idling the main looper lets it finish so that
        // assertComplete holds.
        TestObserver<RemoteConfig> observer = getRemoteConfig.exec().test();
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertComplete();
        RemoteConfig config = observer.values().get(0);
        // execSync must return the same instance, so the fetched config is kept rather than
        // rebuilt on each read.
        assertSame(config, getRemoteConfig.execSync());
        assertEquals("1", config.getPurchasesTier());
        assertTrue(config.getPremiumPromoCodes().isEmpty());
        assertEquals(12, config.getRoulette().getMinIntervalHours());
        assertEquals(5, config.getRoulette().getMinStages());
        List<RouletteRewardRemoteConfig> rewards = config.getRoulette().getRewards();
        // There are six roulette rewards. The checks pin the first (3 coins at a chance of 30) and
        // the fourth (100 score).
        assertEquals(6, rewards.size());
        assertEquals(RouletteRewardType.COINS, rewards.get(0).getType());
        assertEquals(3f, rewards.get(0).getValue(), 0f);
        assertEquals(30f, rewards.get(0).getChance(), 0f);
        assertEquals(RouletteRewardType.SCORE, rewards.get(3).getType());
        assertEquals(100f, rewards.get(3).getValue(), 0f);
        return config;
    }

    @Test
    public void googlePathReadsTheShippedDefaults() {
        RemoteConfig config = fetch(FirebaseRemoteConfigRepositoryImpl.class);
        // Only the GMS path checks the starting balance and the per-stage coin award.
        assertEquals(7L, config.getInitialCoinCount());
        assertEquals(1L, config.getCoinsPerStage());
    }

    @Test
    public void huaweiPathReadsTheShippedDefaults() {
        // Switched before fetch so the factory picks the AppGallery repository; @After switches it
        // back.
        MediaServicesUtilsKt.requireMediaServices(MediaServices.HMS);
        fetch(AppGalleryRemoteConfigRepositoryImpl.class);
    }
}
