/*
 * Lists the three states a stage can take.
 */
package pro.talriro.roomspector.stages.data.model.stage

enum class StageState {
    UNLOCKED,
    BLOCKED,
    IN_DEVELOPMENT
}
