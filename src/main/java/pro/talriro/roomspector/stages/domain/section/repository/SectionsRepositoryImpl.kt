/*
 * Reads the section list from a bundled JSON asset with Gson and keeps it in memory after the
 * first successful parse.
 */
package pro.talriro.roomspector.stages.domain.section.repository

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.section.Section

class SectionsRepositoryImpl(
    private val assetManager: AssetManager,
    private val gson: Gson
) : SectionsRepository {
    /**
     * Unfiltered sections from the last successful load; an empty list counts as "not loaded", so
     * an empty asset file is read again on every call.
     */
    private var sections: List<Section> = emptyList()

    override fun getSections(isAvailableOnly: Boolean): Single<List<Section>> {
        // The cache holds the full list, so the isAvailableOnly filter is applied after either
        // branch, on each call.
        return if (sections.isNotEmpty()) {
            Single.just(sections)
        } else {
            // The asset is opened and parsed only when the Single is subscribed, and the result is
            // cached only on success.
            Single.fromCallable {
                assetManager
                    .open("stages/sections.json")
                    .bufferedReader().use { it.readText() }
                    .let { json ->
                        gson.fromJson<List<Section>>(
                            json,
                            object : TypeToken<List<Section>>() {}.type
                        )
                    }
            }
                .doOnSuccess { sections = it }
        }.let { sections ->
            if (isAvailableOnly) sections.map { it.filter { it.isAvailable } } else sections
        }
    }
}
