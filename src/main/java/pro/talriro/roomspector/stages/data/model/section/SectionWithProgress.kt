/*
 * Pairs a section with its number of solved stages and its state.
 */
package pro.talriro.roomspector.stages.data.model.section

data class SectionWithProgress(
    val section: Section,
    val solvedStageCount: Int,
    val state: SectionState
)
