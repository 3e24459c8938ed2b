/*
 * Cache type for the session count, a nullable Long that stays null until first stored.
 */
package pro.talriro.roomspector.base.data.cache.session

import pro.talriro.roomspector.base.data.cache.base.BaseCache

interface SessionCountCache : BaseCache<Long?>
