/*
 * Adds no members; a proxy is usable anywhere an AnalyticsSystem is.
 */
package pro.talriro.roomspector.analytics.domain

import pro.talriro.roomspector.analytics.domain.system.AnalyticsSystem

interface AnalyticsProxy : AnalyticsSystem
