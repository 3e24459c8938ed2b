// Stand-in for Firebase Dynamic Links (firebase-dynamic-links): builds the long link from its
// parameters; no shortening server exists, so a short link is the long link. getDynamicLink reads the
// link carried by the intent's data (its `link` parameter when it is a dynamic link, else the data).
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink() = DynamicLink.Builder()

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData> {
        val data = intent?.data ?: return Tasks.forResult(null)
        return Tasks.forResult(PendingDynamicLinkData(data.getQueryParameter("link")?.let(Uri::parse) ?: data))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

class ShortDynamicLink internal constructor(val shortLink: Uri?) {
    object Suffix {
        const val SHORT = 2
    }
}

class DynamicLink internal constructor(val uri: Uri) {

    class Builder internal constructor() {
        private var domainUriPrefix = ""
        private val params = LinkedHashMap<String, String>()

        fun setLink(link: Uri) = apply { params["link"] = link.toString() }
        fun setDomainUriPrefix(prefix: String) = apply { domainUriPrefix = prefix }
        fun setIosParameters(parameters: IosParameters) = apply { params.putAll(parameters.params) }
        fun setAndroidParameters(parameters: AndroidParameters) = apply { params.putAll(parameters.params) }
        fun setGoogleAnalyticsParameters(parameters: GoogleAnalyticsParameters) = apply { params.putAll(parameters.params) }
        fun setSocialMetaTagParameters(parameters: SocialMetaTagParameters) = apply { params.putAll(parameters.params) }

        fun buildDynamicLink() = DynamicLink(
            Uri.parse("$domainUriPrefix/").buildUpon()
                .apply { params.forEach { (key, value) -> appendQueryParameter(key, value) } }
                .build()
        )

        /**
         * The suffix is ignored here, while Firebase uses it to choose a short or an unguessable
         * path.
         */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> =
            Tasks.forResult(ShortDynamicLink(buildDynamicLink().uri))
    }

    /** Parameters are kept under their long-link query names. */
    open class Parameters internal constructor(internal val params: Map<String, String>)

    class IosParameters internal constructor(params: Map<String, String>) : Parameters(params) {
        class Builder(bundleId: String) {
            private val params = linkedMapOf("ibi" to bundleId)
            fun setAppStoreId(appStoreId: String) = apply { params["isi"] = appStoreId }
            fun build() = IosParameters(params)
        }
    }

    /** With no package name given, the link opens the app that made it (no apn parameter). */
    class AndroidParameters internal constructor(params: Map<String, String>) : Parameters(params) {
        class Builder {
            /**
             * Adds no apn here, unlike Firebase, whose no-argument builder puts the calling app's
             * package name in apn.
             */
            fun build() = AndroidParameters(emptyMap())
        }
    }

    class GoogleAnalyticsParameters internal constructor(params: Map<String, String>) : Parameters(params) {
        class Builder {
            private val params = LinkedHashMap<String, String>()
            fun setSource(source: String) = apply { params["utm_source"] = source }
            fun setMedium(medium: String) = apply { params["utm_medium"] = medium }
            fun setCampaign(campaign: String) = apply { params["utm_campaign"] = campaign }
            fun build() = GoogleAnalyticsParameters(params)
        }
    }

    class SocialMetaTagParameters internal constructor(params: Map<String, String>) : Parameters(params) {
        class Builder {
            private val params = LinkedHashMap<String, String>()
            fun setTitle(title: String) = apply { params["st"] = title }
            fun setDescription(description: String) = apply { params["sd"] = description }
            fun setImageUrl(imageUrl: Uri) = apply { params["si"] = imageUrl.toString() }
            fun build() = SocialMetaTagParameters(params)
        }
    }
}
