package com.tellano.smartrate.ui.rate;

import com.tellano.smartrate.interactor.GetAppIcon;

/**
 * Sets RatePresenter's injected field, as DaggerRateComponent calls it.
 */
public final class RatePresenter_MembersInjector {

  private RatePresenter_MembersInjector() {
  }

  public static void injectGetAppIcon(RatePresenter instance, GetAppIcon getAppIcon) {
    instance.getAppIcon = getAppIcon;
  }
}
