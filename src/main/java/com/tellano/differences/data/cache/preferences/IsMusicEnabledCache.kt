/*
 * Gives the music-on flag its own cache type over BaseCache of nullable Boolean.
 */
package com.tellano.differences.data.cache.preferences

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface IsMusicEnabledCache : BaseCache<Boolean?>
