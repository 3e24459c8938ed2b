/*
 * Declares the incentive-shared cache as a BaseCache holding a nullable Boolean.
 */
package pro.talriro.roomspector.monetization.data.cache

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface IncentiveSharedCache : BaseCache<Boolean?>
