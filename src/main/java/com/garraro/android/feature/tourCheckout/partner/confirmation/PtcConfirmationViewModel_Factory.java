/*
 * Constructs PtcConfirmationViewModel objects. The caller supplies the current home at creation
 * time, while the partner checkout data and the confirmation tracker come from injected providers.
 * The class does not implement Dagger's Factory because get() needs an argument.
 * PtcConfirmationViewModelFactory_Impl calls get(home) on it.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation;

import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

public final class PtcConfirmationViewModel_Factory {
  /**
   * Both providers are stored without being called, and they are called only inside get(IHome).
   */
  private final Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider;

  private final Provider<PtcConfirmationTracker> confirmationTrackerProvider;

  public PtcConfirmationViewModel_Factory(
      Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider) {
    this.partnerTourCheckoutDataProvider = partnerTourCheckoutDataProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
  }

  public PtcConfirmationViewModel get(IHome currentHome) {
    // currentHome is passed through unchecked. Each call builds a new ViewModel with whatever data and
    // tracker the providers return at that moment.
    return newInstance(currentHome, partnerTourCheckoutDataProvider.get(), confirmationTrackerProvider.get());
  }

  public static PtcConfirmationViewModel_Factory create(
      Provider<PartnerTourCheckoutData> partnerTourCheckoutDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider) {
    return new PtcConfirmationViewModel_Factory(partnerTourCheckoutDataProvider, confirmationTrackerProvider);
  }

  /**
   * This argument order, home first, then data, then tracker, matches the ViewModel constructor
   * and is the order get() follows.
   */
  public static PtcConfirmationViewModel newInstance(IHome currentHome,
      PartnerTourCheckoutData partnerTourCheckoutData,
      PtcConfirmationTracker confirmationTracker) {
    return new PtcConfirmationViewModel(currentHome, partnerTourCheckoutData, confirmationTracker);
  }
}
