/*
 * Empty marker type stored by each ProgressRewardModule provider factory.
 */
package pro.talriro.roomspector.stages.di.module

class ProgressRewardModule
