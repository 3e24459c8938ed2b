package com.tellano.smartrate.di

import com.tellano.smartrate.logic.RateDisplayer
import com.tellano.smartrate.ui.rate.RatePresenter

/**
 * The rating feature's graph; DaggerRateComponent implements it.
 */
interface RateComponent {

    fun inject(rateDisplayer: RateDisplayer)

    fun inject(ratePresenter: RatePresenter)
}
