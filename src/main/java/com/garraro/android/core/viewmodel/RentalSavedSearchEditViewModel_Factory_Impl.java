/*
 * Adapts RentalSavedSearchEditViewModel_Factory to the view model's Factory interface, with
 * create(savedSearchId) forwarding to the delegate's get. The two static methods each wrap one new
 * adapter in an InstanceFactory, so the returned provider yields that same adapter on every get().
 * They differ only in returning the javax.inject or the dagger.internal Provider type.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalSavedSearchEditViewModel_Factory_Impl implements RentalSavedSearchEditViewModel.Factory {
  private final RentalSavedSearchEditViewModel_Factory delegateFactory;

  RentalSavedSearchEditViewModel_Factory_Impl(RentalSavedSearchEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // No checks happen here; the id reaches the delegate exactly as the caller passed it.
  @Override
  public RentalSavedSearchEditViewModel create(String savedSearchId) {
    return delegateFactory.get(savedSearchId);
  }

  public static Provider<RentalSavedSearchEditViewModel.Factory> create(
      RentalSavedSearchEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RentalSavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentalSavedSearchEditViewModel.Factory> createFactoryProvider(
      RentalSavedSearchEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RentalSavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }
}
