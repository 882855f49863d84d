/*
 * Builds BtcAboutYourselfViewModel objects for dependency injection from ten providers: three
 * input validators, verification, login, the checkout cache, resources, the screen's tracker, a
 * Bouncer and the brokerage tour data. The constructor and create() only store the providers.
 * get() resolves all ten and hands them to newInstance, which calls the view model's constructor.
 * newInstance can also be called directly with instances already in hand, skipping the providers
 * entirely.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAboutYourselfViewModel_Factory implements Factory<BtcAboutYourselfViewModel> {
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcAboutYourselfTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  /**
   * Parameters follow the view model constructor's order, which get() and newInstance rely on when
   * they pass values by position; a change to that constructor must be mirrored here, in create()
   * and in newInstance.
   */
  public BtcAboutYourselfViewModel_Factory(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    // Only the providers are stored; none of them is called here, so building the factory creates
    // no dependency and cannot fail because a dependency is unavailable.
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.tourDataProvider = tourDataProvider;
  }

  @Override
  public BtcAboutYourselfViewModel get() {
    // Each call queries all ten providers, left to right, and builds a new view model. Whether
    // dependencies such as the tracker or the tour data are shared between view models is decided
    // by how those providers are bound, not by this factory. If a provider throws, the exception
    // propagates and the constructor never runs.
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), bouncerProvider.get(), tourDataProvider.get());
  }

  public static BtcAboutYourselfViewModel_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    // Static entry point for building the factory from providers; it does the same as calling the
    // constructor and resolves nothing.
    return new BtcAboutYourselfViewModel_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, resourcesProvider, trackerProvider, bouncerProvider, tourDataProvider);
  }

  public static BtcAboutYourselfViewModel newInstance(IsValidNameUseCase isValidNameUseCase,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, BtcResources resources,
      BtcAboutYourselfTracker tracker, Bouncer bouncer, BrokerageTourCheckoutData tourData) {
    // Arguments are passed by position in the constructor's parameter order, so this call and the
    // list in get() must stay aligned with that constructor.
    return new BtcAboutYourselfViewModel(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, verificationUseCase, loginManager, tourCheckoutCacheUseCase, resources, tracker, bouncer, tourData);
  }
}
