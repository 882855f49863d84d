/*
 * Builds EstimateItemViewModel objects for Dagger. The constructor stores sixteen providers. Each
 * get() call takes one value from each provider, builds the view model through newInstance with
 * fifteen of those values, then sets its displayUtil field through
 * EstimateItemViewModel_MembersInjector. The static create() only wraps the same providers in a
 * new factory. newInstance() can be called on its own when the dependencies are already in hand,
 * but then displayUtil is left for the caller to inject. Nothing is cached here, so every get()
 * builds a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetXdpNoticeText;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EstimateItemViewModel_Factory implements Factory<EstimateItemViewModel> {
  /**
   * Each field holds a source, not a value: nothing is fetched until get() runs, so dependencies
   * are resolved for each view model rather than when the factory is built.
   */
  private final Provider<IHome> homeProvider;

  /**
   * Supplies a HomeDetailsViewModel.Factory, a factory object handed to the view model rather than
   * a finished HomeDetailsViewModel.
   */
  private final Provider<HomeDetailsViewModel.Factory> factoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<GetXdpNoticeText> getXdpNoticeTextProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  /**
   * Kept apart from the constructor arguments: DisplayUtil reaches the view model by field
   * assignment after construction and is never passed through newInstance.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  public EstimateItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<AppState> appStateProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<GetXdpNoticeText> getXdpNoticeTextProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    // Only stores the providers; none of them is called here, so building the factory fetches no
    // dependency.
    this.homeProvider = homeProvider;
    this.factoryProvider = factoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appStateProvider = appStateProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.getXdpNoticeTextProvider = getXdpNoticeTextProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public EstimateItemViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the same order as
    // the fields. The results are passed by position, so this list must follow newInstance's
    // parameter order exactly.
    EstimateItemViewModel instance = newInstance(homeProvider.get(), factoryProvider.get(), redfinUrlUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), bouncerProvider.get(), ownerVerificationRepositoryProvider.get(), avmUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), visibilityHelperProvider.get(), appStateProvider.get(), listingDetailsTrackerProvider.get(), getXdpNoticeTextProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get());
    // displayUtil is set only after the constructor has returned, so code running inside the
    // EstimateItemViewModel constructor does not see the injected value. The field must stay
    // visible to this package for the direct assignment in injectDisplayUtil.
    EstimateItemViewModel_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    return instance;
  }

  public static EstimateItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<AppState> appStateProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<GetXdpNoticeText> getXdpNoticeTextProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    // Static entry point for wiring code; it returns a new factory on each call, unlike the
    // key-module factories, which share one instance.
    return new EstimateItemViewModel_Factory(homeProvider, factoryProvider, redfinUrlUseCaseProvider, loginManagerProvider, eventManagerProvider, bouncerProvider, ownerVerificationRepositoryProvider, avmUseCaseProvider, mobileConfigUseCaseProvider, visibilityHelperProvider, appStateProvider, listingDetailsTrackerProvider, getXdpNoticeTextProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider, displayUtilProvider);
  }

  /**
   * A plain constructor call with no field injection. Callers outside get() must also call
   * EstimateItemViewModel_MembersInjector.injectDisplayUtil to reach the same state that get()
   * produces.
   */
  public static EstimateItemViewModel newInstance(IHome home,
      HomeDetailsViewModel.Factory factory, RedfinUrlUseCase redfinUrlUseCase,
      LoginManager loginManager, ListingDetailsEventManager eventManager, Bouncer bouncer,
      OwnerVerificationRepository ownerVerificationRepository, AvmUseCase avmUseCase,
      MobileConfigUseCase mobileConfigUseCase, VisibilityHelper visibilityHelper, AppState appState,
      ListingDetailsTracker listingDetailsTracker, GetXdpNoticeText getXdpNoticeText,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase) {
    return new EstimateItemViewModel(home, factory, redfinUrlUseCase, loginManager, eventManager, bouncer, ownerVerificationRepository, avmUseCase, mobileConfigUseCase, visibilityHelper, appState, listingDetailsTracker, getXdpNoticeText, isCentauriListingUseCase, isEarlyAccessListingUseCase);
  }
}
