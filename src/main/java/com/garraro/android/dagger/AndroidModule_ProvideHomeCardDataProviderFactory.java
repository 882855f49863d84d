/*
 * Supplies a HomeCardDataProvider typed to IHome, which AndroidModule builds from a
 * SearchResultDisplayHelperUtil. get() fetches the helper from the stored Provider and passes it
 * on. The module's result is returned only after a null check.
 */
package com.garraro.android.dagger;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.homeCards.HomeCardDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding is keyed by the parameterized type HomeCardDataProvider<IHome>, so injection sites
 * must ask for that exact generic type to be served by this factory.
 */
public final class AndroidModule_ProvideHomeCardDataProviderFactory implements Factory<HomeCardDataProvider<IHome>> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  public AndroidModule_ProvideHomeCardDataProviderFactory(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
  }

  @Override
  public HomeCardDataProvider<IHome> get() {
    return provideHomeCardDataProvider(searchResultDisplayHelperUtilProvider.get());
  }

  public static AndroidModule_ProvideHomeCardDataProviderFactory create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    return new AndroidModule_ProvideHomeCardDataProviderFactory(searchResultDisplayHelperUtilProvider);
  }

  /**
   * Static variant for callers that already hold the helper. A null return from the module throws
   * NullPointerException.
   */
  public static HomeCardDataProvider<IHome> provideHomeCardDataProvider(
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideHomeCardDataProvider(searchResultDisplayHelperUtil));
  }
}
