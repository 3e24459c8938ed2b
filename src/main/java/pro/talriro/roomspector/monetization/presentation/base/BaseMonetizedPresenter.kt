/*
 * Base presenter for screens that show a coin balance and play ads. After injection it streams
 * coin balance changes to the view, and it routes the get-coins action to the view. For an ad
 * request, it subscribes to the ad display notifier and only then asks showAd to play the
 * placement. Only a result of the placement's ad type reaches the caller.
 */
package pro.talriro.roomspector.monetization.presentation.base

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import pro.talriro.roomspector.baseui.presentation.base.BasePresenter
import pro.talriro.roomspector.monetization.data.model.ad.AdPlacement
import pro.talriro.roomspector.monetization.data.model.ad.AdShowResult
import pro.talriro.roomspector.monetization.domain.interactor.ads.GetAdsDisplayNotifier
import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import pro.talriro.roomspector.monetization.domain.interactor.coins.GetCoinsUpdatesSubject

import timber.log.Timber

abstract class BaseMonetizedPresenter<T : BaseMonetizedView> : BasePresenter<T>() {

    /**
     * These lateinit fields must be assigned before onInjectionComplete or showAd runs, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var getAdsDisplayNotifier: GetAdsDisplayNotifier
    lateinit var getCoinsUpdatesSubject: GetCoinsUpdatesSubject
    lateinit var showAd: ShowAd

    /**
     * Holds the listener for the most recent ad request, so that a newer request or a matching
     * result can cancel it.
     */
    @JvmField
    var adsDisplayDisposable: Disposable? = null
    @JvmField
    var lastAdPlacement: AdPlacement? = null

    fun onGetCoinsClick() {
        Timber.d("onGetCoinsClick")
        viewState.openGetCoinsScreen()
    }

    // Called once the fields are set (the component's inject): the view gets the balance
    fun onInjectionComplete() {
        listenForCoinsUpdates()
    }

    // Pushes every coin balance change to the view, on the main thread whatever thread changed it
    protected fun listenForCoinsUpdates() {
        val disposable = getCoinsUpdatesSubject.exec()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coins ->
                Timber.d("Coin count changed: $coins")
                viewState.showCoins(coins)
            },
                Timber::e)
        disposeOnDestroy(disposable)
    }

    fun showAd(placement: AdPlacement, onComplete: (AdShowResult) -> Unit) {
        Timber.d("Will show ad: $placement")
        // Cancels a listener still waiting from an earlier call, so only the latest request's
        // onComplete can fire.
        adsDisplayDisposable?.dispose()

        // There is no observeOn here, so onComplete runs on the thread the notifier emits on. The
        // listener is in place before showAd.exec below requests the ad.
        val disposable = getAdsDisplayNotifier.exec()
            .subscribe({ result ->
                Timber.d("Ad show result: $result")

                // A result of another ad type is skipped, and the listener stays subscribed to
                // wait for a match.
                if (result.type == placement.adType) {
                    Timber.d("Ad type matched")
                    onComplete(result)
                    // After the first matching result the listener is disposed, so onComplete runs
                    // at most once per call.
                    adsDisplayDisposable?.dispose()
                }
            },
                Timber::e)
        disposeOnDestroy(disposable)
        adsDisplayDisposable = disposable

        lastAdPlacement = placement
        showAd.exec(placement)
    }
}
