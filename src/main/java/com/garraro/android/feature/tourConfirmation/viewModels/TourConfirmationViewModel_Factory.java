/*
 * Builds TourConfirmationViewModel instances from seven providers. create stores the providers in
 * a new factory. get resolves every provider and forwards the values to newInstance, which calls
 * the view model's constructor with them in the same order. No resolved value is kept between
 * calls, so each view model gets whatever the bindings hand out at that moment.
 */
package com.garraro.android.feature.tourConfirmation.viewModels;

import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.PhotosCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourConfirmationViewModel_Factory implements Factory<TourConfirmationViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  /**
   * Only keeps the providers and calls none of them, so a provider that throws does so on the
   * first get(), not here.
   */
  public TourConfirmationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PhotosCalculator> photosCalculatorProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
  }

  @Override
  public TourConfirmationViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), photosCalculatorProvider.get(), tourUseCaseProvider.get(), askAQuestionUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor; the seven parameter types all differ, so a mismatched
   * argument fails to compile instead of being silently swapped.
   */
  public static TourConfirmationViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
    return new TourConfirmationViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, photosCalculatorProvider, tourUseCaseProvider, askAQuestionUseCaseProvider, mobileConfigUseCaseProvider, tourConfirmationCacheUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing the providers;
   * get() also goes through here, so both paths share one constructor call.
   */
  public static TourConfirmationViewModel newInstance(StatsDUseCase statsDUseCase, LoginManager loginManager,
      PhotosCalculator photosCalculator, TourUseCase tourUseCase, AskAQuestionUseCase askAQuestionUseCase,
      MobileConfigUseCase mobileConfigUseCase, TourConfirmationCacheUseCase tourConfirmationCacheUseCase) {
    return new TourConfirmationViewModel(statsDUseCase, loginManager, photosCalculator, tourUseCase, askAQuestionUseCase, mobileConfigUseCase, tourConfirmationCacheUseCase);
  }
}
