/*
 * Builds CompositeReferralDeepLinkHandler objects for Dagger from a Branch handler and an
 * AppsFlyer handler.
 */
package com.garraro.android.core.launch;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompositeReferralDeepLinkHandler_Factory implements Factory<CompositeReferralDeepLinkHandler> {
  // Both providers are kept unresolved; neither handler is obtained until get runs.
  private final Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider;

  private final Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider;

  public CompositeReferralDeepLinkHandler_Factory(
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    this.branchDeepLinkHandlerProvider = branchDeepLinkHandlerProvider;
    this.appsFlyerDeepLinkHandlerProvider = appsFlyerDeepLinkHandlerProvider;
  }

  // Resolves both providers on every call and passes the results to newInstance, which constructs
  // a fresh composite, with the Branch handler as the first argument and the AppsFlyer handler as
  // the second.
  @Override
  public CompositeReferralDeepLinkHandler get() {
    return newInstance(branchDeepLinkHandlerProvider.get(), appsFlyerDeepLinkHandlerProvider.get());
  }

  // Wraps the two providers in a new factory without resolving either one.
  public static CompositeReferralDeepLinkHandler_Factory create(
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<AppsFlyerDeepLinkHandler> appsFlyerDeepLinkHandlerProvider) {
    return new CompositeReferralDeepLinkHandler_Factory(branchDeepLinkHandlerProvider, appsFlyerDeepLinkHandlerProvider);
  }

  // Builds the composite directly from handler instances already in hand, without going through
  // any provider.
  public static CompositeReferralDeepLinkHandler newInstance(
      BranchDeepLinkHandler branchDeepLinkHandler, AppsFlyerDeepLinkHandler appsFlyerDeepLinkHandler) {
    return new CompositeReferralDeepLinkHandler(branchDeepLinkHandler, appsFlyerDeepLinkHandler);
  }
}
