package com.tellano.differences.di

import pro.talriro.roomspector.monetization.domain.interactor.ads.ShowAd
import pro.talriro.roomspector.monetization.domain.interactor.coins.purchase.PurchaseCoinPack

/**
 * The type held by DiHolder: fills the @Inject fields of the screens that ask for them.
 */
interface AppComponent {
    val provideShowAdUseCase: ShowAd

    fun providePurchaseCoinPack(): PurchaseCoinPack

    // inject: stage gameplay

    // inject: menus

    // inject: money screens
    fun inject(presenter: com.tellano.differences.presentation.get_coins.GetCoinsPresenter)
    fun inject(presenter: com.tellano.differences.presentation.roulette.RoulettePresenter)
}
