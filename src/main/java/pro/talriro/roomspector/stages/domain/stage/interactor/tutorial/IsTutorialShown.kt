/*
 * Declares a query that reports whether the tutorial was already shown.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor.tutorial

interface IsTutorialShown {
    fun exec(): Boolean
}
