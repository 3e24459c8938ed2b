/*
 * Declares a command that records the tutorial as shown.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor.tutorial

interface SetTutorialShown {
    fun exec()
}
