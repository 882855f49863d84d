/*
 * Implements the assisted-injection factory interface by forwarding each create call to the
 * generated RentalFilterFormFragmentViewModel_Factory, which supplies the injected dependencies
 * while the caller passes the HomeSearchViewModel.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.HomeSearchViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalFilterFormFragmentViewModel_Factory_Impl implements RentalFilterFormFragmentViewModel.Factory {
  private final RentalFilterFormFragmentViewModel_Factory delegateFactory;

  RentalFilterFormFragmentViewModel_Factory_Impl(RentalFilterFormFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalFilterFormFragmentViewModel create(HomeSearchViewModel homeSearchViewModel) {
    return delegateFactory.get(homeSearchViewModel);
  }

  public static Provider<RentalFilterFormFragmentViewModel.Factory> create(RentalFilterFormFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single instance, so every get on the returned provider yields the
    // same factory object.
    return InstanceFactory.create(new RentalFilterFormFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
