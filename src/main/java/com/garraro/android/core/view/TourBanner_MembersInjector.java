/*
 * Dagger members injector for TourBanner. It holds a provider of the web view helper. On
 * injectMembers it asks that provider for an instance and writes it straight into the banner's
 * package-private field.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TourBanner_MembersInjector implements MembersInjector<TourBanner> {
  private final Provider<WebviewHelper> webviewHelperProvider;

  public TourBanner_MembersInjector(Provider<WebviewHelper> webviewHelperProvider) {
    this.webviewHelperProvider = webviewHelperProvider;
  }

  public static MembersInjector<TourBanner> create(Provider<WebviewHelper> webviewHelperProvider) {
    return new TourBanner_MembersInjector(webviewHelperProvider);
  }

  @Override
  public void injectMembers(TourBanner instance) {
    // Calls get() once per injection, so each banner receives whatever the provider's binding
    // yields at that moment.
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  public static void injectWebviewHelper(TourBanner instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
