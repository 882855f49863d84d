/*
 * Supplies AppsFlyerDeepLinkHandler to Dagger from AndroidModule.provideAppsFlyerDeepLinkHandler.
 * The factory keeps the module plus providers for an AppsFlyerTracker, a Bouncer and a
 * LaunchHistoryUseCase. On get(), the three are resolved in declaration order, and the static
 * method forwards them to the module, turning a null result into an exception. Every get() builds
 * through the module again; this class stores no handler.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.launch.AppsFlyerDeepLinkHandler;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppsFlyerDeepLinkHandlerFactory implements Factory<AppsFlyerDeepLinkHandler> {
  private final AndroidModule module;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public AndroidModule_ProvideAppsFlyerDeepLinkHandlerFactory(
      AndroidModule module,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.module = module;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public AppsFlyerDeepLinkHandler get() {
    // Java evaluates arguments left to right, so the tracker is resolved before the Bouncer and
    // the use case; this matters only if those providers have side effects.
    return provideAppsFlyerDeepLinkHandler(module, appsFlyerTrackerProvider.get(), bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  /**
   * create() stores the providers without calling any of them.
   */
  public static AndroidModule_ProvideAppsFlyerDeepLinkHandlerFactory create(
      AndroidModule module,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AndroidModule_ProvideAppsFlyerDeepLinkHandlerFactory(module, appsFlyerTrackerProvider, bouncerProvider, launchHistoryUseCaseProvider);
  }

  @SuppressWarnings("ProtectedMembersInFinalClass")
  public static AppsFlyerDeepLinkHandler provideAppsFlyerDeepLinkHandler(AndroidModule instance,
      AppsFlyerTracker appsFlyerTracker, Bouncer bouncer,
      LaunchHistoryUseCase launchHistoryUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerDeepLinkHandler(appsFlyerTracker, bouncer, launchHistoryUseCase));
  }
}
