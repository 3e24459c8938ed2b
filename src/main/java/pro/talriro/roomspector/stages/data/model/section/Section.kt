/*
 * Holds a section's fixed data and nests the three states that SectionState aliases.
 */
package pro.talriro.roomspector.stages.data.model.section

/**
 * One section of assets stages/sections.json.
 */
data class Section(
    val id: String,
    val name: String,
    val stageCount: Int,
    val isAvailable: Boolean
) {
    enum class State {
        OK,
        LOCKED,
        COMING_SOON
    }
}
