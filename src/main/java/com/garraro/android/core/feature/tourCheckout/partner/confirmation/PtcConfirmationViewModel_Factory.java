/*
 * Builds PtcConfirmationViewModel from a caller-supplied IHome plus two injected values. Unlike
 * the other factories here, it does not implement Dagger's Factory, because get needs the home
 * argument at call time. PtcConfirmationViewModelFactory_Impl exposes it through the interface
 * that the view model layer calls.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.core.model.homes.IHome;

import javax.inject.Provider;

public final class PtcConfirmationViewModel_Factory {
  private final Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider;

  private final Provider<PtcConfirmationTracker> confirmationTrackerProvider;

  public PtcConfirmationViewModel_Factory(
      Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider) {
    this.partnerTourCheckoutDataProvider = partnerTourCheckoutDataProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
  }

  /**
   * The home passes straight through without any check. The checkout data and tracker come from
   * their providers on each call, in the order newInstance expects.
   */
  public PtcConfirmationViewModel get(IHome home) {
    return newInstance(home, partnerTourCheckoutDataProvider.get(), confirmationTrackerProvider.get());
  }

  public static PtcConfirmationViewModel_Factory create(
      Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider) {
    return new PtcConfirmationViewModel_Factory(partnerTourCheckoutDataProvider, confirmationTrackerProvider);
  }

  public static PtcConfirmationViewModel newInstance(IHome home,
      PartnerTourCheckoutData partnerTourCheckoutData, PtcConfirmationTracker confirmationTracker) {
    return new PtcConfirmationViewModel(home, partnerTourCheckoutData, confirmationTracker);
  }
}
