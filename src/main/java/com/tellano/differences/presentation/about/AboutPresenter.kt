/*
 * Presents the About screen. On construction it injects its dependencies from DiHolder and pushes
 * the app version to the view. When a promo code is submitted, it checks the code asynchronously
 * and reports the attempt to analytics. If the code is valid, it marks the user as premium before
 * telling the view; otherwise it shows the failure message. The subscription is tied to
 * disposeOnDestroy.
 */
package com.tellano.differences.presentation.about

import com.tellano.differences.di.DiHolder
import javax.inject.Inject
import pro.talriro.roomspector.analytics.domain.Analytics
import pro.talriro.roomspector.base.domain.interactor.misc.GetVersion
import pro.talriro.roomspector.base.util.extension.schedulersIoToMain
import pro.talriro.roomspector.baseui.presentation.base.BasePresenter
import pro.talriro.roomspector.monetization.domain.interactor.premium.IsPromoCodeValid
import pro.talriro.roomspector.monetization.domain.interactor.premium.SetIsPremium
import timber.log.Timber

class AboutPresenter : BasePresenter<AboutView>() {

    @Inject
    lateinit var getVersion: GetVersion

    @Inject
    lateinit var isPromoCodeValid: IsPromoCodeValid

    @Inject
    lateinit var setIsPremium: SetIsPremium

    init {
        // Injection must come first, because the lateinit fields are read just below and would
        // throw UninitializedPropertyAccessException if read before it.
        DiHolder.appComponent.inject(this)

        val version = getVersion.exec()
        viewState.showVersion(version)
    }

    fun onPromoCodeSubmit(code: String) {
        isPromoCodeValid
                .exec(code)
                .schedulersIoToMain()
                .subscribe({ isValid ->
                    Analytics.analyticsProxy?.reportEvent(
                            "promo_code_entered",
                            mapOf("code" to code, "is_valid" to isValid)
                    )

                    // The analytics event is sent for both outcomes and carries the raw code, but
                    // it is skipped when analyticsProxy is null.
                    if (isValid) {
                        Timber.d("Promo code is valid")
                        // Premium is stored before the success message is shown.
                        setIsPremium.exec(true)
                        viewState.showPromoCodeValid()
                    } else {
                        viewState.showPromoCodeInvalid()
                    }
                }, Timber::e)
                .let { disposeOnDestroy(it) }
    }

}
