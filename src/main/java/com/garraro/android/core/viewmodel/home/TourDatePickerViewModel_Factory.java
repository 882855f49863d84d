/*
 * Builds TourDatePickerViewModel instances from a mix of injected dependencies and values the
 * caller supplies at runtime. The factory holds seven Providers, for the use cases and for
 * Bouncer. get() takes the tour state stream, the tracking controller and the home from the
 * caller, calls each Provider, and passes all ten values to newInstance(), which runs the
 * constructor. The class implements no Dagger interface, so callers reach it through
 * TourDatePickerViewModel_Factory_Impl or by building it directly with create().
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.IsUserBlockedUseCase;
import com.garraro.android.core.domain.PremierLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Flowable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourDatePickerViewModel_Factory {
  // Providers are kept instead of resolved instances, so each dependency is looked up only when
  // get() builds a view model, under whatever scope that Provider applies.
  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider;

  private final Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  // Only stores the seven Providers and calls none of them, so nothing is resolved until get().
  public TourDatePickerViewModel_Factory(Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider) {
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.isUserBlockedUseCaseProvider = isUserBlockedUseCaseProvider;
    this.getLikelyUnderContractTypeUseCaseProvider = getLikelyUnderContractTypeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
  }

  // The three caller values vary per screen while the Provider-backed ones are shared, so one
  // factory can build view models for many homes and tour state streams.
  public TourDatePickerViewModel get(Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState,
      TrackingController trackingController, IHome home) {
    // The caller's values sit at positions one, four and five, with Provider values between them.
    // Each parameter has a distinct type, so an argument in the wrong position fails to compile
    // instead of being bound to the wrong parameter.
    return newInstance(unifiedTourState, premierLdpUseCaseProvider.get(), builderUseCaseProvider.get(), trackingController, home, bouncerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), isUserBlockedUseCaseProvider.get(), getLikelyUnderContractTypeUseCaseProvider.get(), askAQuestionUseCaseProvider.get());
  }

  // Static equivalent of the constructor: it wraps the same Providers and resolves none of them.
  public static TourDatePickerViewModel_Factory create(
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider) {
    return new TourDatePickerViewModel_Factory(premierLdpUseCaseProvider, builderUseCaseProvider, bouncerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, isUserBlockedUseCaseProvider, getLikelyUnderContractTypeUseCaseProvider, askAQuestionUseCaseProvider);
  }

  // A plain constructor call with no Provider lookups, for when all ten values are already
  // resolved.
  public static TourDatePickerViewModel newInstance(
      Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState, PremierLdpUseCase premierLdpUseCase,
      BuilderUseCase builderUseCase, TrackingController trackingController, IHome home,
      Bouncer bouncer,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      IsUserBlockedUseCase isUserBlockedUseCase,
      GetLikelyUnderContractTypeUseCase getLikelyUnderContractTypeUseCase,
      AskAQuestionUseCase askAQuestionUseCase) {
    return new TourDatePickerViewModel(unifiedTourState, premierLdpUseCase, builderUseCase, trackingController, home, bouncer, userHasPartnerAgentOrPendingAgentRequestUseCase, isUserBlockedUseCase, getLikelyUnderContractTypeUseCase, askAQuestionUseCase);
  }
}
