/*
 * Gives the score its own cache type over BaseCache of nullable Long.
 */
package com.tellano.differences.data.cache.score

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface ScoreCache : BaseCache<Long?>
