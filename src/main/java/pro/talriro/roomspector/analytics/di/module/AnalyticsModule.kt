/*
 * Empty module class that each AnalyticsModule_ factory below holds as its module field.
 */
package pro.talriro.roomspector.analytics.di.module

class AnalyticsModule
