/*
 * Adapts the delegate to RentalSearchFilterFormViewModel.Factory, so callers pass only
 * RentalSearchParameters and the delegate adds the injected dependencies.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.searchparams.RentalSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalSearchFilterFormViewModel_Factory_Impl implements RentalSearchFilterFormViewModel.Factory {
  private final RentalSearchFilterFormViewModel_Factory delegateFactory;

  RentalSearchFilterFormViewModel_Factory_Impl(
      RentalSearchFilterFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalSearchFilterFormViewModel create(RentalSearchParameters rentalSearchParameters) {
    // Each call builds a new view model through the delegate's get.
    return delegateFactory.get(rentalSearchParameters);
  }

  public static Provider<RentalSearchFilterFormViewModel.Factory> create(
      RentalSearchFilterFormViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new RentalSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }
}
