/*
 * Contract for building a stage image's asset path by image type.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor

interface GetStageImagePath {
    fun exec(sectionId: String, stageId: String, imageType: ImageType): String
    enum class ImageType {
        ORIGINAL,
        MASKED
    }
}
