/*
 * Adapts HvaSharedViewModel_Factory to the HvaSharedViewModel.Factory interface. create(home)
 * forwards the home to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so the Provider returns that same object every time.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaSharedViewModel_Factory_Impl implements HvaSharedViewModel.Factory {
  private final HvaSharedViewModel_Factory delegateFactory;

  HvaSharedViewModel_Factory_Impl(HvaSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaSharedViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<HvaSharedViewModel.Factory> create(
      HvaSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaSharedViewModel_Factory_Impl(delegateFactory));
  }
}
