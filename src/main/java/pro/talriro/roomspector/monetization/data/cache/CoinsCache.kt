/*
 * Declares the coin-balance cache as a BaseCache holding a nullable Long.
 */
package pro.talriro.roomspector.monetization.data.cache

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface CoinsCache : BaseCache<Long?>
