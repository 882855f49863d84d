/*
 * Builds RentalContactItemViewModel objects from sixteen injected providers. The constructor and
 * create only store the providers, and nothing is resolved until get is called. get asks each
 * provider for one value and hands all sixteen to newInstance, which calls the view-model
 * constructor, so every get call produces a new view model. Whether the dependencies behind it are
 * shared or fresh depends on how each provider is bound. The static newInstance lets code that
 * already holds the dependencies build a view model without providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxConfig;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxTracker;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxUseCase;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactSessionRepository;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.RentalContactInlineTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.repo.PersonalInformationRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DateHelper;
import com.garraro.android.core.util.UtilWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets the injection graph hold this object as the source of
 * RentalContactItemViewModel wherever that type is requested.
 */
public final class RentalContactItemViewModel_Factory implements Factory<RentalContactItemViewModel> {
  /**
   * Each field is final and set once in the constructor, so a factory always resolves through the
   * same sixteen providers for its whole life.
   */
  private final Provider<RentalContactBoxConfig> configProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<RentalContactBoxTracker> trackerProvider;

  /**
   * The home is fetched through a provider like every other dependency, so the listing a view
   * model sees is decided by the binding behind this provider at the moment get runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<RentalContactInlineTracker> inlineTrackerProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * The field name differs from both its type and the newInstance parameter
   * getRentalMoveInDateUseCase. Values are matched only by position, so this provider fills the
   * eleventh constructor argument.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  private final Provider<RentalContactSessionRepository> sessionRepositoryProvider;

  /**
   * The constructor stores the providers without calling them, so building this factory creates no
   * dependencies and cannot fail because of them. The parameter order must stay in step with
   * create and with the arguments passed in get.
   */
  public RentalContactItemViewModel_Factory(Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactBoxTracker> trackerProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<RentalContactInlineTracker> inlineTrackerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider,
      Provider<RentalContactSessionRepository> sessionRepositoryProvider) {
    this.configProvider = configProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.trackerProvider = trackerProvider;
    this.homeProvider = homeProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.inlineTrackerProvider = inlineTrackerProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.bouncerProvider = bouncerProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RentalContactItemViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, with
    // configProvider first and sessionRepositoryProvider sixteenth. If any provider throws, the
    // providers after it are not called and no view model is created.
    return newInstance(configProvider.get(), rentalContactBoxUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), dateHelperProvider.get(), utilWrapperProvider.get(), trackerProvider.get(), homeProvider.get(), rentalUseCaseProvider.get(), inlineTrackerProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), bouncerProvider.get(), ddTracerProvider.get(), loginManagerProvider.get(), personalInformationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and returns a new factory on every
   * call rather than a cached one.
   */
  public static RentalContactItemViewModel_Factory create(
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactBoxTracker> trackerProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<RentalContactInlineTracker> inlineTrackerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider,
      Provider<RentalContactSessionRepository> sessionRepositoryProvider) {
    return new RentalContactItemViewModel_Factory(configProvider, rentalContactBoxUseCaseProvider, listingDetailsEventManagerProvider, dateHelperProvider, utilWrapperProvider, trackerProvider, homeProvider, rentalUseCaseProvider, inlineTrackerProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, bouncerProvider, ddTracerProvider, loginManagerProvider, personalInformationRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * newInstance builds the view model directly from ready values and bypasses the providers. get
   * also routes through here, so both paths construct the object the same way.
   */
  public static RentalContactItemViewModel newInstance(RentalContactBoxConfig config,
      RentalContactBoxUseCase rentalContactBoxUseCase,
      ListingDetailsEventManager listingDetailsEventManager, DateHelper dateHelper,
      UtilWrapper utilWrapper, RentalContactBoxTracker tracker, IHome home,
      RentalUseCase rentalUseCase, RentalContactInlineTracker inlineTracker,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getRentalMoveInDateUseCase, Bouncer bouncer, DDTracer ddTracer,
      LoginManager loginManager, PersonalInformationRepository personalInformationRepository,
      RentalContactSessionRepository sessionRepository) {
    // Arguments are forwarded in the order they are received, and nothing here checks them for
    // null before the constructor sees them.
    return new RentalContactItemViewModel(config, rentalContactBoxUseCase, listingDetailsEventManager, dateHelper, utilWrapper, tracker, home, rentalUseCase, inlineTracker, getCampaignIdUseCase, getRentalMoveInDateUseCase, bouncer, ddTracer, loginManager, personalInformationRepository, sessionRepository);
  }
}
