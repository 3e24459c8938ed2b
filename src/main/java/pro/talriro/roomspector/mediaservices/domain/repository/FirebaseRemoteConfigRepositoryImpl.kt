/*
 * Builds the app's RemoteConfig from Firebase Remote Config and keeps it in memory.
 * getRemoteConfig returns the stored value when present. Otherwise it runs three steps in order:
 * apply settings with a 30-minute minimum fetch interval, load XML defaults, then fetch and
 * activate. It retries that chain once, parses the JSON-valued keys with Gson and stores the
 * result. Any remaining error yields a default RemoteConfig, which is stored the same way.
 */
package pro.talriro.roomspector.mediaservices.domain.repository

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import pro.talriro.roomspector.base.util.extension.safeOnSuccess
import pro.talriro.roomspector.mediaservices.R
import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig
import pro.talriro.roomspector.mediaservices.data.model.remote_config.roulette.RouletteRemoteConfig

import timber.log.Timber

class FirebaseRemoteConfigRepositoryImpl(
    private val gson: Gson
) : RemoteConfigRepository {

    /**
     * Written only by doOnSuccess at the end of getRemoteConfig and never cleared; calls made
     * before it is set each start their own Firebase chain.
     */
    private var remoteConfig: RemoteConfig? = null

    override val cachedRemoteConfig: RemoteConfig?
        get() = remoteConfig

    private companion object {
        private const val keyRoulette = "roulette"
        private const val keyPremiumPromoCodes = "premiumPromoCodes"
        private const val keyPurchasesTier = "purchasesTier"
        private const val keyCoinsInitial = "initialCoinCount"
        private const val keyCoinsPerStage = "coinsPerStage"
    }

    override fun getRemoteConfig(): Single<RemoteConfig> {
        // The cache is checked when this method is called, not on subscribe, so a Single obtained
        // earlier still runs Firebase.
        return this.remoteConfig?.let { Single.just(it) } ?: run {
            val firebaseConfig = FirebaseRemoteConfig.getInstance()
            val setupTask = Completable.create { emitter ->
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(30 * 60L)
                    .build()
                firebaseConfig.setConfigSettingsAsync(configSettings)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                        if (task.isSuccessful) {
                            emitter.onComplete()
                        } else {
                            emitter.onError(
                                task.exception ?: Exception("Failed to set up config")
                            )
                        }
                    }
            }
            // Failures here are only logged, so missing defaults never fail the chain; on failure
            // both listeners may call onComplete, and the later call is ignored by the emitter.
            val setupDefaultsTask = Completable.create { emitter ->
                firebaseConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                        if (!task.isSuccessful) {
                            Timber.e("Failed to set default Firebase config")
                            task.exception?.let(Timber::e)
                        }
                        return@addOnCompleteListener emitter.onComplete()
                    }.addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        Timber.e("Failed to set default Firebase config")
                        Timber.e(exception)
                        emitter.onComplete()
                    }
            }

            // A failed fetch still emits the config so its current values are used
            val fetchTask: Single<FirebaseRemoteConfig> = Single.create<FirebaseRemoteConfig> { emitter ->
                firebaseConfig.fetchAndActivate()
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        Timber.e(exception)

                        // For a failed task both this listener and the complete listener run, so
                        // success may be signaled twice for one fetch.
                        emitter.safeOnSuccess(firebaseConfig)
                    }.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                        if (task.isSuccessful) {
                            emitter.onSuccess(firebaseConfig)
                        } else {
                            task.exception?.let(Timber::e)
                            emitter.safeOnSuccess(firebaseConfig)
                        }
                    }
            }

            val task = setupTask
                .andThen(setupDefaultsTask)
                .andThen(fetchTask)

            // Resubscribing re-runs all three steps once after any error, which in practice can
            // only come from the settings step; errors thrown in map occur after retry and are not
            // retried.
            task
                .retry(1) { true }
                .map { firebaseConfig ->
                    val premiumPromoCodesJson = firebaseConfig.getString(keyPremiumPromoCodes)
                    // Malformed JSON throws here, and onErrorResumeNext below replaces the whole
                    // config with defaults.
                    val premiumPromoCodes =
                        gson.fromJson(premiumPromoCodesJson, Array<String>::class.java).asList()
                    val roulette = firebaseConfig.getString(keyRoulette)
                        .let { gson.fromJson(it, RouletteRemoteConfig::class.java) }

                    RemoteConfig(
                        purchasesTier = firebaseConfig.getString(keyPurchasesTier),
                        initialCoinCount = firebaseConfig.getLong(keyCoinsInitial),
                        coinsPerStage = firebaseConfig.getLong(keyCoinsPerStage),
                        premiumPromoCodes = premiumPromoCodes,
                        roulette = roulette
                    )
                }
                .onErrorResumeNext { exception: Throwable ->
                    Timber.e("Failed to fetch remote config, using default one")
                    Timber.e(exception)

                    Single.just(RemoteConfig())
                }
                .doOnSuccess {
                    Timber.d("Got config: $it")

                    // Runs for the fallback too, so after a failed load later calls get the
                    // default config without refetching.
                    remoteConfig = it
                }
        }
    }
}
