/*
 * Domain contract for recording one more stage solved in this session.
 */
package pro.talriro.roomspector.stages.domain.progress_reward.interactor

interface IncrementSessionSolvedStageCount {
    fun exec()
}
