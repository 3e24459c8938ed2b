/*
 * Narrows BaseCache to a nullable Boolean for the tutorial shown flag.
 */
package pro.talriro.roomspector.stages.data.cache.tutorial

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface IsTutorialShownCache : BaseCache<Boolean?>
