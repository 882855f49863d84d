/*
 * Adapts AaqLdpViewModel_Factory to the AaqLdpViewModel.Factory interface, so callers get a
 * factory whose create takes the PremierLdpViewModel and forwards it to the delegate's get.
 */
package com.garraro.android.feature.ldp.aaq.viewModels;

import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AaqLdpViewModel_Factory_Impl implements AaqLdpViewModel.Factory {
  private final AaqLdpViewModel_Factory delegateFactory;

  AaqLdpViewModel_Factory_Impl(AaqLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AaqLdpViewModel create(PremierLdpViewModel premierLdpViewModel) {
    return delegateFactory.get(premierLdpViewModel);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands out that same adapter
   * every time.
   */
  public static Provider<AaqLdpViewModel.Factory> create(AaqLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AaqLdpViewModel_Factory_Impl(delegateFactory));
  }
}
