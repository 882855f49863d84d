/*
 * Sets the WebviewHelper field of a TourBanner. injectMembers takes an instance from the provider
 * given at construction and hands it to the static injectWebviewHelper, which assigns the field
 * directly and can also be used on its own. create is the factory form of the constructor.
 */
package com.garraro.android.view;

import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  public static void injectWebviewHelper(TourBanner instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
