/*
 * Builds TourDatePickerViewModel by combining four injected providers with three values passed per
 * call: a flowable of unified tour state, a tracking controller and the home.
 * TourDatePickerViewModel_Factory_Impl forwards its create to get here. Each get resolves the
 * providers afresh and returns a new view model. The factory keeps no reference to earlier results
 * or to the per-call values.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.PremierLdpUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TourDatePickerViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  // Resolved at every get, like the other providers, and its value is passed last to the view
  // model.
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  public TourDatePickerViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
  }

  // Threads the arguments into constructor order, which mixes the two sources: stats, tour state,
  // premier use case, tracking controller, home, Bouncer, agent request use case. Every parameter
  // has a distinct type, so a misordering fails to compile.
  public TourDatePickerViewModel get(
      Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState,
      TrackingController trackingController, IHome home) {
    return newInstance(statsDUseCaseProvider.get(), unifiedTourState, premierLdpUseCaseProvider.get(), trackingController, home, bouncerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
  }

  public static TourDatePickerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    return new TourDatePickerViewModel_Factory(statsDUseCaseProvider, premierLdpUseCaseProvider, bouncerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider);
  }

  // Takes all seven values directly, so a caller can build the view model without any provider.
  public static TourDatePickerViewModel newInstance(StatsDUseCase statsDUseCase,
      Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState,
      PremierLdpUseCase premierLdpUseCase, TrackingController trackingController, IHome home,
      Bouncer bouncer,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    return new TourDatePickerViewModel(statsDUseCase, unifiedTourState, premierLdpUseCase, trackingController, home, bouncer, userHasPartnerAgentOrPendingAgentRequestUseCase);
  }
}
