/*
 * Builds a BranchDeepLinkHandler from a Bouncer and a LaunchHistoryUseCase. The instance method
 * get() resolves both providers on each call. The static provideBranchDeepLinkHandler then makes
 * the module call and the null check, so code that already holds the two dependencies can skip the
 * factory. No result is kept here, so every get() asks AndroidModule again.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.launch.BranchDeepLinkHandler;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBranchDeepLinkHandlerFactory implements Factory<BranchDeepLinkHandler> {
  private final AndroidModule module;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public AndroidModule_ProvideBranchDeepLinkHandlerFactory(AndroidModule module,
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.module = module;
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public BranchDeepLinkHandler get() {
    // Java evaluates arguments left to right, so the Bouncer provider runs before the
    // LaunchHistoryUseCase provider. If either one throws, the module method is never reached.
    return provideBranchDeepLinkHandler(module, bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  public static AndroidModule_ProvideBranchDeepLinkHandlerFactory create(AndroidModule module,
      Provider<Bouncer> bouncerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AndroidModule_ProvideBranchDeepLinkHandlerFactory(module, bouncerProvider, launchHistoryUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module method into a
   * NullPointerException instead of handing null to the caller.
   */
  public static BranchDeepLinkHandler provideBranchDeepLinkHandler(AndroidModule instance,
      Bouncer bouncer, LaunchHistoryUseCase launchHistoryUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchDeepLinkHandler(bouncer, launchHistoryUseCase));
  }
}
