/*
 * Empty module class that LoggingModule_ProvideLoggingTreeFactory holds as its module field.
 */
package pro.talriro.roomspector.analytics.di.module

class LoggingModule
