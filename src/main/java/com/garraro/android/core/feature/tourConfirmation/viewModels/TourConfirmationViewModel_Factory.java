/*
 * Builds TourConfirmationViewModel for Dagger from eleven providers, one for each constructor
 * argument. The constructor only stores the providers. Each call to get resolves all of them in a
 * fixed order and hands the values to newInstance, which passes them unchanged to the view model
 * constructor. The static create method builds a factory from the same providers, and newInstance
 * serves callers that already hold resolved values.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourConfirmationViewModel_Factory implements Factory<TourConfirmationViewModel> {
  /**
   * Providers are stored rather than values, so each get resolves every dependency anew under
   * whatever scope its binding has.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  /**
   * Every parameter has a distinct type argument, so passing two providers in the wrong positions
   * fails to compile instead of silently crossing dependencies.
   */
  public TourConfirmationViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    // Storing the providers resolves nothing, so constructing the factory creates no dependencies;
    // creation happens only inside get.
    this.loginManagerProvider = loginManagerProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.preTourDocumentsUseCaseProvider = preTourDocumentsUseCaseProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  @Override
  public TourConfirmationViewModel get() {
    // The providers are resolved left to right in declaration order, so any side effects of
    // creating a dependency happen in that order. The factory does not keep the view model it
    // returns, and calling get twice builds two.
    return newInstance(loginManagerProvider.get(), photosCalculatorProvider.get(), tourUseCaseProvider.get(), askAQuestionUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), tcInfoStateHolderProvider.get(), preTourDocumentsUseCaseProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), visibilityHelperProvider.get(), tourConfirmationRiftTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the key-module factory, it has no shared instance,
   * because each factory holds its own providers.
   */
  public static TourConfirmationViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new TourConfirmationViewModel_Factory(loginManagerProvider, photosCalculatorProvider, tourUseCaseProvider, askAQuestionUseCaseProvider, mobileConfigUseCaseProvider, tourConfirmationCacheUseCaseProvider, tcInfoStateHolderProvider, preTourDocumentsUseCaseProvider, canShowPurchaseFlowCtaUseCaseProvider, visibilityHelperProvider, tourConfirmationRiftTrackerProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, so no provider is involved.
   */
  public static TourConfirmationViewModel newInstance(LoginManager loginManager,
      PhotosCalculator photosCalculator, TourUseCase tourUseCase,
      AskAQuestionUseCase askAQuestionUseCase, MobileConfigUseCase mobileConfigUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase,
      TcInfoStateHolder tcInfoStateHolder, PreTourDocumentsUseCase preTourDocumentsUseCase,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase,
      VisibilityHelper visibilityHelper, TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    // Arguments are forwarded in the view model constructor's positional order. Adding a
    // dependency means updating the field, both parameter lists, get and this call together.
    return new TourConfirmationViewModel(loginManager, photosCalculator, tourUseCase, askAQuestionUseCase, mobileConfigUseCase, tourConfirmationCacheUseCase, tcInfoStateHolder, preTourDocumentsUseCase, canShowPurchaseFlowCtaUseCase, visibilityHelper, tourConfirmationRiftTracker);
  }
}
