/*
 * Adapts HvaSharedViewModel_Factory to the HvaSharedViewModel.Factory interface. The instance
 * method create(IHome) forwards to the delegate's get. The static create wraps a single new
 * adapter in an InstanceFactory, so every lookup through that provider yields the same adapter.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaSharedViewModel_Factory_Impl implements HvaSharedViewModel.Factory {
  private final HvaSharedViewModel_Factory delegateFactory;

  HvaSharedViewModel_Factory_Impl(HvaSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaSharedViewModel create(IHome contextHome) {
    return delegateFactory.get(contextHome);
  }

  public static Provider<HvaSharedViewModel.Factory> create(
      HvaSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaSharedViewModel_Factory_Impl(delegateFactory));
  }
}
