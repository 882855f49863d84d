/*
 * Implements HvaConfirmationViewModel.Factory by forwarding create to the held
 * HvaConfirmationViewModel_Factory. Its two arguments pass through in order as listingId and
 * inquiryId.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaConfirmationViewModel_Factory_Impl implements HvaConfirmationViewModel.Factory {
  private final HvaConfirmationViewModel_Factory delegateFactory;

  HvaConfirmationViewModel_Factory_Impl(HvaConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaConfirmationViewModel create(String redfinRecordGuid, int lsid) {
    return delegateFactory.get(redfinRecordGuid, lsid);
  }

  public static Provider<HvaConfirmationViewModel.Factory> create(
      HvaConfirmationViewModel_Factory delegateFactory) {
    // Wraps a single Impl instance in a Provider that returns that same instance on every get.
    return InstanceFactory.create(new HvaConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
