/*
 * Base presenter that collects Rx subscriptions and disposes them when Moxy destroys the
 * presenter.
 */
package pro.talriro.roomspector.baseui.presentation.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import timber.log.Timber

abstract class BasePresenter<T : BaseView> : MvpPresenter<T>() {
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Returns the receiver so it can end a subscribe chain.
     */
    fun Disposable.disposeOnDestroy(): Disposable {
        Timber.w("Destroy")
        compositeDisposable.add(this)
        return this
    }

    fun disposeOnDestroy(disposable: Disposable) {
        disposable.disposeOnDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, the container disposes any later additions immediately.
        compositeDisposable.dispose()
    }
}
