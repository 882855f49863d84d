/*
 * Adapts SearchToolbarViewModel_Factory to SearchToolbarViewModel.Factory, so holders of that
 * interface can create a view model by passing only a TrackingController.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchToolbarViewModel_Factory_Impl implements SearchToolbarViewModel.Factory {
  private final SearchToolbarViewModel_Factory delegateFactory;

  SearchToolbarViewModel_Factory_Impl(SearchToolbarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchToolbarViewModel create(TrackingController trackingController) {
    // Forwards the controller unchanged to the delegate's get, which adds the nine provider
    // values.
    return delegateFactory.get(trackingController);
  }

  /**
   * Returns a provider that gives back the single adapter built here around delegateFactory on
   * every get.
   */
  public static Provider<SearchToolbarViewModel.Factory> create(
      SearchToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchToolbarViewModel_Factory_Impl(delegateFactory));
  }
}
