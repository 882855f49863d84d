/*
 * Supplies BranchDeepLinkHandler through BranchModule's provideBranchDeepLinkHandler method, given
 * a Bouncer and a LaunchHistoryUseCase. The module is reached through its static INSTANCE rather
 * than a stored module field, so this factory holds only the two providers. get() resolves them
 * and delegates to the static provideBranchDeepLinkHandler, which can also be called directly with
 * ready values.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.core.launch.BranchDeepLinkHandler;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchModule_ProvideBranchDeepLinkHandlerFactory implements Factory<BranchDeepLinkHandler> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public BranchModule_ProvideBranchDeepLinkHandlerFactory(Provider<Bouncer> bouncerProvider,
                                                          Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public BranchDeepLinkHandler get() {
    return provideBranchDeepLinkHandler(bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  public static BranchModule_ProvideBranchDeepLinkHandlerFactory create(
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new BranchModule_ProvideBranchDeepLinkHandlerFactory(bouncerProvider, launchHistoryUseCaseProvider);
  }

  public static BranchDeepLinkHandler provideBranchDeepLinkHandler(Bouncer bouncer,
      LaunchHistoryUseCase launchHistoryUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(BranchModule.INSTANCE.provideBranchDeepLinkHandler(bouncer, launchHistoryUseCase));
  }
}
