/*
 * Marks the tutorial as shown by synchronously storing true in the cache that IsTutorialShownImpl
 * reads.
 */
package pro.talriro.roomspector.stages.domain.stage.interactor.tutorial

import pro.talriro.roomspector.stages.data.cache.tutorial.IsTutorialShownCache

class SetTutorialShownImpl(private val isTutorialShownCache: IsTutorialShownCache) : SetTutorialShown {

    override fun exec() {
        isTutorialShownCache.putSync(true)
    }

}
