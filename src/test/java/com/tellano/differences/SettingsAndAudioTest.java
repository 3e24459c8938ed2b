/*
 * Checks under Robolectric that the sound, vibration and music switches are stored in the app's
 * preferences and that the audio player obeys them. Each test wires the repository, use cases and
 * player by hand through the modules' factory classes, handing them lambdas as providers, so no
 * component is built. Calling repository() a second time reads the same stored preferences through
 * new caches, which is how a restart is simulated. The player's private fields are read by
 * reflection to see which MediaPlayer is live and which track is current.
 */
package com.tellano.differences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import com.tellano.differences.data.cache.preferences.IsMusicEnabledCache;
import com.tellano.differences.data.cache.preferences.IsSoundEnabledCache;
import com.tellano.differences.data.cache.preferences.IsVibrationEnabledCache;
import com.tellano.differences.di.module.*;
import com.tellano.differences.domain.audio.AudioPlayer;
import com.tellano.differences.domain.audio.interactor.PlayCorrectSound;
import com.tellano.differences.domain.audio.interactor.PlayIncorrectSound;
import com.tellano.differences.domain.audio.interactor.UpdateBackgroundMusicState;
import com.tellano.differences.domain.preferences.interactor.music.IsMusicEnabled;
import com.tellano.differences.domain.preferences.interactor.music.SetIsMusicEnabled;
import com.tellano.differences.domain.preferences.interactor.sound.IsSoundEnabled;
import com.tellano.differences.domain.preferences.interactor.vibration.IsVibrationEnabled;
import com.tellano.differences.domain.preferences.repository.PreferencesRepository;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric supplies the framework, the main looper and a shadowed MediaPlayer whose playback
 * moves on only when the looper's clock is advanced.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAudioTest {

    /**
     * Robolectric gives each test a fresh application, so the preferences behind every cache start
     * from their defaults.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferencesModule prefs = new PreferencesModule();

    /** The host's part: the media player of the host learns each audio file's length (2 s) here. */
    @Before
    public void mediaInfo() {
        // Every data source gets a duration of 2000 ms, so a track ends after 2 s of looper time;
        // the 2100 ms idles below rely on this to cross one track end at a time.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** A repository over new caches, as after a restart. */
    private PreferencesRepository repository() {
        // Each call creates new cache objects, so nothing held in memory carries over and only
        // what was written to the preferences does.
        IsMusicEnabledCache music = new PreferencesModule_ProvideIsMusicEnabledCacheFactory(prefs, () -> context).get();
        IsSoundEnabledCache sound = new PreferencesModule_ProvideIsSoundEnabledCacheFactory(prefs, () -> context).get();
        IsVibrationEnabledCache vibration = new PreferencesModule_ProvideIsVibrationEnabledCacheFactory(prefs, () -> context).get();
        return new PreferencesModule_ProvidePreferencesRepositoryFactory(prefs, () -> music, () -> sound, () -> vibration).get();
    }

    /**
     * getDeclaredField looks only at the owner's runtime class, not its superclasses, so a wrong
     * or inherited name throws NoSuchFieldException and fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Sound and vibration are on until switched off, and stay as switched across restarts. */
    @Test
    public void soundAndVibrationSettingsAreKept() {
        PreferencesRepository repository = repository();
        IsSoundEnabled isSound = new PreferencesModule_ProvideIsSoundEnabledFactory(prefs, () -> repository).get();
        IsVibrationEnabled isVibration = new PreferencesModule_ProvideIsVibrationEnabledFactory(prefs, () -> repository).get();
        // A fresh store has sound and vibration on.
        assertTrue(isSound.exec());
        assertTrue(isVibration.exec());

        new PreferencesModule_ProvideSetIsSoundEnabledFactory(prefs, () -> repository).get().exec(false);
        new PreferencesModule_ProvideSetIsVibrationEnabledFactory(prefs, () -> repository).get().exec(false);

        // The new repository sees both stored false values, while music, never touched, keeps its
        // default of on.
        PreferencesRepository restarted = repository();
        assertFalse(restarted.isSoundEnabled());
        assertFalse(restarted.isVibrationEnabled());
        assertTrue(restarted.isMusicEnabled());
    }

    /** Music plays the tracks in turn while on, stops when switched off and stays off; sounds play only while sound is on. */
    @Test
    public void audioFollowsItsSettings() throws Exception {
        PreferencesRepository repository = repository();
        MediaModule media = new MediaModule();
        // The player reads its tracks and sounds from the app's assets, passed in through the
        // method reference.
        AudioPlayer player = new MediaModule_ProvideAudioPlayerFactory(media, context::getAssets).get();
        IsMusicEnabled isMusic = new PreferencesModule_ProvideIsMusicEnabledFactory(prefs, () -> repository).get();
        UpdateBackgroundMusicState update =
                new MediaModule_ProvideUpdateBackgroundMusicStateFactory(media, () -> player, () -> isMusic).get();
        // SetIsMusicEnabled is handed the update use case, so changing the setting also starts or
        // stops playback, which the checks after it rely on.
        SetIsMusicEnabled setMusic =
                new PreferencesModule_ProvideSetIsMusicEnabledFactory(prefs, () -> repository, () -> update).get();

        // Music is on by default, so this starts the first track, index 0.
        update.exec();
        MediaPlayer music = (MediaPlayer) field(player, "musicPlayer");
        assertTrue(music.isPlaying());
        assertEquals(0, field(player, "currentMusicFileIndex"));
        // 2100 ms passes the 2000 ms track length, so the next track starts at index 1 and the
        // player keeps playing; the next 2100 ms wraps the index back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(music.isPlaying());
        assertEquals(1, field(player, "currentMusicFileIndex"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(0, field(player, "currentMusicFileIndex"));

        // Switching music off clears the musicPlayer field rather than pausing it, and the false
        // value reaches storage; switching on again creates a new player that plays.
        setMusic.exec(false);
        assertNull(field(player, "musicPlayer"));
        assertFalse(repository().isMusicEnabled());
        setMusic.exec(true);
        assertTrue(((MediaPlayer) field(player, "musicPlayer")).isPlaying());

        IsSoundEnabled isSound = new PreferencesModule_ProvideIsSoundEnabledFactory(prefs, () -> repository).get();
        PlayCorrectSound correct = new MediaModule_ProvidePlayCorrectSoundFactory(media, () -> player, () -> isSound).get();
        PlayIncorrectSound incorrect =
                new MediaModule_ProvidePlayIncorrectSoundFactory(media, () -> player, () -> isSound).get();
        // The sound setting is changed on the repository itself; the sound use cases consult it on
        // each exec, so no sounds player is made while it is off.
        repository.setSoundEnabled(false);
        incorrect.exec();
        assertNull(field(player, "soundsPlayer"));
        repository.setSoundEnabled(true);
        incorrect.exec();
        correct.exec();
        assertTrue(((MediaPlayer) field(player, "soundsPlayer")).isPlaying());

        // Sounds and tracks close the asset descriptors they open.
        int open = ShadowCloseGuard.getErrors().size();
        // Each round plays a sound and then runs 2100 ms so sounds and tracks end and new ones
        // open; the CloseGuard error count taken before must not grow.
        for (int i = 0; i < 20; i++) {
            correct.exec();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        }
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }
}
