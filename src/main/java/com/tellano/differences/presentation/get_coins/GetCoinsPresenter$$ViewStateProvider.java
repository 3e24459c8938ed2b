package com.tellano.differences.presentation.get_coins;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Moxy finds this provider by its class name
public class GetCoinsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object.
        return new GetCoinsView$$State();
    }
}
