/*
 * Builds the asset-relative path of a stage's image from its section and stage ids. Example:
 * section "s1", stage "3", MASKED gives "stages/images/stages/s1/3_masked.webp".
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

class GetStageImagePathImpl : GetStageImagePath {
    override fun exec(sectionId: String, stageId: String, imageType: GetStageImagePath.ImageType): String {
        return when (imageType) {
            GetStageImagePath.ImageType.ORIGINAL -> String.format(
                "stages/images/stages/%s/%s.webp", sectionId, stageId
            )
            GetStageImagePath.ImageType.MASKED -> String.format(
                "stages/images/stages/%s/%s_masked.webp", sectionId, stageId
            )
        }
    }
}
