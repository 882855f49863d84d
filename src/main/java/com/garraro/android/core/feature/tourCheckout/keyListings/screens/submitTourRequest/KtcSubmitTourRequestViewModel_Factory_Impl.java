/*
 * Adapts the assisted factory interface for the submit-tour-request view model to its delegate.
 * create takes a home, but the delegate's get() takes no arguments, so the home never reaches the
 * delegate.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KtcSubmitTourRequestViewModel_Factory_Impl implements KtcSubmitTourRequestViewModel.Factory {
  private final KtcSubmitTourRequestViewModel_Factory delegateFactory;

  KtcSubmitTourRequestViewModel_Factory_Impl(KtcSubmitTourRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KtcSubmitTourRequestViewModel create(IHome home) {
    // The current view model is made with no home (or time): it reads them from TcInfoStateHolder.
    return delegateFactory.get();
  }

  public static Provider<KtcSubmitTourRequestViewModel.Factory> create(
      KtcSubmitTourRequestViewModel_Factory delegateFactory) {
    // Wraps the adapter in an instance factory, so every request for the Factory through the
    // returned provider yields this same adapter object.
    return InstanceFactory.create(new KtcSubmitTourRequestViewModel_Factory_Impl(delegateFactory));
  }
}
