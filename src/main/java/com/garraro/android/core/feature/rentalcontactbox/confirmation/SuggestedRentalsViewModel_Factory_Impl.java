/*
 * Adapts the delegate factory to the view model's Factory interface, so callers get one object
 * whose create takes only runtime values. Both static methods wrap a new adapter in an instance
 * provider that returns that same adapter on every get.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

public final class SuggestedRentalsViewModel_Factory_Impl implements SuggestedRentalsViewModel.Factory {
  private final SuggestedRentalsViewModel_Factory delegateFactory;

  SuggestedRentalsViewModel_Factory_Impl(SuggestedRentalsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestedRentalsViewModel create(String listingId, long selectedHomeId,
      SuggestedRentalsUserInfo userInfo, boolean isFullScreen,
      boolean selectedHomeIsRentalFeesAvailable, String leaseTerms, Double rentPrice,
      Boolean isRentalCancelled, LocalDate moveInDate, String phone, String email) {
    // create receives phone before email, while the delegate's get takes email before phone. The
    // values are matched by name here, so any reordering of either list must keep this mapping.
    return delegateFactory.get(listingId, selectedHomeId, userInfo, isFullScreen, selectedHomeIsRentalFeesAvailable, leaseTerms, rentPrice, isRentalCancelled, moveInDate, email, phone);
  }

  public static Provider<SuggestedRentalsViewModel.Factory> create(
      SuggestedRentalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestedRentalsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuggestedRentalsViewModel.Factory> createFactoryProvider(
      SuggestedRentalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestedRentalsViewModel_Factory_Impl(delegateFactory));
  }
}
