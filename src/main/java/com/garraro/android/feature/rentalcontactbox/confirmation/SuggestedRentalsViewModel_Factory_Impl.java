/*
 * Adapts SuggestedRentalsViewModel_Factory to the SuggestedRentalsViewModel.Factory interface,
 * forwarding create's six arguments unchanged and in order to delegateFactory.get. The static
 * create wraps one adapter in InstanceFactory, whose get returns that same adapter every time.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuggestedRentalsViewModel_Factory_Impl implements SuggestedRentalsViewModel.Factory {
  private final SuggestedRentalsViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the static
   * create.
   */
  SuggestedRentalsViewModel_Factory_Impl(SuggestedRentalsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestedRentalsViewModel create(String rentalId, long propertyId,
      SuggestedRentalsUserInfo userInfo, boolean isRequestATour, boolean submissionSuccess,
      String successMessage) {
    return delegateFactory.get(rentalId, propertyId, userInfo, isRequestATour, submissionSuccess, successMessage);
  }

  public static Provider<SuggestedRentalsViewModel.Factory> create(
      SuggestedRentalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestedRentalsViewModel_Factory_Impl(delegateFactory));
  }
}
