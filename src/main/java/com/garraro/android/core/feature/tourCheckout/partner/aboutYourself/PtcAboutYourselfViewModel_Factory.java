/*
 * Supplies PtcAboutYourselfViewModel instances for Dagger from ten dependency providers held in
 * fields. The constructor and create only store the providers, so nothing is resolved until get().
 * get() pulls one value from every provider and passes them in a fixed order to newInstance, the
 * one place that calls the view model's constructor. newInstance can also be called with values
 * already in hand, skipping the providers entirely.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate;
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcAboutYourselfViewModel_Factory implements Factory<PtcAboutYourselfViewModel> {
  /**
   * Each field holds a provider rather than the value itself, so resolution waits until get() and
   * follows whatever scope that provider's binding has.
   */
  private final Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcAboutYourselfTracker> trackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider;

  private final Provider<PartnerTourCheckoutData> dataProvider;

  /**
   * Only stores the ten providers and calls none of them, so building this factory creates no
   * dependency yet.
   */
  public PtcAboutYourselfViewModel_Factory(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<PartnerTourCheckoutData> dataProvider) {
    this.userFieldsDelegateProvider = userFieldsDelegateProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.userHasBrokerageAgentUseCaseProvider = userHasBrokerageAgentUseCaseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PtcAboutYourselfViewModel get() {
    // Every call invokes get() on all ten providers, in the order of newInstance's parameters. An
    // unscoped binding yields a new object each time, so two view models share a delegate, tracker
    // or checkout data object only if that binding makes it so. The arguments here must stay in
    // the same order as newInstance's parameters, or values reach the wrong constructor slots.
    return newInstance(userFieldsDelegateProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourUseCaseProvider.get(), bouncerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), userHasBrokerageAgentUseCaseProvider.get(), dataProvider.get());
  }

  /**
   * Does the same as the constructor, returning a new factory that holds the given providers
   * without resolving any of them.
   */
  public static PtcAboutYourselfViewModel_Factory create(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<PartnerTourCheckoutData> dataProvider) {
    return new PtcAboutYourselfViewModel_Factory(userFieldsDelegateProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider, tourUseCaseProvider, bouncerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, userHasBrokerageAgentUseCaseProvider, dataProvider);
  }

  /**
   * Its parameter order matches the view model constructor's. Both get() and any direct caller
   * reach the constructor only through this method, so a change to the constructor's signature has
   * to be mirrored here and in get().
   */
  public static PtcAboutYourselfViewModel newInstance(
      TcAboutYourselfFieldsDelegate userFieldsDelegate, VerificationUseCase verificationUseCase,
      LoginManager loginManager, PtcResources resources, PtcAboutYourselfTracker tracker,
      TourUseCase tourUseCase, Bouncer bouncer,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase, PartnerTourCheckoutData data) {
    return new PtcAboutYourselfViewModel(userFieldsDelegate, verificationUseCase, loginManager, resources, tracker, tourUseCase, bouncer, userHasPartnerAgentOrPendingAgentRequestUseCase, userHasBrokerageAgentUseCase, data);
  }
}
