package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the assisted Factory interface to the delegate. Callers pass only the home, which the
 * current delegate does not take; it supplies everything on each create call.
 */
public final class KtcAboutYourselfViewModel_Factory_Impl implements KtcAboutYourselfViewModel.Factory {
  private final KtcAboutYourselfViewModel_Factory delegateFactory;

  KtcAboutYourselfViewModel_Factory_Impl(KtcAboutYourselfViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KtcAboutYourselfViewModel create(IHome home) {
    // The current view model is made with no home (or time): it reads them from TcInfoStateHolder.
    return delegateFactory.get();
  }

  public static Provider<KtcAboutYourselfViewModel.Factory> create(
      KtcAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KtcAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }
}
