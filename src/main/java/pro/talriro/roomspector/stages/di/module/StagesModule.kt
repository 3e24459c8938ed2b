/*
 * Empty marker type stored by each StagesModule provider factory.
 */
package pro.talriro.roomspector.stages.di.module

class StagesModule
