/*
 * Contract for loading the sections list, optionally keeping only available ones.
 */
package pro.talriro.roomspector.stages.domain.section.repository

import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.section.Section

interface SectionsRepository {
    fun getSections(isAvailableOnly: Boolean = false): Single<List<Section>>
}
