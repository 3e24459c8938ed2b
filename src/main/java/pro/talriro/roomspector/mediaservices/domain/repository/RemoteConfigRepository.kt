/*
 * Contract for remote configuration: a synchronous, possibly null cached snapshot plus an
 * asynchronous loader.
 */
package pro.talriro.roomspector.mediaservices.domain.repository

import io.reactivex.Single

import pro.talriro.roomspector.mediaservices.data.model.remote_config.RemoteConfig

interface RemoteConfigRepository {

    val cachedRemoteConfig: RemoteConfig?

    fun getRemoteConfig(): Single<RemoteConfig>
}
