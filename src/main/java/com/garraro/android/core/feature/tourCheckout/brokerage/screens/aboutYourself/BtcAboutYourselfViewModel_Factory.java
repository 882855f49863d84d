/*
 * Creates BtcAboutYourselfViewModel instances from one caller-supplied value, a
 * BtcAboutYourselfModel.FlowHandler, plus eleven injected dependencies. The constructor only
 * stores eleven providers. Nothing is resolved until get(flowHandler) runs, which pulls one value
 * from each provider and passes everything to newInstance. newInstance calls the view model
 * constructor directly, so it also works with hand-built arguments. Unlike the other factories
 * here, this class implements no Factory interface, and its only instance method, get, needs the
 * FlowHandler argument.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.domain.useCases.VerifySubmitContactInfoUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class BtcAboutYourselfViewModel_Factory {
  /**
   * Providers are held rather than values, so each get() asks them again; whether that yields a
   * new or a shared object depends on the provider.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Supplies the cache use case, which is passed to the constructor right after loginManager.
   */
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcAboutYourselfTracker> trackerProvider;

  private final Provider<BtcFlowData> flowDataProvider;

  private final Provider<VerifySubmitContactInfoUseCase> verifySubmitContactInfoUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers, so a provider that would fail is not touched until get() runs.
   */
  public BtcAboutYourselfViewModel_Factory(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<BtcFlowData> flowDataProvider,
      Provider<VerifySubmitContactInfoUseCase> verifySubmitContactInfoUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.userFieldsDelegateProvider = userFieldsDelegateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.flowDataProvider = flowDataProvider;
    this.verifySubmitContactInfoUseCaseProvider = verifySubmitContactInfoUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call resolves all eleven providers once, in field order, and pairs their values with the
   * caller's flowHandler. A provider that throws aborts the call before the view model is
   * constructed. The flowHandler is passed through as given, with no null check here.
   */
  public BtcAboutYourselfViewModel get(BtcAboutYourselfModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, tcInfoStateHolderProvider.get(), userFieldsDelegateProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), flowDataProvider.get(), verifySubmitContactInfoUseCaseProvider.get(), verificationUseCaseProvider.get(), ddTracerProvider.get(), bouncerProvider.get());
  }

  /**
   * Takes the eleven providers in the constructor's order and returns a new factory without
   * calling any of them.
   */
  public static BtcAboutYourselfViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcAboutYourselfTracker> trackerProvider,
      Provider<BtcFlowData> flowDataProvider,
      Provider<VerifySubmitContactInfoUseCase> verifySubmitContactInfoUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider) {
    return new BtcAboutYourselfViewModel_Factory(tcInfoStateHolderProvider, userFieldsDelegateProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, resourcesProvider, trackerProvider, flowDataProvider, verifySubmitContactInfoUseCaseProvider, verificationUseCaseProvider, ddTracerProvider, bouncerProvider);
  }

  /**
   * Passes arguments by position to the view model constructor, so this order must match it
   * exactly, with flowHandler first; get() relies on the same order.
   */
  public static BtcAboutYourselfViewModel newInstance(BtcAboutYourselfModel.FlowHandler flowHandler,
      TcInfoStateHolder tcInfoStateHolder, TcAboutYourselfFieldsDelegate userFieldsDelegate,
      LoginManager loginManager, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      BtcResources resources, BtcAboutYourselfTracker tracker, BtcFlowData flowData,
      VerifySubmitContactInfoUseCase verifySubmitContactInfoUseCase,
      VerificationUseCase verificationUseCase, DDTracer ddTracer, Bouncer bouncer) {
    // When this is reached through get(), flowHandler is the only argument that does not come from
    // a provider.
    return new BtcAboutYourselfViewModel(flowHandler, tcInfoStateHolder, userFieldsDelegate, loginManager, tourCheckoutCacheUseCase, resources, tracker, flowData, verifySubmitContactInfoUseCase, verificationUseCase, ddTracer, bouncer);
  }
}
