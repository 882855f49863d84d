/*
 * Supplies a HomeCardDataProvider typed for IHome, built from a SearchResultDisplayHelperUtil.
 * get() resolves the helper, passes it to the module's provideHomeCardDataProvider, then checks
 * the result is non-null. The type argument is fixed to IHome here, so consumers must request
 * exactly HomeCardDataProvider<IHome> to receive this binding.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.homeCards.HomeCardDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideHomeCardDataProviderFactory implements Factory<HomeCardDataProvider<IHome>> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  public CoreProviderModule_ProvideHomeCardDataProviderFactory(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
  }

  @Override
  public HomeCardDataProvider<IHome> get() {
    // Each call resolves the helper again and asks the module for a new data provider; nothing is
    // cached in this class.
    return provideHomeCardDataProvider(searchResultDisplayHelperUtilProvider.get());
  }

  public static CoreProviderModule_ProvideHomeCardDataProviderFactory create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    return new CoreProviderModule_ProvideHomeCardDataProviderFactory(searchResultDisplayHelperUtilProvider);
  }

  public static HomeCardDataProvider<IHome> provideHomeCardDataProvider(
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideHomeCardDataProvider(searchResultDisplayHelperUtil));
  }
}
