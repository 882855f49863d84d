/*
 * Builds PremierLdpViewModel from three injected dependencies plus a home and a
 * TourDatePickerViewModel that the caller passes to get. Because those two values come per call,
 * the class does not implement Factory; PremierLdpViewModel_Factory_Impl exposes it through
 * PremierLdpViewModel.Factory instead. get resolves each provider on every call and forwards
 * everything to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.ldp.viewmodels;

import com.garraro.android.domain.PremierLdpUseCase;
import com.garraro.android.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;

import javax.inject.Provider;

public final class PremierLdpViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  private final Provider<PremierRiftTracker> premierLdpTrackerProvider;

  public PremierLdpViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<PremierRiftTracker> premierLdpTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.premierLdpTrackerProvider = premierLdpTrackerProvider;
  }

  public PremierLdpViewModel get(IHome home, TourDatePickerViewModel tourDatePickerViewModel) {
    // No argument is checked here, so a null home or tourDatePickerViewModel reaches the view
    // model constructor as given. A new view model is built on every call.
    return newInstance(statsDUseCaseProvider.get(), premierLdpUseCaseProvider.get(), premierLdpTrackerProvider.get(), home, tourDatePickerViewModel);
  }

  public static PremierLdpViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<PremierRiftTracker> premierLdpTrackerProvider) {
    return new PremierLdpViewModel_Factory(statsDUseCaseProvider, premierLdpUseCaseProvider, premierLdpTrackerProvider);
  }

  /**
   * Parameter order matches the PremierLdpViewModel constructor, with the two per-call values
   * after the three injected ones.
   */
  public static PremierLdpViewModel newInstance(StatsDUseCase statsDUseCase, PremierLdpUseCase premierLdpUseCase,
      PremierRiftTracker premierLdpTracker, IHome home, TourDatePickerViewModel tourDatePickerViewModel) {
    return new PremierLdpViewModel(statsDUseCase, premierLdpUseCase, premierLdpTracker, home, tourDatePickerViewModel);
  }
}
