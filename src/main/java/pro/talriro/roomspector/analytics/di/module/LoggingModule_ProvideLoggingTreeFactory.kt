/*
 * Chooses the Timber tree for logging: a Timber.DebugTree when IsDebug reports true, otherwise a
 * ReleaseTree, wrapped in Dagger's null check.
 */
package pro.talriro.roomspector.analytics.di.module

import dagger.internal.Preconditions

import javax.inject.Provider

import pro.talriro.roomspector.analytics.util.ReleaseTree
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebug

import timber.log.Timber

class LoggingModule_ProvideLoggingTreeFactory(
    @JvmField val module: LoggingModule,
    @JvmField val isDebugProvider: Provider<IsDebug>
) : Provider<Timber.Tree> {
    override fun get(): Timber.Tree {
        // IsDebug is fetched and exec is called on every get, so the tree kind follows whatever
        // exec returns at the moment a tree is requested.
        val isDebug: IsDebug = isDebugProvider.get()
        return Preconditions.checkNotNull<Timber.Tree>(
            if (isDebug.exec()) Timber.DebugTree() else ReleaseTree(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
