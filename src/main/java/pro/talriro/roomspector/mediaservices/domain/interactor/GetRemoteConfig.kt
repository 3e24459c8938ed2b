/*
 * Remote configuration access, either asynchronously through a Single or as an immediate cached
 * snapshot that may be null.
 */
package pro.talriro.roomspector.mediaservices.domain.interactor

import io.reactivex.Single
import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig

interface GetRemoteConfig {
    fun exec(): Single<RemoteConfig>
    fun execSync(): RemoteConfig?
}
