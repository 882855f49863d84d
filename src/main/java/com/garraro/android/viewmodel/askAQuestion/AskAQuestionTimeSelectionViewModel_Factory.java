/*
 * Builds AskAQuestionTimeSelectionViewModel instances by combining four dependencies taken from
 * injected providers with a home and tour data that the caller passes in at creation time. The
 * static create method stores the providers once. get then asks each provider for a value and
 * hands all six arguments to newInstance, which is the only place the constructor is called.
 * AskAQuestionTimeSelectionViewModel_Factory_Impl forwards to get, so callers reach it through the
 * Factory interface.
 */
package com.garraro.android.viewmodel.askAQuestion;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.PartnerTourData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.VisibilityHelper;

import javax.inject.Provider;

public final class AskAQuestionTimeSelectionViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public AskAQuestionTimeSelectionViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Each call asks all four providers again, so how those providers are scoped decides whether
   * view models share dependency objects; home and tourData pass through unchanged.
   */
  public AskAQuestionTimeSelectionViewModel get(IHome home, PartnerTourData tourData) {
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), visibilityHelperProvider.get(), mobileConfigUseCaseProvider.get(), home, tourData);
  }

  public static AskAQuestionTimeSelectionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new AskAQuestionTimeSelectionViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, visibilityHelperProvider, mobileConfigUseCaseProvider);
  }

  /**
   * The argument order mirrors the view model constructor: the injected use cases and helper come
   * first, then home and tourData.
   */
  public static AskAQuestionTimeSelectionViewModel newInstance(StatsDUseCase statsDUseCase,
      TourUseCase tourUseCase, VisibilityHelper visibilityHelper,
      MobileConfigUseCase mobileConfigUseCase, IHome home, PartnerTourData tourData) {
    return new AskAQuestionTimeSelectionViewModel(statsDUseCase, tourUseCase, visibilityHelper, mobileConfigUseCase, home, tourData);
  }
}
