/*
 * Adapts PtcActivityViewModel_Factory to the PtcActivityViewModel.Factory interface, so callers
 * build the view model by passing only the home, the video-tour flag and the agent id.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PtcActivityViewModel_Factory_Impl implements PtcActivityViewModel.Factory {
  private final PtcActivityViewModel_Factory delegateFactory;

  PtcActivityViewModel_Factory_Impl(PtcActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PtcActivityViewModel create(IHome home,
      boolean isVideoTour, long agentId) {
    // Forwards the three values unchanged; the delegate supplies the remaining dependencies.
    return delegateFactory.get(home, isVideoTour, agentId);
  }

  public static Provider<PtcActivityViewModel.Factory> create(
      PtcActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcActivityViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider; both wrap one new Impl, so every get
   * returns that same instance.
   */
  public static dagger.internal.Provider<PtcActivityViewModel.Factory> createFactoryProvider(
      PtcActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PtcActivityViewModel_Factory_Impl(delegateFactory));
  }
}
