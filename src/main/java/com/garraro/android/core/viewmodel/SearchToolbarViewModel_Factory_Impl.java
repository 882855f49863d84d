/*
 * Adapts SearchToolbarViewModel_Factory to SearchToolbarViewModel.Factory: create forwards the
 * caller's TrackingController to delegateFactory.get. The two static methods each wrap one new
 * Impl in an InstanceFactory, a provider that always returns that Impl. They differ only in the
 * Provider type they return.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchToolbarViewModel_Factory_Impl implements SearchToolbarViewModel.Factory {
  private final SearchToolbarViewModel_Factory delegateFactory;

  SearchToolbarViewModel_Factory_Impl(SearchToolbarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchToolbarViewModel create(TrackingController trackingController) {
    return delegateFactory.get(trackingController);
  }

  public static Provider<SearchToolbarViewModel.Factory> create(
      SearchToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchToolbarViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchToolbarViewModel.Factory> createFactoryProvider(
      SearchToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchToolbarViewModel_Factory_Impl(delegateFactory));
  }
}
