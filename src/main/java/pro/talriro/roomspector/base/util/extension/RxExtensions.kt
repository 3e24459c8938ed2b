package pro.talriro.roomspector.base.util.extension

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work on the io scheduler, results on the main thread.
 */
fun Completable.schedulersIoToMain(): Completable =
  subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.schedulersIoToMain(): Single<T> =
  subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.schedulersIoToMain(): Maybe<T> =
  subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.schedulersIoToMain(): Observable<T> =
  subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Emit only while the subscriber still listens; a late error goes nowhere instead of crashing.
 */
fun <T> SingleEmitter<T>.safeOnSuccess(value: T) {
  if (!isDisposed) onSuccess(value)
}

fun <T> SingleEmitter<T>.safeOnError(throwable: Throwable) {
  tryOnError(throwable)
}

fun CompletableEmitter.safeOnComplete() {
  if (!isDisposed) onComplete()
}

fun CompletableEmitter.safeOnError(throwable: Throwable) {
  tryOnError(throwable)
}
