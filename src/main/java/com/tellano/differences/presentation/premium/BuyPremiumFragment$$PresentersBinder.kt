/*
 * Tells Moxy how to create the single presenter field of BuyPremiumFragment and how to inject it.
 */
package com.tellano.differences.presentation.premium

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BuyPremiumFragment$$PresentersBinder` : moxy.PresenterBinder<BuyPremiumFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BuyPremiumFragment>> {
        return mutableListOf(PresenterBinder())
    }

    /**
     * The class object identifies which presenter type this field needs.
     */
    inner class PresenterBinder: PresenterField<BuyPremiumFragment>("presenter", null, BuyPremiumPresenter::class.java) {
        override fun bind(target: BuyPremiumFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever creates a
            // BuyPremiumPresenter.
            target.presenter = presenter as BuyPremiumPresenter
        }

        override fun providePresenter(delegateTarget: BuyPremiumFragment): MvpPresenter<*> {
            // Builds a fresh presenter with no arguments; the fragment supplies nothing to it.
            return BuyPremiumPresenter()
        }
    }

}
