/*
 * Contract for building a URI to a stage's preview image.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

import android.net.Uri

interface GetStagePreviewUri {
    fun exec(sectionId: String, stageId: String): Uri
}
