/*
 * Builds a CompositeReferralDeepLinkHandler from a BranchDeepLinkHandler and an
 * AppsFlyerDeepLinkHandler. Each comes from its own provider, so the AppsFlyer one may itself be
 * produced by AppsFlyerDeepLinkHandler_Factory. get resolves both on each call.
 */
package com.garraro.android.launch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeReferralDeepLinkHandler_Factory implements Factory<CompositeReferralDeepLinkHandler> {
  private final Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider;

  private final Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider;

  public CompositeReferralDeepLinkHandler_Factory(
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    this.branchDeepLinkHandlerProvider = branchDeepLinkHandlerProvider;
    this.appsFlyerDeepLinkHandlerProvider = appsFlyerDeepLinkHandlerProvider;
  }

  @Override
  public CompositeReferralDeepLinkHandler get() {
    // Resolves the Branch handler before the AppsFlyer handler, and creates a new composite on
    // every call.
    return newInstance(branchDeepLinkHandlerProvider.get(), appsFlyerDeepLinkHandlerProvider.get());
  }

  public static CompositeReferralDeepLinkHandler_Factory create(
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    return new CompositeReferralDeepLinkHandler_Factory(branchDeepLinkHandlerProvider, appsFlyerDeepLinkHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold both handlers, bypassing the providers.
   */
  public static CompositeReferralDeepLinkHandler newInstance(
      BranchDeepLinkHandler branchDeepLinkHandler, AppsFlyerDeepLinkHandler appsFlyerDeepLinkHandler) {
    return new CompositeReferralDeepLinkHandler(branchDeepLinkHandler, appsFlyerDeepLinkHandler);
  }
}
