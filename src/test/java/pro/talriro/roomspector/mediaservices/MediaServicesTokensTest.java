/*
 * Checks that fetching the media-services tokens ends with the messaging token handed to the
 * attribution SDK as its uninstall token. The interactor completes once the main looper is idled.
 * The token change starts the app's messaging service, which the test builds from the started
 * intent and runs before matching the single logged line against the current instance token.
 */
package pro.talriro.roomspector.mediaservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.tellano.differences.domain.misc.push.FirebaseMessagesService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.observers.TestObserver;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule;
import pro.talriro.roomspector.mediaservices.di.module.MediaServicesModule_ProvideGetMediaServicesTokensFactory;
import pro.talriro.roomspector.mediaservices.domain.interactor.GetMediaServicesTokens;

@RunWith(RobolectricTestRunner.class)
public class MediaServicesTokensTest {

    @Test
    public void newMessagingTokenReachesTheAttributionService() {
        GetMediaServicesTokens getTokens =
                new MediaServicesModule_ProvideGetMediaServicesTokensFactory(new MediaServicesModule()).get();
        TestObserver<Void> observer = getTokens.exec().test();
        shadowOf(Looper.getMainLooper()).idle();
        // The Completable must finish before the test looks for a started service.
        observer.assertComplete();

        // The new token starts the app's messaging service, which hands it to AppsFlyer.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records started services without running them, so the service is created and
        // given the command by hand, with flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessagesService.class, started).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // Exactly one line under that tag is expected, so a second delivery of the token would
        // fail the test.
        List<String> logged = ShadowLog.getLogsForTag("AppsFlyer").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("uninstall token " + token), logged);
    }
}
