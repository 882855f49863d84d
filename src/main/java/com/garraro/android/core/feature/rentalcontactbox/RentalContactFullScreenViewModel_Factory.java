/*
 * Assembles RentalContactFullScreenViewModel from fourteen dependencies. They are the
 * configuration, the contact-box use case, the listing event manager, the date and utility
 * helpers, two trackers, saved state, login, the move-in date use case, DDTracer, Bouncer, the
 * personal information repository and the contact session repository. Construction is split in
 * two: the constructor or create() stores one provider per dependency, and get() resolves all
 * fourteen and hands them by position to newInstance(). No provider is read before get(), so a
 * view model's dependencies reflect their bindings at the moment it is created.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.repo.PersonalInformationRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DateHelper;
import com.garraro.android.core.util.UtilWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactFullScreenViewModel_Factory implements Factory<RentalContactFullScreenViewModel> {
  /**
   * Each field pairs with one constructor parameter of the view model. The order of the fields,
   * the constructor arguments, the get() calls and the newInstance() parameters must all agree.
   */
  private final Provider<RentalContactBoxConfig> configProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<RentalContactTracker> rentalContactTrackerProvider;

  private final Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider;

  /**
   * SavedStateHandle is taken like any other dependency here and comes from the provider passed
   * in.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * LoginManager and DDTracer are also dependencies of RentalContactBoxUseCase, so the view model
   * receives them both directly and through the use case. Whether the two references are the same
   * object depends on how those types are bound.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetRentalMoveInDateUseCase> getRentalMoveInDateUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  private final Provider<RentalContactSessionRepository> sessionRepositoryProvider;

  public RentalContactFullScreenViewModel_Factory(
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetRentalMoveInDateUseCase> getRentalMoveInDateUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider,
      Provider<RentalContactSessionRepository> sessionRepositoryProvider) {
    // These are assignments only. No provider is called here, so building the factory never
    // triggers creation of any dependency.
    this.configProvider = configProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.rentalContactTrackerProvider = rentalContactTrackerProvider;
    this.rentalContactBoxTrackerProvider = rentalContactBoxTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getRentalMoveInDateUseCaseProvider = getRentalMoveInDateUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.bouncerProvider = bouncerProvider;
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RentalContactFullScreenViewModel get() {
    // All fourteen providers are called in field order for every view model, so each one gets the
    // SavedStateHandle and other objects its providers yield at that moment. Every argument has a
    // distinct type, so a reordering fails to compile instead of passing the wrong object.
    return newInstance(configProvider.get(), rentalContactBoxUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), dateHelperProvider.get(), utilWrapperProvider.get(), rentalContactTrackerProvider.get(), rentalContactBoxTrackerProvider.get(), savedStateHandleProvider.get(), loginManagerProvider.get(), getRentalMoveInDateUseCaseProvider.get(), ddTracerProvider.get(), bouncerProvider.get(), personalInformationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the fourteen providers without resolving any of them. Its
   * parameters keep the same order as the constructor.
   */
  public static RentalContactFullScreenViewModel_Factory create(
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetRentalMoveInDateUseCase> getRentalMoveInDateUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider,
      Provider<RentalContactSessionRepository> sessionRepositoryProvider) {
    return new RentalContactFullScreenViewModel_Factory(configProvider, rentalContactBoxUseCaseProvider, listingDetailsEventManagerProvider, dateHelperProvider, utilWrapperProvider, rentalContactTrackerProvider, rentalContactBoxTrackerProvider, savedStateHandleProvider, loginManagerProvider, getRentalMoveInDateUseCaseProvider, ddTracerProvider, bouncerProvider, personalInformationRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved instances, bypassing providers entirely. The
   * parameter order mirrors the view model constructor.
   */
  public static RentalContactFullScreenViewModel newInstance(RentalContactBoxConfig config,
      RentalContactBoxUseCase rentalContactBoxUseCase,
      ListingDetailsEventManager listingDetailsEventManager, DateHelper dateHelper,
      UtilWrapper utilWrapper, RentalContactTracker rentalContactTracker,
      RentalContactBoxTracker rentalContactBoxTracker, SavedStateHandle savedStateHandle,
      LoginManager loginManager, GetRentalMoveInDateUseCase getRentalMoveInDateUseCase,
      DDTracer ddTracer, Bouncer bouncer,
      PersonalInformationRepository personalInformationRepository,
      RentalContactSessionRepository sessionRepository) {
    return new RentalContactFullScreenViewModel(config, rentalContactBoxUseCase, listingDetailsEventManager, dateHelper, utilWrapper, rentalContactTracker, rentalContactBoxTracker, savedStateHandle, loginManager, getRentalMoveInDateUseCase, ddTracer, bouncer, personalInformationRepository, sessionRepository);
  }
}
