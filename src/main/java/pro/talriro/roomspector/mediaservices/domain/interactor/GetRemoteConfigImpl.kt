/*
 * Both calls go straight to the RemoteConfigRepository. exec returns its loading Single, and
 * execSync returns whatever value the repository currently caches, or null if it holds none.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig
import pro.talriro.roomspector.mediaservices.domain.repository.RemoteConfigRepository

class GetRemoteConfigImpl(
        private val remoteConfigRepository: RemoteConfigRepository
) : GetRemoteConfig {
    override fun exec(): Single<RemoteConfig> {
        return remoteConfigRepository.getRemoteConfig()
    }

    override fun execSync(): RemoteConfig? {
        return remoteConfigRepository.cachedRemoteConfig
    }
}
