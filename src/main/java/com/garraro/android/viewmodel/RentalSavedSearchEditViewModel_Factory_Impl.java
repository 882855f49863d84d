/*
 * Adapts the delegate to RentalSavedSearchEditViewModel.Factory so callers pass only savedSearchId
 * and the delegate supplies the injected parts.
 */
package com.garraro.android.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalSavedSearchEditViewModel_Factory_Impl implements RentalSavedSearchEditViewModel.Factory {
  private final RentalSavedSearchEditViewModel_Factory delegateFactory;

  RentalSavedSearchEditViewModel_Factory_Impl(
      RentalSavedSearchEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalSavedSearchEditViewModel create(String savedSearchId) {
    return delegateFactory.get(savedSearchId);
  }

  public static Provider<RentalSavedSearchEditViewModel.Factory> create(
      RentalSavedSearchEditViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one adapter on every get, while each create call still builds
    // a new view model.
    return InstanceFactory.create(new RentalSavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }
}
