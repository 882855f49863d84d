/*
 * Builds a CompositeReferralDeepLinkHandler from a BranchDeepLinkHandler and an
 * AppsFlyerDeepLinkHandler. Each handler is taken from its own provider and passed to
 * AndroidModule.provideCompositeReferralDeepLinkHandler. Each get() resolves both providers and
 * asks the module for the composite again. The factory keeps no state beyond the module and the
 * two providers fixed at construction.
 */
package com.garraro.android.dagger;

import com.garraro.android.launch.AppsFlyerDeepLinkHandler;
import com.garraro.android.launch.BranchDeepLinkHandler;
import com.garraro.android.launch.CompositeReferralDeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideCompositeReferralDeepLinkHandlerFactory implements Factory<CompositeReferralDeepLinkHandler> {
  private final AndroidModule module;

  private final Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider;

  private final Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider;

  public AndroidModule_ProvideCompositeReferralDeepLinkHandlerFactory(AndroidModule module,
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    this.module = module;
    this.branchDeepLinkHandlerProvider = branchDeepLinkHandlerProvider;
    this.appsFlyerDeepLinkHandlerProvider = appsFlyerDeepLinkHandlerProvider;
  }

  @Override
  public CompositeReferralDeepLinkHandler get() {
    // The Branch handler is resolved before the AppsFlyer handler. If the first provider throws,
    // the second is never asked and no composite is built.
    return provideCompositeReferralDeepLinkHandler(module, branchDeepLinkHandlerProvider.get(), appsFlyerDeepLinkHandlerProvider.get());
  }

  public static AndroidModule_ProvideCompositeReferralDeepLinkHandlerFactory create(
      AndroidModule module, Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    return new AndroidModule_ProvideCompositeReferralDeepLinkHandlerFactory(module, branchDeepLinkHandlerProvider, appsFlyerDeepLinkHandlerProvider);
  }

  /**
   * Static so that a caller already holding both handlers can build the composite directly. A null
   * result from the module raises a NullPointerException rather than reaching the caller.
   */
  public static CompositeReferralDeepLinkHandler provideCompositeReferralDeepLinkHandler(
      AndroidModule instance, BranchDeepLinkHandler branchDeepLinkHandler,
      AppsFlyerDeepLinkHandler appsFlyerDeepLinkHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeReferralDeepLinkHandler(branchDeepLinkHandler, appsFlyerDeepLinkHandler));
  }
}
