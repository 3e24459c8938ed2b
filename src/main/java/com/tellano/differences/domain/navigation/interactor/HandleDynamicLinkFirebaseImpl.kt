/*
 * Turns a Firebase dynamic link carried by an Intent into a navigation request. The link's
 * "screen" query parameter is matched to a Screen, and a match goes to NotifyShouldOpenScreen,
 * which passes it to NavigationRepository. The returned Completable completes when the lookup
 * succeeds, even if no screen is found, and fails with the lookup's error.
 */
package com.tellano.differences.domain.navigation.interactor

import android.content.Intent
import com.tellano.differences.data.model.navigation.Screen
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.reactivex.Completable
import pro.talriro.roomspector.base.util.extension.safeOnComplete
import pro.talriro.roomspector.base.util.extension.safeOnError
import timber.log.Timber

class HandleDynamicLinkFirebaseImpl(
    private val notifyShouldOpenScreen: NotifyShouldOpenScreen
) : HandleDynamicLink {

    /**
     * The Firebase lookup starts only when the Completable is subscribed, and it starts again for
     * each new subscription.
     */
    override fun exec(intent: Intent): Completable = Completable.create { emitter ->

        val pendingResultTask: Task<PendingDynamicLinkData> = FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
        pendingResultTask
                .addOnSuccessListener { pendingDynamicLinkData ->
                    Timber.d("Got dynamic link data: $pendingDynamicLinkData")
                    pendingDynamicLinkData?.link?.let { uri ->
                        Timber.d("Got URI: $uri")
                        // Maps the "screen" query parameter of the link to the screen to open
                        val screen: Screen? = when (uri.getQueryParameter("screen")) {
                            "roulette" -> Screen.RouletteScreen
                            "buy_premium" -> Screen.BuyPremiumScreen
                            "get_coins" -> Screen.GetCoinsScreen
                            else -> null
                        }
                        // An unknown or missing parameter gives null. For example, screen=shop
                        // leads to no notification.
                        if (screen != null) {
                            Timber.d("Should open $screen")
                            notifyShouldOpenScreen.exec(screen)
                        }
                    }
                    // This also runs when the data, link or screen is null, so completion does not
                    // mean a screen was requested.
                    emitter.safeOnComplete()
                }
                .addOnFailureListener { e ->
                    Timber.e(e, "Failed to handle dynamic link")
                    emitter.safeOnError(e)
                }
    }
}
