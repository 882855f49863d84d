package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The current delegate takes no home: it makes the view model from the injected dependencies. This adapter
 * holds no state beyond the delegate.
 */
public final class KtcConfirmationViewModel_Factory_Impl implements KtcConfirmationViewModel.Factory {
  private final KtcConfirmationViewModel_Factory delegateFactory;

  KtcConfirmationViewModel_Factory_Impl(KtcConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KtcConfirmationViewModel create(IHome home) {
    // The current view model is made with no home (or time): it reads them from TcInfoStateHolder.
    return delegateFactory.get();
  }

  public static Provider<KtcConfirmationViewModel.Factory> create(
      KtcConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KtcConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
