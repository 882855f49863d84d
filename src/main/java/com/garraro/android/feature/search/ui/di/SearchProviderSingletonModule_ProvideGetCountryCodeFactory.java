package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetCountryCode;
import com.garraro.android.feature.search.data.logic.GetCountryCodeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetCountryCode to GetCountryCodeImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetCountryCodeFactory implements Factory<GetCountryCode> {
  private final Provider<GetCountryCodeImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetCountryCodeFactory(
      Provider<GetCountryCodeImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetCountryCode} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetCountryCodeFactory create(
      Provider<GetCountryCodeImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetCountryCodeFactory(implProvider);
  }

  /**
   * Returns a {@link GetCountryCode} instance.
   */
  public static GetCountryCode provideGetCountryCode(GetCountryCodeImpl impl) {
    // Throws an exception here if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetCountryCode(impl));
  }

  @Override
  public GetCountryCode get() {
    // Nothing is cached. Each call fetches the implementation from its provider again.
    return provideGetCountryCode(implProvider.get());
  }
}
