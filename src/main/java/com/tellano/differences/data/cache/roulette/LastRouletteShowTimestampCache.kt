/*
 * Gives the last roulette display time its own cache type over BaseCache of nullable Long.
 */
package com.tellano.differences.data.cache.roulette

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface LastRouletteShowTimestampCache : BaseCache<Long?>
