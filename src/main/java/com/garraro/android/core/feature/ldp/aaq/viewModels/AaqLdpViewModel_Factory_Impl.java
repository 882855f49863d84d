/*
 * Adapts AaqLdpViewModel_Factory to the AaqLdpViewModel.Factory interface, so callers create the
 * view model with a PremierLdpViewModel of their own. Each create call forwards to the delegate's
 * get, which builds a new AaqLdpViewModel.
 */
package com.garraro.android.core.feature.ldp.aaq.viewModels;

import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;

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
   * Wraps one new Impl in an InstanceFactory, so the provider returns that same Impl on every get.
   * createFactoryProvider does the same but returns the dagger.internal Provider type instead of
   * the javax.inject one.
   */
  public static Provider<AaqLdpViewModel.Factory> create(AaqLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AaqLdpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AaqLdpViewModel.Factory> createFactoryProvider(
      AaqLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AaqLdpViewModel_Factory_Impl(delegateFactory));
  }
}
