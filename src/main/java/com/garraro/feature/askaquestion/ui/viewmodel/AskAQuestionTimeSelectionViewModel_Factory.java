/*
 * Builds AskAQuestionTimeSelectionViewModel instances from three injected services plus two values
 * known only at the call site: a home and partner tour data. The constructor or create stores the
 * providers. Each get asks every provider for its current instance and hands all five values to
 * newInstance, which calls the view model constructor. The class implements no provider interface
 * because get needs arguments, so callers reach it through
 * AskAQuestionTimeSelectionViewModel_Factory_Impl.
 */
package com.garraro.feature.askaquestion.ui.viewmodel;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAQuestionTimeSelectionViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public AskAQuestionTimeSelectionViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  // Resolves all three providers on every call, so no service is fetched before a view model is
  // requested.
  public AskAQuestionTimeSelectionViewModel get(IHome home, PartnerTourData partnerTourData) {
    return newInstance(tourUseCaseProvider.get(), visibilityHelperProvider.get(), mobileConfigUseCaseProvider.get(), home, partnerTourData);
  }

  public static AskAQuestionTimeSelectionViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new AskAQuestionTimeSelectionViewModel_Factory(tourUseCaseProvider, visibilityHelperProvider, mobileConfigUseCaseProvider);
  }

  // Argument order must match the view model constructor: the three services first, then home and
  // partnerTourData.
  public static AskAQuestionTimeSelectionViewModel newInstance(TourUseCase tourUseCase,
      VisibilityHelper visibilityHelper, MobileConfigUseCase mobileConfigUseCase, IHome home,
      PartnerTourData partnerTourData) {
    return new AskAQuestionTimeSelectionViewModel(tourUseCase, visibilityHelper, mobileConfigUseCase, home, partnerTourData);
  }
}
