/*
 * Loads remote configuration from AGConnect remote config and keeps it for the repository's
 * lifetime. On the first request it applies the bundled XML defaults, fetches values and builds a
 * RemoteConfig from three keys: premiumPromoCodes and roulette are parsed as JSON with Gson, and
 * purchasesTier is taken as plain text. Any failure in that chain yields a default RemoteConfig
 * instead of an error. Whichever value results is stored, so later calls and cachedRemoteConfig
 * return it without fetching again.
 */
package pro.talriro.roomspector.mediaservices.domain.repository

import com.google.gson.Gson
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import io.reactivex.Completable
import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.R
import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig
import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRemoteConfig
import timber.log.Timber

class AppGalleryRemoteConfigRepositoryImpl(
        private val gson: Gson
) : RemoteConfigRepository {
    /**
     * Null until the first getRemoteConfig subscription completes; after that, the Single is
     * served from this value.
     */
    private var remoteConfig: RemoteConfig? = null

    override val cachedRemoteConfig: RemoteConfig? get() {
        return remoteConfig
    }

    override fun getRemoteConfig(): Single<RemoteConfig> {
        val config = AGConnectConfig

        // The local copy lets the null check and Single.just see one value, because the mutable
        // field itself cannot be smart-cast.
        val cachedConfig = remoteConfig
        return cachedConfig?.let { Single.just(it) } ?: Completable.fromCallable {
            // The shipped defaults answer every key that the fetch does not bring.
            config.applyDefault(R.xml.app_gallery_remote_config_defaults)
        }.andThen(
                Single.create<ConfigValues> { emitter ->
                    config.apply(
                            fetch = { values ->
                                if (!emitter.isDisposed) emitter.onSuccess(values)
                            },
                            fetchFail = { e ->
                                Timber.e("Failed to fetch config")
                                Timber.e(e)
                                emitter.onError(e)
                            }
                    )
                }
        )
                .map { it: ConfigValues ->
                    RemoteConfig(
                            premiumPromoCodes = gson.fromJson(
                                    it.getValueAsString("premiumPromoCodes"),
                                    Array<String>::class.java
                            ).asList(),
                            roulette = gson.fromJson(
                                    it.getValueAsString("roulette"),
                                    RouletteRemoteConfig::class.java
                            ),
                            purchasesTier = it.getValueAsString("purchasesTier")
                    )
                }
                .onErrorResumeNext { e ->
                    Timber.e("Failed to fetch remote config, using default one")
                    Timber.e(e)
                    // Errors from the defaults step, the fetch or the JSON parsing all land here,
                    // so the returned Single never signals an error.
                    Single.just(RemoteConfig())
                }
                .doOnSuccess {
                    // The fallback default is cached as well, so after one failed fetch, later
                    // calls return that default without retrying.
                    remoteConfig = it
                }
    }

    private companion object
}
