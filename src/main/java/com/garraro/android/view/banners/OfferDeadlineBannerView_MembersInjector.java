/*
 * Fills an OfferDeadlineBannerView's three injected fields from three providers. Each
 * injectMembers call calls get once on each provider and assigns the result. The base-class
 * Bouncer is set through the base injector's static method, and the API client and web view helper
 * through this class's own static setters, which also let a single field be set on its own.
 */
package com.garraro.android.view.banners;

import com.garraro.android.net.ApiClient;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDeadlineBannerView_MembersInjector implements MembersInjector<OfferDeadlineBannerView> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public OfferDeadlineBannerView_MembersInjector(Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider) {
    this.bouncerProvider = bouncerProvider;
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  public static MembersInjector<OfferDeadlineBannerView> create(Provider<Bouncer> bouncerProvider,
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider) {
    return new OfferDeadlineBannerView_MembersInjector(bouncerProvider, apiClientProvider, webviewHelperProvider);
  }

  @Override
  public void injectMembers(OfferDeadlineBannerView instance) {
    // The Bouncer field lives in the base class, so the base injector's setter is reused here.
    LDPBannerView_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  public static void injectApiClient(OfferDeadlineBannerView instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectWebviewHelper(OfferDeadlineBannerView instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
