/*
 * Assembles a PtcAboutYourselfViewModel for Dagger from eight dependencies: the about-yourself
 * fields delegate, verification and tour use cases, the login manager, checkout resources, a
 * tracker, a Bouncer and the partner checkout data. Providers are stored at construction and
 * called only inside get(). get() passes the eight results in a fixed order to newInstance, which
 * hands them to the ViewModel constructor. The constructor and create() take the providers in that
 * same order. Any change to the ViewModel constructor must be mirrored in the field list, both
 * signatures and both call sites.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate;
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.feature.tourCheckout.partner.PtcResources;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcAboutYourselfViewModel_Factory implements Factory<PtcAboutYourselfViewModel> {
  /**
   * There is one provider for each ViewModel constructor argument, and none of them is called
   * until get().
   */
  private final Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcAboutYourselfTracker> trackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PartnerTourCheckoutData> dataProvider;

  public PtcAboutYourselfViewModel_Factory(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<PartnerTourCheckoutData> dataProvider) {
    this.userFieldsDelegateProvider = userFieldsDelegateProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PtcAboutYourselfViewModel get() {
    // All eight providers are called on every get(), from left to right, so each call builds a new
    // ViewModel. The eight parameter types are all distinct, so an argument placed out of order
    // fails to compile.
    return newInstance(userFieldsDelegateProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourUseCaseProvider.get(), bouncerProvider.get(), dataProvider.get());
  }

  public static PtcAboutYourselfViewModel_Factory create(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<PartnerTourCheckoutData> dataProvider) {
    return new PtcAboutYourselfViewModel_Factory(userFieldsDelegateProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider, tourUseCaseProvider, bouncerProvider, dataProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies that are already resolved, without going
   * through any provider, and performs no null checks on its arguments.
   */
  public static PtcAboutYourselfViewModel newInstance(
      TcAboutYourselfFieldsDelegate userFieldsDelegate, VerificationUseCase verificationUseCase,
      LoginManager loginManager, PtcResources resources, PtcAboutYourselfTracker tracker,
      TourUseCase tourUseCase, Bouncer bouncer, PartnerTourCheckoutData data) {
    return new PtcAboutYourselfViewModel(userFieldsDelegate, verificationUseCase, loginManager, resources, tracker, tourUseCase, bouncer, data);
  }
}
