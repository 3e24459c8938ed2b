/*
 * Implements the tutorial flag by passing the context and the name "is_tutorial_shown" to
 * BaseBooleanCacheImpl, which holds all the logic.
 */
package pro.talriro.roomspector.stages.data.cache.tutorial

import android.content.Context

import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl

class IsTutorialShownCacheImpl(context: Context) :
    BaseBooleanCacheImpl(context, "is_tutorial_shown"),
    IsTutorialShownCache {

    companion object {}
}
