/*
 * Builds PremierLdpViewModel by joining four dependencies from the container with an IHome and a
 * TourDatePickerViewModel that the caller passes in. The container supplies PremierLdpUseCase,
 * PremierRiftTracker, GetDetailPageRiftNameUseCase and LoginManager. Because two values come from
 * the caller, the class offers get(home, tourDatePickerViewModel) instead of Dagger's no-argument
 * Factory. PremierLdpViewModel_Factory_Impl reaches it through that get.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PremierLdpUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;

import dagger.internal.Provider;

public final class PremierLdpViewModel_Factory {
  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  /**
   * The field name says tracker but its type is PremierRiftTracker, and newInstance passes it as
   * the second constructor argument.
   */
  private final Provider<PremierRiftTracker> premierLdpTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PremierLdpViewModel_Factory(Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<PremierRiftTracker> premierLdpTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.premierLdpTrackerProvider = premierLdpTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * All four providers are asked again on each call, and the caller's two values go between them.
   * The order is use case, tracker, rift-name use case, home, date picker, then login manager,
   * which is the order newInstance and the constructor expect.
   */
  public PremierLdpViewModel get(IHome home, TourDatePickerViewModel tourDatePickerViewModel) {
    return newInstance(premierLdpUseCaseProvider.get(), premierLdpTrackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), home, tourDatePickerViewModel, loginManagerProvider.get());
  }

  public static PremierLdpViewModel_Factory create(
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<PremierRiftTracker> premierLdpTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PremierLdpViewModel_Factory(premierLdpUseCaseProvider, premierLdpTrackerProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider);
  }

  public static PremierLdpViewModel newInstance(PremierLdpUseCase premierLdpUseCase,
      PremierRiftTracker premierLdpTracker, GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase,
      IHome home, TourDatePickerViewModel tourDatePickerViewModel, LoginManager loginManager) {
    return new PremierLdpViewModel(premierLdpUseCase, premierLdpTracker, getDetailPageRiftNameUseCase, home, tourDatePickerViewModel, loginManager);
  }
}
