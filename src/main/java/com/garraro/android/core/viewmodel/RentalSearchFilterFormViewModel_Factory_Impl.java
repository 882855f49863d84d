/*
 * Adapts RentalSearchFilterFormViewModel_Factory to the view model's Factory interface, with
 * create(rentalSearchParameters) forwarding to the delegate's get. Each static method wraps one
 * new adapter in an InstanceFactory, so the returned provider yields that same adapter on every
 * get(). The two methods differ only in returning the javax.inject or the dagger.internal Provider
 * type.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.searchparams.RentalSearchParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalSearchFilterFormViewModel_Factory_Impl implements RentalSearchFilterFormViewModel.Factory {
  private final RentalSearchFilterFormViewModel_Factory delegateFactory;

  RentalSearchFilterFormViewModel_Factory_Impl(RentalSearchFilterFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The parameters object reaches the delegate exactly as passed; this method adds no checks or
  // defaults.
  @Override
  public RentalSearchFilterFormViewModel create(RentalSearchParameters rentalSearchParameters) {
    return delegateFactory.get(rentalSearchParameters);
  }

  public static Provider<RentalSearchFilterFormViewModel.Factory> create(
      RentalSearchFilterFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RentalSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentalSearchFilterFormViewModel.Factory> createFactoryProvider(
      RentalSearchFilterFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RentalSearchFilterFormViewModel_Factory_Impl(delegateFactory));
  }
}
