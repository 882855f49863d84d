/*
 * Supplies UpdateSearchMarketInfo by taking an UpdateSearchMarketInfoImpl from its provider and
 * passing it to provideUpdateSearchMarketInfo on SearchProviderSingletonModule.INSTANCE. The
 * stored provider is the only state, and it is not touched until get is called.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.UpdateSearchMarketInfo;
import com.garraro.android.feature.search.data.logic.UpdateSearchMarketInfoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideUpdateSearchMarketInfoFactory implements Factory<UpdateSearchMarketInfo> {
  private final Provider<UpdateSearchMarketInfoImpl> implProvider;

  public SearchProviderSingletonModule_ProvideUpdateSearchMarketInfoFactory(
      Provider<UpdateSearchMarketInfoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create an {@link UpdateSearchMarketInfo} instance.
   */
  public static SearchProviderSingletonModule_ProvideUpdateSearchMarketInfoFactory create(
      Provider<UpdateSearchMarketInfoImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideUpdateSearchMarketInfoFactory(implProvider);
  }

  /**
   * Returns an {@link UpdateSearchMarketInfo} instance.
   */
  public static UpdateSearchMarketInfo provideUpdateSearchMarketInfo(UpdateSearchMarketInfoImpl impl) {
    // The module's return value passes through a null check that throws NullPointerException, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideUpdateSearchMarketInfo(impl));
  }

  @Override
  public UpdateSearchMarketInfo get() {
    // Each call performs one provider lookup followed by one module call.
    return provideUpdateSearchMarketInfo(implProvider.get());
  }
}
