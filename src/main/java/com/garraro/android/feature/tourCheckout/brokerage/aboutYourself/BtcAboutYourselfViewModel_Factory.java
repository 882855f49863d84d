/*
 * Supplies BtcAboutYourselfViewModel instances through Dagger's Factory interface. The nine
 * providers are stored at construction. get resolves each of them in a fixed order and passes the
 * results positionally to newInstance, which calls the view model constructor. create and the
 * public constructor are equivalent ways to obtain the factory, and newInstance can be used on its
 * own when the dependencies are already resolved.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAboutYourselfViewModel_Factory implements Factory<BtcAboutYourselfViewModel> {
  /**
   * There is one provider per constructor argument of BtcAboutYourselfViewModel, and the field
   * order matches the argument order used in get, newInstance and the constructor.
   */
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  /**
   * The tracker arrives through a Provider, so a BtcAboutYourselfTracker_Factory or any other
   * Provider of the tracker can be plugged in here.
   */
  private final Provider<BtcAboutYourselfTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * No null checks are done here. A null provider only fails later, with a NullPointerException
   * when get dereferences it.
   */
  public BtcAboutYourselfViewModel_Factory(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * A new view model is built on every call, while each dependency is as fresh or shared as its
   * provider makes it. For example, if the tracker provider is a plain
   * BtcAboutYourselfTracker_Factory, every view model gets its own tracker.
   */
  @Override
  public BtcAboutYourselfViewModel get() {
    // Arguments are resolved left to right. If a provider throws, the providers after it are never
    // asked and no view model is created.
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static BtcAboutYourselfViewModel_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new BtcAboutYourselfViewModel_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, resourcesProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the view model constructor in
   * the same order, bypassing the providers entirely.
   */
  public static BtcAboutYourselfViewModel newInstance(IsValidNameUseCase isValidNameUseCase,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, BtcResources resources,
      BtcAboutYourselfTracker tracker, Bouncer bouncer) {
    return new BtcAboutYourselfViewModel(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, verificationUseCase, loginManager, tourCheckoutCacheUseCase, resources, tracker, bouncer);
  }
}
