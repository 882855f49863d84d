/*
 * Assisted factory for the time-selection view model. Four services arrive as providers at
 * construction, while the caller passes home and partner tour data on each get(). get() resolves
 * every provider at call time and hands all six values to newInstance(), which calls the
 * constructor.
 */
package com.garraro.android.core.viewmodel.askAQuestion;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class AskAQuestionTimeSelectionViewModel_Factory {
  /**
   * The four provider fields are stored unresolved, and none is touched until get() runs.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public AskAQuestionTimeSelectionViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * home and partnerTourData pass through unchanged; nothing here checks them, so a null for
   * either reaches the view model constructor as it is.
   */
  public AskAQuestionTimeSelectionViewModel get(IHome home, PartnerTourData partnerTourData) {
    // The services come first and the caller's arguments last, in constructor order: statsD, tour,
    // visibility, mobile config, home, partner data.
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), visibilityHelperProvider.get(), mobileConfigUseCaseProvider.get(), home, partnerTourData);
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory.
   */
  public static AskAQuestionTimeSelectionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new AskAQuestionTimeSelectionViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, visibilityHelperProvider, mobileConfigUseCaseProvider);
  }

  public static AskAQuestionTimeSelectionViewModel newInstance(StatsDUseCase statsDUseCase,
      TourUseCase tourUseCase, VisibilityHelper visibilityHelper,
      MobileConfigUseCase mobileConfigUseCase, IHome home, PartnerTourData partnerTourData) {
    return new AskAQuestionTimeSelectionViewModel(statsDUseCase, tourUseCase, visibilityHelper, mobileConfigUseCase, home, partnerTourData);
  }
}
