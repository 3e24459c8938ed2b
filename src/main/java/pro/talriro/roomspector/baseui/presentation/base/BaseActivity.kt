/*
 * Base Moxy activity that ties Rx subscriptions to the activity's lifetime. Subscriptions passed
 * to disposeOnDestroy go into one CompositeDisposable, and onDestroy clears that container before
 * calling super. runDelayed uses this to run an action once a timer ends, so a pending action is
 * dropped if the activity is destroyed first. Subclasses supply the NavHostFragment.
 */
package pro.talriro.roomspector.baseui.presentation.base

import androidx.navigation.fragment.NavHostFragment

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import moxy.MvpAppCompatActivity

import pro.talriro.roomspector.base.util.extension.schedulersIoToMain

import timber.log.Timber

abstract class BaseActivity : MvpAppCompatActivity() {

  private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

  abstract val navHostFragment: NavHostFragment

  fun disposeOnDestroy(disposable: Disposable) {
    compositeDisposable.add(disposable)
  }

  override fun onDestroy() {
    // clear disposes every added subscription but leaves the container usable.
    compositeDisposable.clear()
    super.onDestroy()
  }

  fun runDelayed(delayMillis: Long, action: () -> Unit) {
    disposeOnDestroy(
      Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
        .schedulersIoToMain()
        .subscribe(action
        ) { Timber.e(it) }
    )
  }
}
