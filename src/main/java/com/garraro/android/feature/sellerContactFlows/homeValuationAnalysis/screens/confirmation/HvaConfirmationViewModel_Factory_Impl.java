/*
 * Adapts HvaConfirmationViewModel_Factory to the HvaConfirmationViewModel.Factory interface.
 * Callers then create view models by passing the funnel and nearby-sold count themselves.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaConfirmationViewModel_Factory_Impl implements HvaConfirmationViewModel.Factory {
  private final HvaConfirmationViewModel_Factory delegateFactory;

  HvaConfirmationViewModel_Factory_Impl(HvaConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaConfirmationViewModel create(String funnel, int numberOfNearbySoldHomes) {
    return delegateFactory.get(funnel, numberOfNearbySoldHomes);
  }

  public static Provider<HvaConfirmationViewModel.Factory> create(
      HvaConfirmationViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned Provider hands back this same
    // adapter object on every get.
    return InstanceFactory.create(new HvaConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
