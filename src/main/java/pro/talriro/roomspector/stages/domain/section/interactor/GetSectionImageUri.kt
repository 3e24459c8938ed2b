/*
 * Domain contract that maps a section id to its image URI.
 */
package pro.talriro.roomspector.stages.domain.section.interactor

import android.net.Uri

interface GetSectionImageUri {
    fun exec(sectionId: String): Uri
}
