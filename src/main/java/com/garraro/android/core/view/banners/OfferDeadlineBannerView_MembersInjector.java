/*
 * Dagger members injector for OfferDeadlineBannerView. It holds one provider per injected field,
 * including the bouncer field declared in LDPBannerView. injectMembers takes a value from each
 * provider and assigns it through static setters, which can also be called directly with an
 * existing instance.
 */
package com.garraro.android.core.view.banners;

import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OfferDeadlineBannerView_MembersInjector implements MembersInjector<OfferDeadlineBannerView> {
  /**
   * Supplies the bouncer field that OfferDeadlineBannerView inherits from LDPBannerView.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public OfferDeadlineBannerView_MembersInjector(Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.bouncerProvider = bouncerProvider;
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  public static MembersInjector<OfferDeadlineBannerView> create(
      Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new OfferDeadlineBannerView_MembersInjector(bouncerProvider, apiClientProvider, webviewHelperProvider);
  }

  @Override
  public void injectMembers(OfferDeadlineBannerView instance) {
    // The inherited field is set first, through the parent's injector, and then this class's own
    // two fields. Each provider is queried once per injectMembers call.
    LDPBannerView_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  /**
   * Direct assignment compiles because apiClient is package-private and this class is in the same
   * package.
   */
  public static void injectApiClient(OfferDeadlineBannerView instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Works like injectApiClient, for the webviewHelper field.
   */
  public static void injectWebviewHelper(OfferDeadlineBannerView instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
