/*
 * Supplies BranchDeepLinkHandler on every get by reading a Bouncer and a LaunchHistoryUseCase from
 * their providers. It passes both to the provider method on the BranchModule singleton.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.launch.BranchDeepLinkHandler;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_ProvideBranchDeepLinkHandlerFactory implements Factory<BranchDeepLinkHandler> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  /**
   * Stores the providers only, so building the factory does not build the Bouncer or the use case.
   */
  public BranchModule_ProvideBranchDeepLinkHandlerFactory(Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public BranchDeepLinkHandler get() {
    // Both dependencies are resolved in argument order, Bouncer first, each time get runs, and
    // nothing is cached between calls.
    return provideBranchDeepLinkHandler(bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  public static BranchModule_ProvideBranchDeepLinkHandlerFactory create(
      Provider<Bouncer> bouncerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new BranchModule_ProvideBranchDeepLinkHandlerFactory(bouncerProvider, launchHistoryUseCaseProvider);
  }

  public static BranchDeepLinkHandler provideBranchDeepLinkHandler(Bouncer bouncer,
      LaunchHistoryUseCase launchHistoryUseCase) {
    // A null handler from the module method stops here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BranchModule.INSTANCE.provideBranchDeepLinkHandler(bouncer, launchHistoryUseCase));
  }
}
