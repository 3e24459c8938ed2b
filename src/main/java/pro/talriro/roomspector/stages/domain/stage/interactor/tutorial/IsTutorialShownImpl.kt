/*
 * Reads the tutorial flag synchronously from the tutorial cache.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor.tutorial

import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache

class IsTutorialShownImpl(private val isTutorialShownCache: IsTutorialShownCache) : IsTutorialShown {

    override fun exec(): Boolean {
        // A missing stored value counts as not shown, so this returns false.
        return isTutorialShownCache.getSync() ?: false
    }

}
