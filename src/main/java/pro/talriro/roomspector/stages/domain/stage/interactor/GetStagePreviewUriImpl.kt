package pro.talriro.roomspector.stages.domain.stage.interactor

import android.net.Uri

class GetStagePreviewUriImpl() : GetStagePreviewUri {
    override fun exec(sectionId: String, stageId: String): Uri {
        return String.format(
            "file:///android_asset/stages/images/previews/%s/%s.webp",
            sectionId, stageId
        ).let {
            Uri.parse(it)
        }
    }
}
