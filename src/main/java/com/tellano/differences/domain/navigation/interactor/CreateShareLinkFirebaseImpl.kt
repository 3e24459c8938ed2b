/*
 * Builds a Firebase Dynamic Link for sharing the app and returns its URL as an RxJava Single. The
 * link carries analytics tags for the calling screen and the optional stage id. The builder is set
 * up once and then asked for a short link. The task's success and failure callbacks run on the
 * main thread and feed the Single's emitter. Any error, including a result without a short link,
 * is logged and replaced by the long link built from the same builder.
 */
package com.tellano.differences.domain.navigation.interactor

import android.content.res.Resources
import android.net.Uri
import com.tellano.differences.data.model.navigation.ShareLinkSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import io.reactivex.Single
import pro.talriro.roomspector.R
import pro.talriro.roomspector.base.util.extension.safeOnError
import pro.talriro.roomspector.base.util.extension.safeOnSuccess
import timber.log.Timber

class CreateShareLinkFirebaseImpl(private val resources: Resources) : CreateShareLink {
    /**
     * With a null stageId the medium is empty and the image is main_share.jpg; stageId "12" gives
     * medium "12" and images/stages/12.jpg under SITE_URL.
     */
    override fun exec(shareLinkSource: ShareLinkSource, stageId: String?): Single<String> {
        // The builder is kept in a local so that the fallback below rebuilds the long link with
        // the same parameters.
        val fdl = FirebaseDynamicLinks
            .getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(SITE_URL))
            .setDomainUriPrefix(SHORT_LINK_DOMAIN)
            .setIosParameters(
                DynamicLink.IosParameters.Builder(APPLICATION_ID_IOS)
                    .setAppStoreId(APP_STORE_ID)
                    .build()
            )
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder().build()
            )
            .setGoogleAnalyticsParameters(
                DynamicLink.GoogleAnalyticsParameters.Builder()
                    .setSource(
                        when (shareLinkSource) {
                            ShareLinkSource.MAIN_SCREEN -> {
                                "main_screen"
                            }
                            ShareLinkSource.STAGE_COMPLETE_SCREEN -> "stage_complete_screen"
                            ShareLinkSource.GET_COINS_SCREEN -> "get_coins_screen"
                        }
                    )
                    .setMedium(stageId ?: "")
                    .setCampaign("user_sharing_android")
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(resources.getString(R.string.share_social_title))
                    .setDescription(resources.getString(R.string.share_social_description))
                    .setImageUrl(
                        Uri.parse(
                            if (stageId == null) {
                                "$SITE_URL/images/main_share.jpg"
                            } else {
                                "$SITE_URL/images/stages/$stageId.jpg"
                            }
                        )
                    )
                    .build()
            )
        // Single.create starts nothing until subscription, and each subscriber sends its own
        // shortening request.
        val single = Single.create<String> { emitter ->
            val task = fdl.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)

            // Both listeners use the main-thread executor, so the emitter is always signalled on
            // the main thread.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { link ->
                val shortLink = link.shortLink
                // A successful task can still lack a short link; routing it to an error lets the
                // long-link fallback cover it too.
                if (shortLink != null) {
                    emitter.safeOnSuccess(shortLink.toString())
                } else {
                    emitter.safeOnError(Exception("Failed to create link"))
                }
            }

            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e -> emitter.safeOnError(e) }
        }

        // Errors from either listener reach here, so subscribers get the long link instead of an
        // error.
        return single
            .onErrorReturn {
                Timber.e(it, "Failed to create link")
                // Fall back to the long dynamic link when shortening fails
                fdl.buildDynamicLink().uri.toString()
            }
    }

    /**
     * SITE_URL is both the link target and the base for the share image paths.
     */
    private companion object {
        const val SITE_URL = "https://games.example/app"
        const val SHORT_LINK_DOMAIN = "https://share.example"
        const val APPLICATION_ID_IOS = "com.example.differences"
        const val APP_STORE_ID = "APP_STORE_ID"
    }
}
