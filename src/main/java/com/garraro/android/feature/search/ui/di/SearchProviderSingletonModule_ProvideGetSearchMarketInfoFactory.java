/*
 * Supplies GetSearchMarketInfo to Dagger by taking a GetSearchMarketInfoImpl from implProvider and
 * passing it through SearchProviderSingletonModule's provideGetSearchMarketInfo. A caller either
 * gets a factory from create(), whose get() repeats this on every call, or calls the static
 * provideGetSearchMarketInfo directly with an impl it already holds.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.feature.search.data.logic.GetSearchMarketInfoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchMarketInfo to GetSearchMarketInfoImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchMarketInfoFactory implements Factory<GetSearchMarketInfo> {
  // Asked once per get(). The factory keeps no returned instance of its own.
  private final Provider<GetSearchMarketInfoImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchMarketInfoFactory(
      Provider<GetSearchMarketInfoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchMarketInfo} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchMarketInfoFactory create(
      Provider<GetSearchMarketInfoImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchMarketInfoFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchMarketInfo} instance.
   */
  public static GetSearchMarketInfo provideGetSearchMarketInfo(GetSearchMarketInfoImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here at provision and not later in a caller.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchMarketInfo(impl));
  }

  @Override
  public GetSearchMarketInfo get() {
    return provideGetSearchMarketInfo(implProvider.get());
  }
}
